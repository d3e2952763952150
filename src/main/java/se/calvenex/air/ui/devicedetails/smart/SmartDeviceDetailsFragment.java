/*
 * Shows the smart device details screen and asks for the record audio permission once the host
 * activity exists. Layout views are bound in onCreateView and released in onDestroyView. Resume
 * and pause are forwarded to the presenter, as are button clicks, while navigation requests go out
 * through the RxBus. The three status methods switch between a "getting ready" layout and the
 * content layout, and each first checks that the fragment is still attached before touching views.
 */
package se.calvenex.air.ui.devicedetails.smart;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;

public class SmartDeviceDetailsFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to requestPermissions and returned in onRequestPermissionsResult, where
     * EasyPermissions uses it to route the answer to this fragment's callbacks.
     */
    private static final int RECORD_AUDIO_PERMISSION_ID = 1002;

    SmartDeviceDetailsContract.Presenter presenter;

    @Inject
    RxBus rxBus;

    @BindView(com.callefen.sdk.R.id.status_text)
    TextView statusText;

    @BindView(R.id.try_again_button)
    Button tryAgainButton;

    @BindView(R.id.getting_ready_layout)
    View gettingReadyLayout;

    @BindView(R.id.smart_device_details_content)
    View content;

    private Unbinder unbinder;

    public static SmartDeviceDetailsFragment newInstance() {
        SmartDeviceDetailsFragment fragment = new SmartDeviceDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_device_details, container, false);
        // The Unbinder must be kept so onDestroyView can release the bound views, because the
        // fragment can outlive its view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because the permission check needs getActivity().
        // If the permission is already held, nothing else happens.
        requestRecordAudioPermission();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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

    public void requestRecordAudioPermission() {
        if (isAdded() && getActivity() != null) {
            if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_ID);
                // The "getting ready" layout is shown only while the permission request is
                // pending. When the permission is already granted, the layout stays as inflated.
                showConnectingStatus();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the results to EasyPermissions lets it sort them into onPermissionsGranted or
        // onPermissionsDenied, with this fragment as the callback target.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {

    }

    /**
     * The isAdded and getActivity guard makes a call that arrives after the fragment detaches
     * return silently instead of touching views.
     */
    public void showConnectingStatus() {
        if (isAdded() && getActivity() != null) {
            gettingReadyLayout.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }

    public void showConnectedStatus() {
        if (isAdded() && getActivity() != null) {
            statusText.setText(R.string.connected);
            statusText.setTextColor(getResources().getColor(R.color.white));
            // INVISIBLE keeps the hidden button's space in the layout, unlike the GONE used for
            // the other views.
            tryAgainButton.setVisibility(View.INVISIBLE);
            gettingReadyLayout.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    public void showNotConnectedStatus() {
        if (isAdded() && getActivity() != null) {
            statusText.setText(R.string.air_smart_detailed_view_error);
            statusText.setTextColor(getResources().getColor(R.color.red));
            tryAgainButton.setVisibility(View.VISIBLE);
            gettingReadyLayout.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.switch_device_button)
    public void onSwitchDeviceButtonClick() {
        presenter.onSwitchDeviceButtonClick();
    }

    @OnClick(R.id.try_again_button)
    public void onTryAgainButtonClick() {
        presenter.onTryAgainButtonClick();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public void navigateTo(NavigationEvent navigationEvent) {
        // Unlike the status methods, this does not check attachment, so rxBus must already have
        // been set by the injector.
        rxBus.navigateTo(navigationEvent);
    }

    public void finishActivity() {
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }
}
