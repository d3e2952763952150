/*
 * Holds the title and radio button of one single-select row, which ButterKnife looks up from the
 * row view.
 */
package se.calvenex.air.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import se.calvenex.air.R;

public class SelectItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.edit_singleselect_item_title)
    TextView textViewTitle;

    @BindView(R.id.edit_singleselect_item_check)
    RadioButton check;

    SelectItemViewHolder(View view) {
        super(view);
        // Binding here fills both fields before the adapter first binds data to this holder.
        ButterKnife.bind(this, view);
    }
}
