/*
 * Holds the best FEV1, FVC, PEF and ratio values that Gson reads from JSON.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each value is nullable and defaults to null, so a missing key stays null.
 */
data class BestResultEntity(
    @SerializedName("fev1_actual") val FEV1: Float? = null,
    @SerializedName("fvc_actual") val FVC: Float? = null,
    @SerializedName("pef_actual") val PEF: Float? = null,
    @SerializedName("ratio") val RATIO: Float? = null
)
