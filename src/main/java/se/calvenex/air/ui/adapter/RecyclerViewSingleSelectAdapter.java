/*
 * Shows Ethnicity items as rows, each with a title and a radio button, and keeps at most one row
 * selected. setItems supplies the list, and onBindViewHolder draws each row's checked state from
 * selectedItems. A row tap or updateSelection goes through toggleSelection, which clears every
 * mark and then sets the chosen one. A tap then reports the chosen item's id to the listener.
 */
package se.calvenex.air.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import se.calvenex.air.R;
import se.calvenex.domain.model.Ethnicity;

public class RecyclerViewSingleSelectAdapter extends RecyclerView.Adapter<SelectItemViewHolder> {

    private List<Ethnicity> items;

    private OnItemClickListener onItemClickListener;

    int position;

    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    @Inject
    public RecyclerViewSingleSelectAdapter() {
    }

    public void setItems(List<Ethnicity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public SelectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.edit_single_select_list_item, parent, false);
        return new SelectItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectItemViewHolder holder, int position) {
        Ethnicity ethnicity = items.get(position);
        holder.textViewTitle.setText(ethnicity.getType());

        // SparseBooleanArray returns false for a position with no entry, so rows never selected
        // render unchecked.
        boolean isChecked = selectedItems.get(position);
        holder.itemView.setActivated(isChecked);

        if (holder.itemView.isActivated()) {
            holder.check.setChecked(true);
        } else {
            holder.check.setChecked(false);
        }

        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap changes nothing, not even the selection.
            if (onItemClickListener != null) {
                toggleSelection(position);

                final String item = getSelectedItem(position);
                onItemClickListener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Until setItems is called, the adapter reports zero rows rather than reading a null list.
        return items != null ? items.size() : 0;
    }

    /**
     * Needs items set and a non-null id. If several items share the id, each match is selected in
     * turn, so the last one ends up selected.
     */
    public void updateSelection(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getId()))
                toggleSelection(i);
        }
    }

    /**
     * Always ends with position selected, so tapping a row that is already selected keeps it
     * selected. Every row is notified so that the row checked before redraws unchecked.
     */
    private void toggleSelection(int position) {

        //We only allow to select one item at a time.
        //All other selected items will be deselected.
        for (int i = 0; i < items.size(); i++) {
            selectedItems.delete(i);
            notifyItemChanged(i);
        }

        selectedItems.clear();
        selectedItems.put(position, true);
        notifyItemChanged(position);
    }

    private String getSelectedItem(int position) {
        return items.get(position).getId();
    }

    public interface OnItemClickListener {
        void onItemClicked(String item);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

}
