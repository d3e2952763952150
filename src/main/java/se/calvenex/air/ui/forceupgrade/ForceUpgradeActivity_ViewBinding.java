/*
 * Binds the force-update button of a ForceUpgradeActivity to its onUpdateClicked method and
 * removes that binding in unbind. The one-argument constructor searches the window's decor view,
 * and unbind may run once; a second call throws IllegalStateException.
 */
package se.calvenex.air.ui.forceupgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public final class ForceUpgradeActivity_ViewBinding implements Unbinder {
  private ForceUpgradeActivity target;

  private View view7f090151;

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForceUpgradeActivity_ViewBinding(final ForceUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks force_update_button, so a missing button fails
    // at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.force_update_button, "method 'onUpdateClicked'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForceUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
  }
}
