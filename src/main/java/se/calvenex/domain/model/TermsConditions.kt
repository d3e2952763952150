/*
 * Wraps a single Boolean recording whether the terms are checked.
 */
package se.calvenex.domain.model

data class TermsConditions(
    val checked: Boolean
)
