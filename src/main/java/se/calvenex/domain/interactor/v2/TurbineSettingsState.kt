/*
 * Turbine selection states: not yet seeded, a pick held in a model, or stored.
 */
package se.calvenex.domain.interactor.v2

sealed class TurbineSettingsState {
    object Init : TurbineSettingsState()
    data class Update(val model: TurbineSettingsModel) : TurbineSettingsState()
    object Saved : TurbineSettingsState()
}
