/*
 * Holds one session's personal details, spirometry tests, grading and comment as a record that
 * Gson reads and writes as JSON. Each property takes its JSON key from @SerializedName, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON keeps its default. That default is null for every field except spirometryResults,
 * which reads the JSON key tests and starts as an empty list.
 */
data class PdfSessionEntity(
    @SerializedName("age_at_time") val ageAtTime: Float? = null,
    @SerializedName("height_in_cm_at_time") val heightAtTime: Int? = null,
    @SerializedName("weight_in_kg_at_time") val weightAtTime: Int? = null,
    @SerializedName("medications_at_time") val medicationsAtTime: List<String>? = null,
    @SerializedName("diagnoses_at_time") val diagnosesAtTime: List<String>? = null,
    @SerializedName("symptoms_at_time") val symptomsAtTime: List<String>? = null,
    @SerializedName("sex") val sex: String? = null,
    @SerializedName("ethnicity") val ethnicity: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("app_bundle_id") val appBundleId: String? = null,

    @SerializedName("session_type") val sessionType: String? = null,
    @SerializedName("tests") val spirometryResults: List<SpirometryResultEntity> = ArrayList(),
    @SerializedName("session_grading") val sessionGrading: String? = null,
    @SerializedName("doctors_comment") val doctorsComment: String? = null,

    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("turbine_type") val turbineType: String? = null,
)
