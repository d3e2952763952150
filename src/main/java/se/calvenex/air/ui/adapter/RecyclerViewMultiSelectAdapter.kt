/*
 * Shows a list of strings with check marks and lets the user pick several, where position 0 is
 * exclusive: choosing it drops every other choice, and choosing any other row drops it. Selections
 * are kept by position in a SparseBooleanArray. Each row tap toggles its position and then emits
 * the chosen strings on listObservable. updateList preselects rows by matching strings and emits
 * nothing.
 */
package se.calvenex.air.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.air.R

class RecyclerViewMultiSelectAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<RecyclerViewMultiSelectAdapter.ListViewHolder>() {
    private var data: List<String> = ArrayList()
    /**
     * Keys are selected positions; values are always true, since deselecting deletes the key.
     */
    private var selectedItems = SparseBooleanArray()

    private val publishSubject = PublishSubject.create<List<String>>()
    /**
     * Exposed as Observable so callers can subscribe but cannot push values.
     */
    val listObservable: Observable<List<String>> = publishSubject

    init {
        selectedItems = SparseBooleanArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = ListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.edit_multiselect_list_item, parent, false))

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(data[position])
        // Positions missing from the array bind as unchecked.
        holder.check(selectedItems[position, false])
    }

    inner class ListViewHolder : RecyclerView.ViewHolder {

        val title: TextView = itemView.findViewById(R.id.edit_multiselect_item_title)
        val checkMark: ImageView = itemView.findViewById(R.id.edit_multiselect_item_check)

        constructor(row: View) : super(row) {
            itemView.setOnClickListener {
                // layoutPosition is read at click time, so the row's current position is used
                // after rebinds.
                toggleSelection(layoutPosition)
                publishSubject.onNext(getSelectedItemsList())
            }
        }


        fun bind(model: String) {
            try {
                // The model is first treated as a string resource name; getIdentifier returns 0
                // when none exists, getString(0) then throws NotFoundException, and the raw text
                // is shown instead.
                val resourceId: Int = context.resources.getIdentifier(model, "string", context.packageName)
                title.text = context.getString(resourceId)
            } catch (nfe: Resources.NotFoundException) {
                title.text = model
            }
        }

        fun check(enabled: Boolean) {
            if (enabled) {
                checkMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_check))
            } else {
                checkMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_blank))
            }
        }
    }

    private fun getSelectedItemsList(): List<String> {
        val arrayList: MutableList<String> = ArrayList()
        val itemCount = selectedItems.size()
        var index = 0
        if (itemCount > 0) {
            do {
                // Keys are kept in ascending order, so key 0 can only appear at index 0; with key
                // 0 the result is just data[0], with keys 2 and 5 it is data[2] and data[5].
                if (selectedItems.keyAt(index) == 0) return mutableListOf(data[0])
                val key: Int = selectedItems.keyAt(index)
                arrayList.add(data[key])
                index++
            } while (index < itemCount)
        }
        return arrayList
    }

    fun setItems(modelData: List<String>) {
        data = modelData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateList(selectedList : List<String>) {
        selectedList.forEach { selectedItem ->
            data.forEach { item ->
                if (selectedItem == item) {
                    // A string listed twice in selectedList toggles its row twice, leaving it
                    // unselected; a match on data[0] runs clearSelections.
                    toggleSelection(data.indexOf(item))
                }
            }
        }
    }

    private fun toggleSelection(pos: Int) {
        // Position 0 is handled separately because it excludes all other choices.
        if (pos == 0) {
            clearSelections()
            return
        }
        // Picking any other row first deselects position 0 and redraws it.
        if (selectedItems[0, false]) {
            selectedItems.delete(0)
            notifyItemChanged(0)
        }
        if (selectedItems[pos, false]) {
            selectedItems.delete(pos)
        } else {
            selectedItems.put(pos, true)
        }
        notifyItemChanged(pos)
    }


    /**
     * Toggles position 0: with 0 selected nothing stays selected; otherwise keys 2 and 5 become
     * only key 0.
     */
    private fun clearSelections() {
        if (selectedItems.get(0, false)) {
            selectedItems.delete(0)
            notifyItemChanged(0)
        } else {
            selectedItems.clear()
            // Redraws all rows unchecked before 0 is marked and redrawn.
            notifyDataSetChanged()
            selectedItems.put(0, true)
            notifyItemChanged(0)
        }
    }
}
