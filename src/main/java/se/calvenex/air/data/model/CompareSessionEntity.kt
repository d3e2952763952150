/*
 * Pairs a session's pre and post readings with their change, as parsed by Gson.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class CompareSessionEntity(
    @SerializedName("change")
    val change: ChangeEntity? = null,

    @SerializedName("pre")
    val pre: ComparePrePostEntity? = null,

    @SerializedName("post")
    val post: ComparePrePostEntity? = null
)
