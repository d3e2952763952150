/*
 * Shows a weight in a profile row: when the unit system is imperial it is converted with kgToPunds
 * and labelled with punds_short, otherwise it is shown unchanged with kilogram_short.
 */
package se.calvenex.air.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import se.calvenex.air.R
import se.calvenex.domain.utils.kgToPunds

class TextViewProfileDetailListItemWeightUnitLayout: TextViewProfileDetailListItem {
    override fun catchSettings(value: Int, appUnits: String) {
        // Any unit string other than exactly "imperial" takes the kilogram branch.
        if (appUnits == "imperial") {
            val feetString = resources.getString(R.string.punds_short)

            val feetValue = kgToPunds(value)
            this.findViewById<TextView>(R.id.text).text = String.format("%d %s",
                    feetValue, feetString)
        } else {
            val centimeterString = resources.getString(R.string.kilogram_short)
            // For 70 this writes "70 " followed by the kilogram_short text.
            this.findViewById<TextView>(R.id.text).text = String.format("%d %s",
                    value, centimeterString)
        }
    }

    override fun getLayout(): Int {
        return R.layout.text_view_profile_weight_unit_layout
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
