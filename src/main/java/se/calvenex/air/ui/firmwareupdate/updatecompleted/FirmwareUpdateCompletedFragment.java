/*
 * Shows a fixed message screen with a heading, a subheading and one button, and publishes the
 * value 10060 on the injected RxBus when the button is pressed. onCreateView inflates the shared
 * firmware_update_message layout and binds its views through ButterKnife. onViewCreated then fills
 * in the texts and the click listener, and onDestroyView releases the bindings. The rxBus field is
 * filled when injectDependencies hands the fragment to the application component.
 */
package se.calvenex.air.ui.firmwareupdate.updatecompleted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;

public class FirmwareUpdateCompletedFragment extends BaseFragment {

  /**
   * Bus that the button click publishes to; it is set by the application component in
   * injectDependencies.
   */
  @Inject RxBus rxBus;

  @BindView(R.id.action_button) Button continueButton;
  @BindView(R.id.firmware_update_heading) TextView headingTextView;
  @BindView(R.id.firmware_update_subheading) TextView subheadingTextView;

  private Unbinder unbinder;

  public static FirmwareUpdateCompletedFragment newInstance() {
    return new FirmwareUpdateCompletedFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.firmware_update_message, container, false);
    // Keeps the unbinder so that onDestroyView can clear the bound view fields; those fields stay
    // null until this call.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    headingTextView.setText(R.string.firmware_update_complete);
    subheadingTextView.setText(R.string.firmware_update_complete_description);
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
    return "firmware_update_completed_screen";
  }
}
