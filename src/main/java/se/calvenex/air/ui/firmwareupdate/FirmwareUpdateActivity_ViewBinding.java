/*
 * Binds the activity's toolbar field to the view with id toolbar, searching the window's decor
 * view by default, and clears the field on unbind. unbind works once; a second call throws because
 * the first call nulls target.
 */
package se.calvenex.air.ui.firmwareupdate;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callefen.sdk.R;

public class FirmwareUpdateActivity_ViewBinding implements Unbinder {
  private FirmwareUpdateActivity target;

  public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a Toolbar, naming the quoted field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FirmwareUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
