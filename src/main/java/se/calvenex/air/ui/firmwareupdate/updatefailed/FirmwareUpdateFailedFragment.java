/*
 * Shows the same single-button message layout as the completed screen, but with failure texts, and
 * dims the device image in it. Its button publishes 10060 on the injected RxBus, the same value
 * the completed screen publishes. onCreateView inflates and binds the views. onViewCreated sets
 * the alpha, the texts and the click listener, and onDestroyView unbinds the views before the
 * superclass teardown.
 */
package se.calvenex.air.ui.firmwareupdate.updatefailed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;

public class FirmwareUpdateFailedFragment extends BaseFragment {

  /**
   * View alpha runs from 0, invisible, to 1, opaque, so 0.44 draws the image at 44 percent
   * opacity.
   */
  public static final float DEVICE_IMAGE_ALPHA = 0.44f;
  @Inject RxBus rxBus;

  @BindView(R.id.action_button) Button continueButton;
  @BindView(R.id.air_next_device_image) ImageView deviceImage;
  @BindView(R.id.firmware_update_heading) TextView headingTextView;
  @BindView(R.id.firmware_update_subheading) TextView subheadingTextView;

  private Unbinder unbinder;

  public static FirmwareUpdateFailedFragment newInstance() {
    return new FirmwareUpdateFailedFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.firmware_update_message, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only this fragment binds air_next_device_image; the other screens that inflate the same
    // layout leave that image at the layout's own alpha.
    deviceImage.setAlpha(DEVICE_IMAGE_ALPHA);

    headingTextView.setText(R.string.firmware_update_fail);
    subheadingTextView.setText(R.string.firmware_update_fail_description);
    continueButton.setText(getString(R.string.ok));
    continueButton.setOnClickListener(view1 -> onActionButtonClick());
  }

  private void onActionButtonClick() {
    rxBus.publish(10060);
  }

  @Override protected void injectDependencies(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override protected String getScreenName() {
    return "firmware_update_failed_screen";
  }
}
