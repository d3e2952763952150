/*
 * Binds DeviceViewHolder's MAC address label by finding it in the row view, and clears that
 * reference again on unbind.
 */
package se.calvenex.air.ui.switchdevice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView; the quoted field name appears in that error
    // message.
    target.textViewMacAddress = Utils.findRequiredViewAsType(source, R.id.textViewMacAddress, "field 'textViewMacAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMacAddress = null;
  }
}
