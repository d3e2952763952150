/*
 * Shows the firmware install step and passes the install press to the presenter, which drives the
 * view back through showProgressIndicator and showProgress. The presenter comes from a
 * subcomponent built with this fragment as its view. Views are bound in onCreateView and released
 * in onDestroyView, while the presenter is destroyed only in onDestroy, so it outlives a view
 * teardown.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.di.component.ApplicationComponent;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsModule;

/**
 * Screen with the install button; once pressed it shows the upload progress until the presenter
 * reports completion or failure on the bus.
 */
public class FirmwareInstructionsFragment extends BaseFragment
    implements FirmwareUpdateInstructionsContract.View {

  @Inject FirmwareUpdateInstructionsContract.Presenter presenter;

  @BindView(R.id.install_button) Button installButton;
  @BindView(R.id.updating_progress_indicator) View progressIndicator;
  /**
   * Declared as View but cast to ProgressBar in showProgress, so the layout element with this id
   * must be a ProgressBar or that cast throws.
   */
  @BindView(R.id.progress_bar) View progressBar;
  @BindView(R.id.progress_text) TextView progressText;
  @BindView(R.id.please_wait_text) TextView pleaseWaitText;

  private Unbinder unbinder;

  public static FirmwareInstructionsFragment newInstance() {
    return new FirmwareInstructionsFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_firmware_instructions, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onCreateView has already bound installButton by this point; a press only reaches the
    // presenter, and the view changes only when the presenter calls back.
    installButton.setOnClickListener(view1 -> presenter.onInstallButtonClick());
  }

  @Override public void showProgressIndicator() {
    // With the button GONE, install cannot be pressed again while the progress views are shown.
    installButton.setVisibility(View.GONE);
    progressIndicator.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    progressText.setVisibility(View.VISIBLE);
    pleaseWaitText.setVisibility(View.VISIBLE);
  }

  @Override public void showProgress(int progress) {
    ((ProgressBar) progressBar).setProgress(progress);
    // For progress 42 the bar is set to 42 and the text reads "42%"; the value is not clamped
    // here.
    progressText.setText(progress + "%");
  }

  @Override protected void injectDependencies(ApplicationComponent applicationComponent) {
    applicationComponent.plus(new FirmwareUpdateInstructionsModule(this)).inject(this);
  }

  @Override public void onDestroyView() {
    // Unbinding sets the bound fields to null, so view calls that arrive between this and
    // onDestroy would hit null views.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override protected String getScreenName() {
    return "firmware_update_instructions_screen";
  }
}
