/*
 * Holds one test result in the form Gson reads from JSON, with SerializedName mapping the
 * snake_case keys onto nested durations, errors and score objects.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the constructor can be called with no arguments; both lists
 * then start empty and bestProcessedArrayIndex starts at 0.
 */
data class TestValueEntity(
    @SerializedName("durations") val durations: DurationsEntity = DurationsEntity(),
    @SerializedName("errors") val errors: ErrorsEntity = ErrorsEntity(),
    @SerializedName("actual") val actual: ScoreEntity = ScoreEntity(),
    @SerializedName("z_score") val zScore: ScoreEntity = ScoreEntity(),
    @SerializedName("percent_predicted") val percentPredicted: ScoreEntity = ScoreEntity(),
    @SerializedName("best_processed_array_index") val bestProcessedArrayIndex: Int = 0,
    @SerializedName("processed_array") val proccessedArray: List<Float> = arrayListOf<Float>(),
    @SerializedName("processed_array_inhale") val processedArrayInhale: List<Float> = arrayListOf<Float>()

)
