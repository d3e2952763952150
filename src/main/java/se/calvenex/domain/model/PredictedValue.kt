/*
 * Pairs two Score values, one named lln and one named predictedValues.
 */
package se.calvenex.domain.model

data class PredictedValue(val lln: Score, val predictedValues: Score)
