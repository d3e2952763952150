/*
 * Binds the four view fields of FirmwareUpdateFailedFragment and clears them on unbind. That is
 * one more field than the other two screens bind, because this one also looks up the device image.
 * The binding keeps a reference to the fragment until unbind, so that a second unbind can be
 * detected.
 */
package se.calvenex.air.ui.firmwareupdate.updatefailed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class FirmwareUpdateFailedFragment_ViewBinding implements Unbinder {
  private FirmwareUpdateFailedFragment target;

  public FirmwareUpdateFailedFragment_ViewBinding(FirmwareUpdateFailedFragment target,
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
    target.deviceImage =
        Utils.findRequiredViewAsType(source, R.id.air_next_device_image, "field 'deviceImage'",
            ImageView.class);
  }

  @Override public void unbind() {
    FirmwareUpdateFailedFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again;
    // clearing target first is what makes this check work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headingTextView = null;
    target.subheadingTextView = null;
    target.continueButton = null;
    target.deviceImage = null;
  }
}
