/*
 * Shows device info and battery state for the device-details screen and switches between a
 * "getting ready" layout and the main content. ButterKnife binds the view fields in onCreateView
 * and clears them in onDestroyView, so display methods work only between those two calls.
 * Lifecycle callbacks forward resume, pause and destroy to the presenter field. Each display
 * method checks for an attached activity and posts its view changes to the UI thread, so callers
 * may use any thread; while detached, a call is silently dropped.
 */
package se.calvenex.air.ui.devicedetails.next;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;

/**
 * Displays battery level and device info for a connected AirNext.
 * User can install a firmware update if there is one available.
 *
 */

public class NextDeviceDetailsFragment extends BaseFragment {

    @BindView(R.id.next_device_details_content)
    View content;
    @BindView(R.id.device_info_text)
    TextView deviceInfoText;
    @BindView(R.id.battery_level_text)
    TextView batteryLevelText;
    @BindView(R.id.getting_ready_air_next)
    View gettingReadyLayout;
    @BindView(R.id.battery_content)
    LinearLayout batteryContent;
    @BindView(R.id.battery_icon)
    ImageView batteryIcon;
    @BindView(R.id.battery_progress_bar)
    ProgressBar batteryProgressBar;
    /**
     * Neither rxBus nor presenter is assigned in this class; navigateTo and the lifecycle
     * callbacks dereference them, so both must be set from outside before onResume runs, or those
     * calls throw NullPointerException.
     */
    RxBus rxBus;
    NextDeviceDetailsContract.Presenter presenter;
    @BindView(R.id.install_update_action_button) Button installUpdateButton;

    /**
     * Holds the binding made in onCreateView; its unbind clears the view fields and may run once
     * per binding.
     */
    private Unbinder unbinder;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static NextDeviceDetailsFragment newInstance() {
        Bundle args = new Bundle();
        NextDeviceDetailsFragment fragment = new NextDeviceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {

    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_next_device_details, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy is sent in onDestroy rather than onDestroyView, so the presenter outlives a view
        // that is recreated while the fragment survives.
        presenter.destroy();
    }

    public void setDeviceInfo(String firmwareVersion, String macAddress) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // With no firmware version only the MAC line is shown, e.g. (null, "AA:BB") gives
                // "Mac address: AA:BB"; a null macAddress prints as "null".
                if (firmwareVersion == null) {
                    deviceInfoText.setText(String.format(Locale.US, "Mac address: %s", macAddress));
                } else {
                    deviceInfoText.setText(String.format(Locale.US, "Firmware: %s\nMac address: %s", firmwareVersion, macAddress));
                }
            });
        }
    }

    public void showBatteryLevel(int batteryLevel) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // "%d%%" turns 57 into "57%"; the default locale may change the digits, unlike the
                // fixed US locale used for the device info text.
                batteryLevelText.setText(String.format(Locale.getDefault(), "%d%%", batteryLevel));
                batteryLevelText.setTextColor(getResources().getColor(R.color.white));
                batteryIcon.setImageResource(R.drawable.ic_battery_white);
                // Hides the spinner that showBatteryLoading showed; batteryContent's own
                // visibility is left unchanged.
                batteryProgressBar.setVisibility(View.GONE);
            });
        }
    }

    public void showLowBatteryLevel(int batteryLevel) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                batteryLevelText.setText(String.format(Locale.getDefault(), "%d%%", batteryLevel));
                // Same layout as showBatteryLevel but with red text and icon; choosing between the
                // two by level is left to the caller.
                batteryLevelText.setTextColor(getResources().getColor(R.color.red));
                batteryIcon.setImageResource(R.drawable.ic_battery_red);
                batteryProgressBar.setVisibility(View.GONE);
            });
        }
    }

    public void showBatteryLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                batteryContent.setVisibility(View.VISIBLE);
                batteryProgressBar.setVisibility(View.VISIBLE);
                // Clears the old percentage while the spinner runs; this is also the only method
                // that makes batteryContent visible again after showInstallUpdateButton hid it.
                batteryLevelText.setText("");
            });
        }
    }

    public void showConnectingStatus() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                gettingReadyLayout.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            });
        }
    }

    public void showConnectedStatus() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                gettingReadyLayout.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
            });
        }
    }

    public void showNotConnectedStatus() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Same on-screen result as showConnectingStatus, so connecting and not-connected
                // look alike.
                gettingReadyLayout.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            });
        }
    }

    public void showInstallUpdateButton() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // The update button takes the battery row's place; hideInstallUpdateButton hides
                // the button but does not bring batteryContent back.
                batteryContent.setVisibility(View.GONE);
                installUpdateButton.setVisibility(View.VISIBLE);
            });
        }
    }

    public void hideInstallUpdateButton() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> installUpdateButton.setVisibility(View.GONE));
        }
    }

    public void navigateTo(NavigationEvent navigationEvent) {
        // Posts the event on the RxBus rather than opening a screen itself; unlike the display
        // methods, it neither checks for an activity nor switches threads.
        rxBus.navigateTo(navigationEvent);
    }
}
