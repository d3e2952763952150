/*
 * Holds FVC, FEV1 and PEF floats plus an interpretation flag, defaulting to zero and false.
 */
package se.calvenex.domain.model

data class CompareChange (
    val fvc: Float = 0f,
    val fev1: Float = 0f,
    val pef: Float = 0f,
    val interpretation: Boolean = false,
)
