/*
 * Maps one spirometry result onto Gson-annotated fields: identifiers, the measured and predicted
 * lung-function values, the recorded flow arrays and quality flags. Each Kotlin property is bound
 * to a snake_case JSON key by SerializedName, so renaming a property leaves its JSON name
 * unchanged, while editing an annotation string changes the wire format. The object can be linked
 * to a session only by the spirometrySessionId string. It holds no behaviour and no shared state,
 * so fields can be read in any order.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and a key missing
 * from the JSON keeps its default here (false, 0.0f or an empty list). Being a plain class and not
 * a data class, two instances compare equal only when they are the same object. Only
 * proccessedInhaleArray and the cessation, cough, termination, extrapolated and submaximal flags
 * are nullable, so only those may be read as null by Kotlin callers.
 */
class SpirometryResultEntity(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("mongo_spirometry_id")
    val mongoSpirometryId: String? = null,
    @SerializedName("mongo_timeline_id")
    val mongoTimelineId: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("is_best")
    val isBest: Boolean = false,

    @SerializedName("processed_array")
    val proccessedArray: List<Float> = ArrayList(),

    @SerializedName("live_array")
    val liveArray: List<Double> = ArrayList(),

    @SerializedName("fev1_actual")
    val FEV1: Float = 0.0f,
    @SerializedName("fvc_actual")
    val FVC: Float = 0.0f,
    @SerializedName("pef_actual")
    val PEF: Float = 0.0f,
    @SerializedName("duration")
    val duration: Float = 0.0f,
    @SerializedName("ratio_actual")
    val FEV1FVC: Float = 0.0f,
    @SerializedName("processed_array_inhale")
    val proccessedInhaleArray: List<Float>? = ArrayList(),
    @SerializedName("duration_inhale")
    val durationInhale: Float = 0.0f,

    @SerializedName("fev6")
    val FEV6: Float = 0.0f,
    @SerializedName("fef25")
    val FEF25: Float = 0.0f,
    @SerializedName("fef50")
    val FEF50: Float = 0.0f,
    @SerializedName("fef75")
    val FEF75: Float = 0.0f,
    @SerializedName("fef2575")
    val FEF2575: Float = 0.0f,
    @SerializedName("fivc")
    val FIVC: Float = 0.0f,
    @SerializedName("fiv1")
    val FIV1: Float = 0.0f,
    @SerializedName("pif")
    val PIF: Float = 0.0f,
    @SerializedName("fev1_predicted")
    val FEV1Predicted: Float = 0.0f,
    @SerializedName("fvc_predicted")
    val FVCPredicted: Float = 0.0f,
    @SerializedName("ratio_predicted")
    val FEV1FVCPredicted: Float = 0.0f,

    @SerializedName("contains_error")
    val containsError: Boolean = false,
    @SerializedName("contains_cessation")
    val containsCessation: Boolean? = false,
    @SerializedName("contains_cough")
    val containsCough: Boolean? = false,
    @SerializedName("contains_termination")
    val containsTermination: Boolean? = false,
    @SerializedName("contains_extrapolated")
    val containsExtrapolatedVolume: Boolean? = false,
    @SerializedName("contains_submaximal")
    val containsSubmaximal: Boolean? = false,

    @SerializedName("session")
    val spirometrySessionId: String? = null,
)
