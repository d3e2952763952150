/*
 * Carries settings together with whether the turbine is enabled.
 */
package se.calvenex.domain.interactor.v2

import se.calvenex.domain.model.Settings

data class SettingsModel(
    val settings: Settings,
    val isTurbineEnabled: Boolean
)
