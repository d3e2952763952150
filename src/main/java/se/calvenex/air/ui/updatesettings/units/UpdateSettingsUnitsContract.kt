/*
 * Pairs a view that renders the current Settings with a presenter that takes the chosen units
 * string, on top of the shared update-view and presenter contracts.
 */
package se.calvenex.air.ui.updatesettings.units

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.Settings

interface UpdateSettingsUnitsContract {

    interface View : BaseUpdateContract.View {

        fun renderModel(settings: Settings)
    }

    interface Presenter : PresenterNew<View> {

        fun updateSettings(units: String)
    }
}
