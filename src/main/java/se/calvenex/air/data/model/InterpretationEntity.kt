/*
 * Gson model for an interpretation result, holding its type, its obstruction and restriction
 * severities, and a list of next steps.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * nextSteps defaults to an empty list when the key is absent, but its type still allows null.
 */
data class InterpretationEntity(

    @SerializedName("interpretation_type")
    val interpretationType: String? = null,

    @SerializedName("severity_obstruction")
    val severityObstruction: String? = null,

    @SerializedName("severity_restriction")
    val severityRestriction: String? = null,

    @SerializedName("next_steps")
    val nextSteps: List<String>? = arrayListOf()
)
