/*
 * Fills SelectItemViewHolder's title and radio button by looking up each id in the row view and
 * casting it to its type. unbind nulls both fields so the holder stops referring to the views.
 */
package se.calvenex.air.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.calvenex.air.R;

public class SelectItemViewHolder_ViewBinding implements Unbinder {
  private SelectItemViewHolder target;

  public SelectItemViewHolder_ViewBinding(SelectItemViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.edit_singleselect_item_title, "field 'textViewTitle'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.edit_singleselect_item_check, "field 'check'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectItemViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.check = null;
  }
}
