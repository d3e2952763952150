/*
 * Holds FEV1, FVC and PEF change values plus an interpretation string, which Gson reads from JSON.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class ChangeEntity(
    @SerializedName("fev1") val fev1: Float? = null,
    @SerializedName("fvc") val fvc: Float? = null,
    @SerializedName("pef") val pef: Float? = null,
    @SerializedName("interpretation") val interpretation: String? = null
)
