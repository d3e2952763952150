package se.calvenex.air.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public final class BaseMedicationFragment_ViewBinding implements Unbinder {
  private BaseMedicationFragment target;

  /**
   * Takes the medication list from the inflated layout. A missing view or a wrong type throws at
   * bind time.
   */
  public BaseMedicationFragment_ViewBinding(BaseMedicationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_edit_medications_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseMedicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
