/*
 * Gson model of one page of profile results: a count, next and previous values, and the
 * ProfileEntity list.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class ProfilesData(
    @SerializedName("count")
    val count: String? = null,
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("previous")
    val previous: String? = null,
    @SerializedName("results")
    val results: List<ProfileEntity>? = mutableListOf()
)
