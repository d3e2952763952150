/*
 * Pairs one Settings value with one feature setup for switching devices.
 */
package se.calvenex.domain.interactor.v2

import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings

data class SwitchDeviceEvent(val settings: Settings, val featureSetup: PremiumModel.Setup)
