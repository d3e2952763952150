/*
 * Shows a mixed list of header rows and profile rows in a RecyclerView and reports which profile
 * row the user taps. setData swaps in a whole new list and rebinds every row. getItemViewType
 * sorts each element by whether it is a ProfileListHeader, and onCreateViewHolder inflates the
 * layout for that type. Taps on profile rows are pushed through a PublishSubject that is exposed
 * as profileListObservale, so a subscriber only receives taps made after it subscribes.
 */
package se.calvenex.air.ui.profilelist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.domain.model.ProfileListHeader
import se.calvenex.domain.model.ProfileListItem

class ProfileListAdapter @Inject constructor() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is zero until setData is first called.
     */
    private var data: List<ProfileListItem> = arrayListOf()
    /**
     * A PublishSubject buffers nothing, so a tap made while there is no subscriber is lost.
     */
    private val profileListSubject = PublishSubject.create<ProfileListItem>()
    val profileListObservale: Observable<ProfileListItem>
        get() = profileListSubject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.person_header_item, parent, false)
                return ProfileHeaderViewHolder(view)
            }
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.person_list_item, parent, false)
                return ProfileItemViewHolder(view)
            }
            else -> {
                // getItemViewType only returns TYPE_HEADER or TYPE_ITEM, so this is reached only
                // if a new type is added there without a layout here.
                throw RuntimeException("No match for $viewType.")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = data[position]

        // The view type comes from the same element, so a header holder normally gets a
        // ProfileListHeader; any other element would leave the row unbound.
        if (holder is ProfileHeaderViewHolder) {
            if (listItem is ProfileListHeader) {
                holder.bindHeader(listItem)
            }
        } else if (holder is ProfileItemViewHolder) {
            // Every element that is not a header reaches this branch and is shown by its full
            // name.
            holder.bindProfile(listItem)
        }
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound and no per-item change animations run.
     */
    fun setData(personResponseList: List<ProfileListItem>) {
        this.data = personResponseList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    private fun getItem(position: Int) = data[position]

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is ProfileListHeader) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * This class is inner only for symmetry; binding uses nothing but the passed header.
     */
    inner class ProfileHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewHeader: TextView = itemView.findViewById(R.id.person_header_item_title)

        fun bindHeader(profileHeader: ProfileListHeader) {
            textViewHeader.text = profileHeader.headerTitle
        }
    }

    /**
     * Declared inner so the click listener can read the adapter's current data and emit on its
     * subject.
     */
    inner class ProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewFirstName: TextView = itemView.findViewById(R.id.person_list_item_name)

        init {

            itemView.setOnClickListener {
                // The item is looked up by the row's current adapter position at tap time, so the
                // holder keeps no reference to it; rows without a valid position are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && position < data.size) {
                    profileListSubject.onNext(data[position])
                }
            }

        }

        fun bindProfile(listItem: ProfileListItem) {
            textViewFirstName.text = listItem.getFullName()
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
