/*
 * Pairs a view that shows the current Settings with a presenter that saves whether compatibility
 * mode is enabled.
 */
package se.calvenex.air.ui.updatesettings.compability

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.Settings

interface UpdateSettingsCompatibilityModeContract {

    interface View: BaseUpdateContract.View {

        fun renderModel(settings: Settings)
    }

    interface Presenter : PresenterNew<View> {

        fun updateSettings(isEnabled: Boolean)
    }

}
