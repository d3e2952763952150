/*
 * Pairs two ScoreEntity values, predicted_values and lln, each defaulting to a new ScoreEntity
 * when absent.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class PredictedValueEntity(
    @SerializedName("predicted_values") val predictedValues: ScoreEntity = ScoreEntity(),
    @SerializedName("lln") val lln: ScoreEntity = ScoreEntity(),
)
