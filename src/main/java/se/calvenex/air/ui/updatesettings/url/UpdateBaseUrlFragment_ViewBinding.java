/*
 * Binds the fragment's presenter field to a view found by id in the layout source, and clears it
 * on unbind.
 */
package se.calvenex.air.ui.updatesettings.url;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public final class UpdateBaseUrlFragment_ViewBinding implements Unbinder {
  private UpdateBaseUrlFragment target;

  public UpdateBaseUrlFragment_ViewBinding(UpdateBaseUrlFragment target, View source) {
    this.target = target;

    // Butterknife throws if the id is missing or if the view found is not of the presenter type.
    target.presenter = Utils.findRequiredViewAsType(source, R.id.test_endpoint_presenter, "field 'presenter'", UpdateBaseUrlContract.Presenter.class);
  }

  @Override
  public void unbind() {
    UpdateBaseUrlFragment target = this.target;
    // Unbind works only once, because the target is dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presenter = null;
  }
}
