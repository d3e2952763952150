/*
 * Carries the subject's age, height, weight, sex and ethnicity at test time, with session type and
 * language, alongside the list of TestEntity measurements. Each field uses its snake_case JSON
 * name.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only tests is non-nullable, defaulting to an empty list, so callers can iterate it without a
 * null check.
 */
data class SpirometryTestEntity(
    @SerializedName("age_at_time")
    val ageAtTime: Float? = null,
    @SerializedName("ethnicity")
    val ethnicity: String? = null,
    @SerializedName("height_in_cm_at_time")
    val heightAtTime: Float? = null,
    @SerializedName("session_type")
    val sessionType: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("weight_in_kg_at_time")
    val weightAtTime: Float? = null,
    @SerializedName("tests")
    val tests: List<TestEntity> = ArrayList(),
)
