/*
 * Wraps a JSON page of SpirometrySessionEntity items and its count; both fields stay null when
 * absent.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class SpirometrySessionsEntity(
    @SerializedName("count")
    val totalCount: Int? = null,
    @SerializedName("results")
    val sessions: List<SpirometrySessionEntity>? = null
)
