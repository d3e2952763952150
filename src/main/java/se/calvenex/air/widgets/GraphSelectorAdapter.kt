/*
 * Shows one numbered button per spirometry result and keeps at most one of them marked as
 * selected. A click does not select anything by itself. It only emits the clicked position through
 * listObservable. The selection changes only when updateSelection is called, which clears every
 * mark and activates the given position. onBindViewHolder then reads selectedItems to set each
 * button's activated state.
 */
package se.calvenex.air.widgets

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callefen.android.sdk.model.SpirometryResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.air.R

class GraphSelectorAdapter @Inject constructor() : RecyclerView.Adapter<GraphSelectorAdapter.ListViewHolder>() {

  private var data: List<SpirometryResult> = ArrayList()
  /**
   * Selection is keyed by adapter position, not by result, so setData leaves a mark on the same
   * index.
   */
  private var selectedItems: SparseBooleanArray = SparseBooleanArray()

  private val publishSubject: PublishSubject<Int> = PublishSubject.create()
  val listObservable: Observable<Int> = publishSubject

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.list_item_graph_selector, parent, false)
    return ListViewHolder(view)
  }

  override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
    val selectedResult = data[position]
    holder.bind(selectedResult)

    val isChecked = selectedItems.get(position, false)
    holder.check(isChecked)
  }

  override fun getItemCount(): Int {
    return data.size
  }

  fun setData(resultList: List<SpirometryResult>) {
    data = resultList
    notifyDataSetChanged()
  }

  private fun toggleSelection(pos: Int) {
    // Every row is cleared and redrawn first, so only one position stays marked. With empty data
    // the range 0..-1 runs no steps.
    for (i in 0..data.size - 1) {
      selectedItems.delete(i)
      notifyItemChanged(i)
    }
    selectedItems.put(pos, true)
    notifyItemChanged(pos)
  }

  fun updateSelection(selectedPosition: Int) {
    toggleSelection(selectedPosition)
  }

  inner class ListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private var button: TextView = view.findViewById(R.id.selector_button)

    init {
      button.setOnClickListener { publishSubject.onNext(layoutPosition) }
    }

    fun bind(selectedResult: SpirometryResult) {
      // The label is one-based, so the row at position 0 shows 1.
      button.text = (layoutPosition+1).toString()
    }

    fun check(enabled: Boolean) {
      button.isActivated = enabled
    }
  }

}
