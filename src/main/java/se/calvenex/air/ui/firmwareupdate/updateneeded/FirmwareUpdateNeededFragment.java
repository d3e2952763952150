/*
 * Shows the shared single-button message layout with the force-upgrade heading and description and
 * a continue button. Pressing the button publishes 10059 on the injected RxBus, a different value
 * from the 10060 that the completed and failed screens publish. The views are inflated and bound
 * in onCreateView, filled in onViewCreated and unbound in onDestroyView.
 */
package se.calvenex.air.ui.firmwareupdate.updateneeded;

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

public class FirmwareUpdateNeededFragment extends BaseFragment {

  @Inject RxBus rxBus;

  @BindView(R.id.action_button) Button continueButton;
  @BindView(R.id.firmware_update_heading) TextView headingTextView;
  @BindView(R.id.firmware_update_subheading) TextView subheadingTextView;

  private Unbinder unbinder;

  public static FirmwareUpdateNeededFragment newInstance() {
    return new FirmwareUpdateNeededFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.firmware_update_message, container, false);
    // Binding must happen here because onViewCreated, which runs after onCreateView returns,
    // writes to the bound fields.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    headingTextView.setText(R.string.force_upgrade_header);
    subheadingTextView.setText(R.string.force_firmware_upgrade_description);
    continueButton.setText(getString(R.string.continue1));
    continueButton.setOnClickListener(view1 -> onActionButtonClick());
  }

  private void onActionButtonClick() {
    rxBus.publish(10059);
  }

  @Override protected void injectDependencies(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override public void onDestroyView() {
    // Clears the view fields so the fragment keeps no references to the destroyed views;
    // onCreateView makes a fresh unbinder whenever the view is rebuilt.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override protected String getScreenName() {
    return "firmware_update_needed_screen";
  }
}
