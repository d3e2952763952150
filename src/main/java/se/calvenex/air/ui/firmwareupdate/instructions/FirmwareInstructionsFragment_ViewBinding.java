/*
 * Binds the fragment's install button, progress views and two text labels to views found by id
 * under the given root view, and clears those fields again on unbind.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class FirmwareInstructionsFragment_ViewBinding implements Unbinder {
  private FirmwareInstructionsFragment target;

  public FirmwareInstructionsFragment_ViewBinding(FirmwareInstructionsFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted string names the
    // field in that error.
    target.installButton = Utils.findRequiredViewAsType(source, R.id.install_button, "field 'installButton'", Button.class);
    target.progressIndicator = Utils.findRequiredView(source, R.id.updating_progress_indicator, "field 'progressIndicator'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.pleaseWaitText = Utils.findRequiredViewAsType(source, R.id.please_wait_text, "field 'pleaseWaitText'", TextView.class);
  }

  @Override
  public void unbind() {
    FirmwareInstructionsFragment target = this.target;
    // Because target is nulled here before the fields are cleared, a second unbind throws, and the
    // binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.installButton = null;
    target.progressIndicator = null;
    target.progressBar = null;
    target.progressText = null;
    target.pleaseWaitText = null;
  }
}
