/*
 * Wraps the single Boolean result of a version check.
 */
package se.calvenex.domain.model

data class CheckVersion (
    val isVersionCurrentOrNewer: Boolean,
)
