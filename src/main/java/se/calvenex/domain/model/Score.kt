/*
 * Holds lung function values, each defaulting to zero so a Score can be built from any subset of
 * them.
 */
package se.calvenex.domain.model

data class Score(
    //Lung function categories
    val fvc: Float = 0.0f,
    val fev1: Float = 0.0f,
    val fev1fvc: Float = 0.0f,
    val fev6: Float = 0.0f,
    val pef: Float = 0.0f,
    val fef25: Float = 0.0f,
    val fef50: Float = 0.0f,
    val fef75: Float = 0.0f,
    val fef2575: Float = 0.0f,
    val pif: Float = 0.0f,
    val fivc: Float = 0.0f,
    val fif50: Float = 0.0f,
    val fif50fef50: Float = 0.0f

)
