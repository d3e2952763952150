/*
 * Holds one session's results as Gson reads them from JSON keys: session type and grading, BMI,
 * lung age, interpretation text and entity, per-test values, session values and predicted values.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor; keys missing from the
 * JSON keep those defaults, such as an empty test list.
 */
data class CalculatedSessionEntity(
    @SerializedName("session_type")
    val sessionType: String? = null,
    @SerializedName("session_grading")
    val sessionGrading: String? = null,
    @SerializedName("bmi")
    val bmi: Int? = null,
    @SerializedName("lung_age")
    val lungAe: Int? = null,
    @SerializedName("interpretation_display")
    val interpretationDisplay: String? = null,
    @SerializedName("session_grading_display")
    val sessionGradingDisplay: String? = null,
    @SerializedName("interpretation")
    val interpretation: InterpretationEntity? = null,
    @SerializedName("tests_values")
    val testValues: List<TestValueEntity> = ArrayList(),
    @SerializedName("session_values")
    val sessionValues: TestValueEntity = TestValueEntity(),
    @SerializedName("predicted_values")
    val predictedValues: PredictedValueEntity = PredictedValueEntity()
    )
