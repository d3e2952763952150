/*
 * Backs a spinner whose first entry is a header that cannot be picked: isEnabled rejects position
 * 0 and the drop-down inflates a title layout for it. Drop-down rows show the item text and a
 * radio button that is checked when the row matches selectedItem. selectedItem changes through
 * setSelectedPosition or when a row's radio is checked. getView only inflates or reuses the
 * closed-spinner layout and binds nothing to it.
 */
package se.calvenex.air.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView

import se.calvenex.air.R

class SpinnerAdapter(private var context: Context?, private var items: Array<String?>) : BaseAdapter() {

    /**
     * Row whose radio is shown checked; 0 until set.
     */
    private var selectedItem: Int = 0


    private class ViewHolder internal constructor(row: View?) {
        var title: TextView?
        var radioButton: RadioButton?

        init {
            this.title = row?.findViewById(R.id.item_title)
            this.radioButton = row?.findViewById(R.id.radio_selected)
        }
    }


    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): String {
        // Entries may be null in the array but must not be when fetched here, or !! throws.
        return items[i]!!
    }

    fun setSelectedPosition(position: Int) {
        selectedItem = position
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            // context must be non-null; a null result fails the cast and throws.
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.spinner_item, null)
        }

        return convertView!!
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val row: View

        // Drop-down rows are inflated fresh on every call; convertView is never reused.
        if (position == 0) row = inflater.inflate(R.layout.spinner_dropdown_item_title, null)
        else         row = inflater.inflate(R.layout.spinner_dropdown_item, null)

        val viewHolder = ViewHolder(row)
        row.run {
            tag = viewHolder
        }
        viewHolder.title?.run {
            text = items[position]
        }
        // Checking a radio records its position, so the next drop-down shows that row checked.
        viewHolder.radioButton?.setOnCheckedChangeListener { button, b ->
            selectedItem = position
        }

        // Runs after the listener is attached, so it also fires it, setting selectedItem to the
        // same position.
        if (position == selectedItem) viewHolder.radioButton?.isChecked = true

        return row
    }
}
