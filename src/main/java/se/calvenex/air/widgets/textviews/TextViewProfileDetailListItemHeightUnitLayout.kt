/*
 * Shows a height in a profile row, as feet and inches when the unit system is imperial and as
 * centimeters otherwise.
 */
package se.calvenex.air.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import se.calvenex.air.R
import se.calvenex.domain.utils.metricToFeet
import se.calvenex.domain.utils.metricToInch

class TextViewProfileDetailListItemHeightUnitLayout: TextViewProfileDetailListItem {
    override fun catchSettings(value: Int, appUnits: String) {
        // Only the exact string "imperial" selects this branch; any other value takes the
        // centimeter branch.
        if (appUnits == "imperial") {
            val feetString = resources.getString(R.string.feet_short)
            val inchString = resources.getString(R.string.inch_short)

            // Feet and inches are each computed from the full metric value by separate helpers and
            // shown side by side.
            val feetValue = metricToFeet(value)
            val inchValue = metricToInch(value)

            this.findViewById<TextView>(R.id.text).text = String.format("%d %s %d %s",
                    feetValue, feetString, inchValue, inchString)
        } else {
            // For 180 this writes "180 " followed by the centimeter_short text.
            val centimeterString = resources.getString(R.string.centimeter_short)
            this.findViewById<TextView>(R.id.text).text = String.format("%d %s",
                    value, centimeterString)
        }
    }

    override fun getLayout(): Int {
        return R.layout.text_view_profile_height_unit_layout
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
