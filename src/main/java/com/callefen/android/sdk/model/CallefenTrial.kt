/*
 * Holds a trial's flow samples; factor is duration per processed sample, non-finite for an empty
 * list.
 */
package com.callefen.android.sdk.model

data class CallefenTrial(
    val processedFlow: MutableList<Float>,
    val rawFlow: MutableList<Float> = mutableListOf(),
    val processedInhaleFlow: MutableList<Float>? = null,
    val duration: Float,
) {
    val factor: Float
        get() = (duration / processedFlow.size)
}
