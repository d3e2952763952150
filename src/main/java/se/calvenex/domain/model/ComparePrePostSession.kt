/*
 * Holds one session's FVC, FEV1 and PEF floats plus a mutable float list, defaulting to zero and
 * empty.
 */
package se.calvenex.domain.model

data class ComparePrePostSession (
    val fvc: Float = 0f,
    val fev1: Float = 0f,
    val pef: Float = 0f,
    val array: MutableList<Float> = ArrayList(),
)
