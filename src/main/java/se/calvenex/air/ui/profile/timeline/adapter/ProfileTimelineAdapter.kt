/*
 * Shows loaded spirometry sessions in a RecyclerView and appends animated placeholder rows while
 * totalCount is larger than the loaded count. Clicks travel out through eventObservable as
 * UiEvents. In normal mode a click emits the session id; in pre/post selection mode it toggles the
 * row and emits the selected id list. setData replaces the whole page and redraws. setSelectMode
 * clears any selection before switching modes. Row binding reads prePostSelectionMode and
 * selectedItems, so every change to these is followed by notifyDataSetChanged.
 */
package se.calvenex.air.ui.profile.timeline.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.callefen.android.sdk.model.SpirometerMode
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.domain.getFormattedTimeAndYear
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.model.SpirometrySessions

class ProfileTimelineAdapter @Inject constructor(
    private val context: Context,
    private val resources: Resources
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Largest number of placeholder rows added after the loaded sessions.
         */
        const val DUMMY_ITEM_COUNT = 3
    }

    sealed class UiEvent {
        data class SessionSelected(val sessions: List<String>) : UiEvent()
        data class ListItemClicked(val sessionId: String) : UiEvent()
    }

    /**
     * Changes both what a click does and how the third column of each row is drawn.
     */
    private var prePostSelectionMode = false

    private var data: SpirometrySessions = SpirometrySessions()
    /**
     * Adapter positions of the selected rows, kept in ascending order; selectedSessions holds the
     * matching ids in the order they were clicked.
     */
    private val selectedItems = ArrayList<Int>()
    private val selectedSessions = ArrayList<String>()

    /**
     * A PublishSubject replays nothing, so a subscriber sees only clicks made after it subscribed.
     */
    private val publishSubject = PublishSubject.create<UiEvent>()
    val eventObservable: Observable<UiEvent> = publishSubject

    fun getActualCount() = data.sessions.size

    fun getTotalCount() = data.totalCount

    // View type 0 is a loaded session, anything else an animated placeholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0)
            ListViewHolder(inflater.inflate(R.layout.timeline_list_item, parent, false))
        else {
            val view = inflater.inflate(R.layout.timeline_list_item_dummy, parent, false)
            (view.findViewById<View>(R.id.dummy_item_type).background as AnimationDrawable).apply {
                // Each of the four backgrounds must be an AnimationDrawable, or the cast throws
                // ClassCastException.
                startAnimation(this)
            }
            (view.findViewById<View>(R.id.dummy_first_unit).background as AnimationDrawable).apply {
                startAnimation(this)
            }
            (view.findViewById<View>(R.id.dummy_first_value).background as AnimationDrawable).apply {
                startAnimation(this)
            }
            (view.findViewById<View>(R.id.dummy_date_value).background as AnimationDrawable).apply {
                startAnimation(this)
            }
            DummyViewHolder(view)
        }
    }

    private fun startAnimation(animationDrawable: AnimationDrawable) {
        animationDrawable.apply {
            // Each frame change fades out and in over 500 ms.
            setEnterFadeDuration(500)
            setExitFadeDuration(500)
            start()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Placeholder holders need no binding, since their animation starts when they are
            // created.
            0 -> (holder as ListViewHolder).bind(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the loaded sessions are placeholders.
        return if (position < data.sessions.size) 0 else 1
    }

    // While more sessions remain on the server, up to DUMMY_ITEM_COUNT placeholders are appended
    override fun getItemCount(): Int {
        // For example, 10 loaded of 12 gives min(13, 12) = 12 rows, so 2 placeholders; 10 loaded
        // of 30 gives 13 rows.
        return if (data.sessions.size < data.totalCount)
            (data.sessions.size + DUMMY_ITEM_COUNT).coerceAtMost(data.totalCount)
        else
            data.sessions.size
    }

    inner class ListViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<CardView>(R.id.cv_background).setOnClickListener {
                // adapterPosition is read at click time, so the click matches the row's current
                // position rather than the one at bind; rows without a valid position are ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION || position >= data.sessions.size) return@setOnClickListener
                val sessionSelected = data.sessions[position]
                // In selection mode the toggle runs first, so the emitted list already includes or
                // excludes this session.
                if (prePostSelectionMode) {
                    toggleSelection(position, sessionSelected.id)
                    publishSubject.onNext(UiEvent.SessionSelected(selectedSessions))
                } else {
                    publishSubject.onNext(UiEvent.ListItemClicked(sessionSelected.id))
                }
            }
        }

        fun bind(holder: ListViewHolder, position: Int) {

            val session = data.sessions[position]

            // A missing creation time shows an empty label.
            view.findViewById<TextView>(R.id.tv_date_time).text = session.createdAtTime?.getFormattedTimeAndYear() ?: ""

            view.findViewById<TextView>(R.id.tv_test_type).text = when (session.testType) {
                is SpirometerMode.Regular -> resources.getString(R.string.test_standard_short)
                is SpirometerMode.FullLoop -> resources.getString(R.string.test_full_loop_short)
            }

            val testType = session.testType
            val imageDrawableValue = when (testType) {
                is SpirometerMode.Regular -> R.drawable.ic_standard_test
                is SpirometerMode.FullLoop -> R.drawable.ic_full_loop_test
            }
            view.findViewById<ImageView>(R.id.iv_test_icon)
                .setImageDrawable(resources.getDrawable(imageDrawableValue))

            // String.format with no locale uses the device default, so 3.456 shows as 3.46 or
            // 3,46; with no best result the text is empty.
            view.findViewById<TextView>(R.id.tv_first_value).text =
                session.bestResult?.let { String.format("%.2f", it.FEV1) } ?: ""
            view.findViewById<TextView>(R.id.tv_first_unit).text = resources.getString(R.string.fev1)

            view.findViewById<TextView>(R.id.tv_second_value).text =
                session.bestResult?.let { String.format("%.2f", it.FVC) } ?: ""
            view.findViewById<TextView>(R.id.tv_second_unit).text = resources.getString(R.string.fvc)

            // In normal mode the third column shows the grade name; in selection mode a selection
            // icon takes its place.
            if (!prePostSelectionMode) {
                view.findViewById<TextView>(R.id.tv_third_value).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_third_unit).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_third_value).text = session.sessionGrading.name
                view.findViewById<TextView>(R.id.tv_third_unit).text = resources.getString(R.string.grade)
                view.findViewById<ImageView>(R.id.iv_third_value).visibility = View.GONE
            } else {

                view.findViewById<ImageView>(R.id.iv_third_value).visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the text's space in the layout, so the row does
                // not shift.
                view.findViewById<TextView>(R.id.tv_third_value).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.tv_third_unit).text = ""

                view.findViewById<ImageView>(R.id.iv_third_value).setImageResource(
                    if (selectedItems.contains(position))
                        R.drawable.ic_selected
                    else
                        R.drawable.ic_not_selected
                )

                // selectedItems is sorted, so with positions 4 then 1 picked it holds [1, 4]: row
                // 1 is labelled post_analysis and row 4 pre_analysis.
                view.findViewById<TextView>(R.id.tv_third_unit).text = when {
                    selectedItems.size == 2 && selectedItems[0] == position -> resources.getString(R.string.post_analysis)
                    selectedItems.size == 2 && selectedItems[1] == position -> resources.getString(R.string.pre_analysis)

                    else -> {
                        ""
                    }
                }
            }

            // Extra bottom space on the last item so the FAB does not cover it
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Only the row at totalCount - 1 gets the FAB margin, and only outside selection
                // mode. Every other row is set back to 0, because a recycled holder keeps the
                // margin from its earlier bind.
                bottomMargin = if (position == data.totalCount - 1) {
                    if (!prePostSelectionMode) {
                        bottomMargin =
                            resources.getDimension(R.dimen.fab_bottom_margin).toInt()
                        bottomMargin
                    } else {
                        0
                    }
                } else {
                    0
                }
                // Assigning the params back makes the view request a new layout with the new
                // margin.
                holder.itemView.layoutParams = this
            }

        }

    }

    inner class DummyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(data: SpirometrySessions) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setSelectMode(mode: Boolean) {
        // notifyDataSetChanged only schedules the rebind, so the rows are drawn after the new mode
        // is stored.
        clearSelections()
        prePostSelectionMode = mode
    }

    // At most two sessions can be selected for a pre/post comparison
    private fun toggleSelection(pos: Int, sessionId: String) {
        // remove is called with an Int value, not an index, so it deletes the position itself.
        // Tapping a selected row unselects it, and a third pick is ignored while two are selected.
        if (selectedItems.remove(pos)) {
            selectedSessions.remove(sessionId)
        } else {
            if (selectedItems.size < 2) {
                selectedSessions.add(sessionId)
                selectedItems.add(pos)
                // Sorting keeps index 0 as the lower position, which the pre/post labels in bind
                // depend on.
                selectedItems.sort()
            }
        }
        notifyDataSetChanged()
    }

    private fun clearSelections() {
        selectedItems.clear()
        selectedSessions.clear()
        notifyDataSetChanged()
    }


}
