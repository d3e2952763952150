/*
 * Binds each annotated view field of NextDeviceDetailsFragment to its view in the inflated layout,
 * and clears those fields on unbind. The constructor looks up all eight views by id in the source
 * view. A missing id, or a view of the wrong class, throws with the field's name in the message.
 * The instance keeps the target only until unbind, which nulls every bound field and its own
 * reference.
 */
package se.calvenex.air.ui.devicedetails.next;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class NextDeviceDetailsFragment_ViewBinding implements Unbinder {
  private NextDeviceDetailsFragment target;

  public NextDeviceDetailsFragment_ViewBinding(NextDeviceDetailsFragment target, View source) {
    this.target = target;

    // content and gettingReadyLayout are looked up as plain View, so any view class is accepted
    // for those two ids.
    target.content = Utils.findRequiredView(source, R.id.next_device_details_content, "field 'content'");
    target.deviceInfoText = Utils.findRequiredViewAsType(source, R.id.device_info_text, "field 'deviceInfoText'", TextView.class);
    target.batteryLevelText = Utils.findRequiredViewAsType(source, R.id.battery_level_text, "field 'batteryLevelText'", TextView.class);
    target.gettingReadyLayout = Utils.findRequiredView(source, R.id.getting_ready_air_next, "field 'gettingReadyLayout'");
    target.batteryContent = Utils.findRequiredViewAsType(source, R.id.battery_content, "field 'batteryContent'", LinearLayout.class);
    target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.battery_icon, "field 'batteryIcon'", ImageView.class);
    target.batteryProgressBar = Utils.findRequiredViewAsType(source, R.id.battery_progress_bar, "field 'batteryProgressBar'", ProgressBar.class);
    target.installUpdateButton = Utils.findRequiredViewAsType(source, R.id.install_update_action_button, "field 'installUpdateButton'", Button.class);
  }

  @Override
  public void unbind() {
    NextDeviceDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so this object holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.content = null;
    target.deviceInfoText = null;
    target.batteryLevelText = null;
    target.gettingReadyLayout = null;
    target.batteryContent = null;
    target.batteryIcon = null;
    target.batteryProgressBar = null;
    target.installUpdateButton = null;
  }
}
