/*
 * Holds three strings for a premium card: title, subtitle and icon.
 */
package se.calvenex.domain.model

data class PremiumCardModel(
    val premiumTitle: String,
    val premiumSubTitle: String,
    val premiumIcon: String,
)
