/*
 * Changes a view's ConstraintLayout bias, leaving any bias passed as null unchanged.
 */
package se.calvenex.air.util.pdf

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun View.setConstraints(horizontalBias: Float? = null, verticalBias: Float? = null) {
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        horizontalBias?.let {
            this.horizontalBias = it
        }

        verticalBias?.let {
            this.verticalBias = it
        }

        // Reassigning the params triggers a relayout with the new biases.
        layoutParams = this
    }
}
