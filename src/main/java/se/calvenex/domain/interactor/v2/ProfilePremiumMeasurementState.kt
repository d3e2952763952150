/*
 * Bundles the premium experience with the settings read when a measurement starts.
 */
package se.calvenex.domain.interactor.v2

import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings

data class ProfilePremiumMeasurementState(
    val experience: PremiumModel.Experience,
    val settings: Settings
)
