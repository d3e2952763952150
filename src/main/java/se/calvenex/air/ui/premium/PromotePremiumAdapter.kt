/*
 * Binds premium card models to list rows: setItems swaps the whole list and redraws it, and each
 * row shows a title, a subtitle and an icon looked up by drawable name at bind time.
 */
package se.calvenex.air.ui.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.domain.model.PremiumCardModel

class PromotePremiumAdapter @Inject constructor(private val context: Context) : RecyclerView.Adapter<PromotePremiumAdapter.ListViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var data: List<PremiumCardModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Inflated with the parent's context; the injected context is used only for the icon
        // lookup.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_promote_premium, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun setItems(modelData: List<PremiumCardModel>) {
        // The caller's list is kept by reference, not copied.
        this.data = modelData
        notifyDataSetChanged()
    }

    inner class ListViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused for every bind.
         */
        val icon: ImageView = view.findViewById<View>(R.id.premiumCardIcon) as ImageView
        val title: TextView = view.findViewById<View>(R.id.premiumCardTitle) as TextView
        val subTitle: TextView = view.findViewById<View>(R.id.premiumCardSubTitle) as TextView

        fun bind(model: PremiumCardModel) {
            // Falls back to a default icon when the named drawable can't be resolved
            val image = try {
                // getIdentifier returns 0 for an unknown name, and getDrawable then throws
                // Resources.NotFoundException, which the catch turns into the fallback icon.
                ContextCompat.getDrawable(context,
                        context.resources.getIdentifier(model.premiumIcon, "drawable", context.packageName))
            } catch (e: Exception) {
                ContextCompat.getDrawable(context, R.drawable.ic_shopping)
            }
            icon.setImageDrawable(image)
            title.text = model.premiumTitle
            subTitle.text = model.premiumSubTitle
        }

    }
}
