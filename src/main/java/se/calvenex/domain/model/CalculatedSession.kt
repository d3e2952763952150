package se.calvenex.domain.model

/**
 * A class to store the model data after a session has been calculated
 */
data class CalculatedSession(
    val sessionType: String? = null,
    val bmi: Int?= null,
    val lungAge: Int?= null,
    val sessionGrading: String?= null,
    val sessionGradingDisplay: String?= null,
    val interpretationDisplay: String?= null,
    val interpretation: Interpretation = Interpretation(),
    val testValues: MutableList<TestValue> = ArrayList(),
    val sessionValues: TestValue? = null,
    val predictedValue: PredictedValue? = null
)
