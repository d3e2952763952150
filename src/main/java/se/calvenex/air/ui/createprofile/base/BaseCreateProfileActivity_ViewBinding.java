/*
 * Links the activity's toolbar field to the Toolbar with id R.id.toolbar and clears that field
 * again on unbind.
 */
package se.calvenex.air.ui.createprofile.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callefen.sdk.R;

public class BaseCreateProfileActivity_ViewBinding implements Unbinder {
  private BaseCreateProfileActivity target;

  public BaseCreateProfileActivity_ViewBinding(BaseCreateProfileActivity target) {
    // Without an explicit root, the search for the toolbar starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseCreateProfileActivity_ViewBinding(BaseCreateProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseCreateProfileActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
