/*
 * Connects the three view fields of FirmwareUpdateCompletedFragment to views found by id in an
 * inflated layout, and clears them again on unbind. ButterKnife.bind in the fragment creates this
 * object and returns it as the Unbinder that onDestroyView calls.
 */
package se.calvenex.air.ui.firmwareupdate.updatecompleted;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class FirmwareUpdateCompletedFragment_ViewBinding implements Unbinder {
  private FirmwareUpdateCompletedFragment target;

  public FirmwareUpdateCompletedFragment_ViewBinding(FirmwareUpdateCompletedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name is used in that error message.
    target.headingTextView =
        Utils.findRequiredViewAsType(source, R.id.firmware_update_heading, "field 'headingTextView'",
            TextView.class);
    target.subheadingTextView =
        Utils.findRequiredViewAsType(source, R.id.firmware_update_subheading,
            "field 'subheadingTextView'", TextView.class);
    target.continueButton =
        Utils.findRequiredViewAsType(source, R.id.action_button, "field 'continueButton'",
            Button.class);
  }

  @Override public void unbind() {
    FirmwareUpdateCompletedFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headingTextView = null;
    target.subheadingTextView = null;
    target.continueButton = null;
  }
}
