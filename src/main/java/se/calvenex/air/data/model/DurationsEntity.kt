/*
 * Exhale and inhale durations parsed by Gson, each 0f when its key is missing.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class DurationsEntity(
    @SerializedName("exhale")
    val exhale: Float = 0f,

    @SerializedName("inhale")
    val inhale: Float = 0f
)
