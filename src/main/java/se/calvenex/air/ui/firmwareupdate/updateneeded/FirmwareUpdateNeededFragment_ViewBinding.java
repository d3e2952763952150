/*
 * Connects the heading, subheading and button fields of FirmwareUpdateNeededFragment to views in
 * the inflated layout, and nulls them on unbind. The field names in the quoted strings appear in
 * the error thrown when a required view is missing or has the wrong type.
 */
package se.calvenex.air.ui.firmwareupdate.updateneeded;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class FirmwareUpdateNeededFragment_ViewBinding implements Unbinder {
  private FirmwareUpdateNeededFragment target;

  public FirmwareUpdateNeededFragment_ViewBinding(FirmwareUpdateNeededFragment target,
      View source) {
    this.target = target;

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
    FirmwareUpdateNeededFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means that any later unbind call fails the null check
    // above.
    this.target = null;

    target.headingTextView = null;
    target.subheadingTextView = null;
    target.continueButton = null;
  }
}
