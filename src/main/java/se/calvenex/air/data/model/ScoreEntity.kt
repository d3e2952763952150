/*
 * Gson model of one set of scores, with one Float per JSON key named after lung-function measures
 * such as FVC and FEV1.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and defaults to 0f, so a score built in Kotlin without a given measure
 * reads zero for it.
 */
data class ScoreEntity (
    @SerializedName("fvc")
    val fvc: Float = 0f,
    @SerializedName("fev1")
    val fev1: Float = 0f,
    @SerializedName("fev1fvc")
    val fev1fvc: Float = 0f,
    @SerializedName("fev6")
    val fev6: Float = 0f,
    @SerializedName("pef")
    val pef: Float = 0f,
    @SerializedName("fef25")
    val fef25: Float = 0f,
    @SerializedName("fef50")
    val fef50: Float = 0f,
    @SerializedName("fef75")
    val fef75: Float = 0f,
    @SerializedName("fef2575")
    val fef2575: Float = 0f,
    @SerializedName("pif")
    val pif: Float = 0f,
    @SerializedName("fivc")
    val fivc: Float = 0f,
    @SerializedName("fif50")
    val fif50: Float = 0f,
    @SerializedName("fif50fef50")
    val fif50fef50: Float = 0f,
)
