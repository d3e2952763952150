/*
 * Pairs a Profile with its Settings as one value.
 */
package se.calvenex.domain.model

data class ProfileDetailsModel(
    val profile: Profile,
    val settings: Settings
)
