/*
 * Connects a SmartDeviceDetailsFragment to its inflated view. The constructor looks up four views
 * by ID, stores them in the fragment's fields, and attaches click listeners that call the
 * fragment's try-again and switch-device handlers. unbind reverses this once; a second call throws
 * IllegalStateException.
 */
package se.calvenex.air.ui.devicedetails.smart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callefen.sdk.R;

public class SmartDeviceDetailsFragment_ViewBinding implements Unbinder {
  private SmartDeviceDetailsFragment target;

  private View view2131297199;

  private View view2131297137;

  public SmartDeviceDetailsFragment_ViewBinding(final SmartDeviceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // status_text resolves through the imported R of another package, while the other IDs use
    // se.calvenex.air.R. The findRequired lookups fail if the ID is absent from source.
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    view = Utils.findRequiredView(source, se.calvenex.air.R.id.try_again_button, "field 'tryAgainButton' and method 'onTryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, se.calvenex.air.R.id.try_again_button, "field 'tryAgainButton'", Button.class);
    view2131297199 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTryAgainButtonClick();
      }
    });
    target.gettingReadyLayout = Utils.findRequiredView(source, se.calvenex.air.R.id.getting_ready_layout, "field 'gettingReadyLayout'");
    target.content = Utils.findRequiredView(source, se.calvenex.air.R.id.smart_device_details_content, "field 'content'");
    // The switch device button has no field in the fragment. Only its view is kept here, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, se.calvenex.air.R.id.switch_device_button, "method 'onSwitchDeviceButtonClick'");
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSwitchDeviceButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SmartDeviceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.statusText = null;
    target.tryAgainButton = null;
    target.gettingReadyLayout = null;
    target.content = null;

    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
  }
}
