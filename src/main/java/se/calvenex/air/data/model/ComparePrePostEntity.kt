/*
 * Gson model for one side, pre or post, of a compared session.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is absent.
 */
data class ComparePrePostEntity(

    @SerializedName("fev1")
    val fev1: Float? = null,

    @SerializedName("fvc")
    val fvc: Float? = null,

    @SerializedName("pef")
    val pef: Float? = null,

    @SerializedName("array")
    var array: List<Float>? = null
)
