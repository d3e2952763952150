/*
 * Flags and texts about errors found in a measurement, mapped by Gson from snake_case keys to
 * camelCase properties.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so a missing key stays null and is kept apart from false.
 */
data class ErrorsEntity(

    @SerializedName("contains_extrapolated")
    val containsExtrapolated: Boolean? = null,

    @SerializedName("contains_submaximal")
    val containsSubmaximal: Boolean? = null,

    @SerializedName("contains_cough")
    val containsCough: Boolean? = null,

    @SerializedName("contains_termination")
    val containsTermination: Boolean? = null,

    @SerializedName("contains_cessation")
    val containsCessation: Boolean? = null,

    @SerializedName("contains_error")
    val containsError: Boolean? = null,

    @SerializedName("error_to_display")
    val errorToDisplay: String? = null,

    @SerializedName("all_errors_text")
    val allErrorsText: String? = null
)
