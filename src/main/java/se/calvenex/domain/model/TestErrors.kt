/*
 * Carries per-test error flags and display texts; every field defaults to null, so TestErrors()
 * means nothing was set.
 */
package se.calvenex.domain.model

data class TestErrors(
    val containsExtrapolated: Boolean? = null,
    val containsSubmaximal: Boolean? = null,
    val containsCough: Boolean? = null,
    val containsTermination: Boolean? = null,
    val containsCessation: Boolean? = null,
    val containsError: Boolean? = null,
    val errorToDisplay: String? = null,
    val allErrorsText: String? = null,
)
