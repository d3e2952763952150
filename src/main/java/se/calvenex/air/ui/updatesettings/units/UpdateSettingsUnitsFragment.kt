/*
 * Radio-button screen for choosing units, where option 0 maps to "metric" and option 1 to
 * "imperial", both when saving through the presenter and when checking a button from the Settings
 * the presenter renders. The presenter is injected through a module built with this fragment, and
 * the base class's subscribe and unsubscribe hooks resume and pause it.
 */
package se.calvenex.air.ui.updatesettings.units

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateSettingsUnitsModule
import se.calvenex.air.ui.base.BaseRadioButtonFragment
import se.calvenex.domain.model.Settings

class UpdateSettingsUnitsFragment : BaseRadioButtonFragment(), UpdateSettingsUnitsContract.View {

    companion object {
        fun newInstance() = UpdateSettingsUnitsFragment()
    }

    @Inject
    lateinit var presenter: UpdateSettingsUnitsContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(UpdateSettingsUnitsModule(this))
            .inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onSaveAction() {
        // An index other than 0 or 1 sends no update, so the presenter never gets to finish the
        // view.
        when (radioButtonIndex()) {
            0 -> presenter.updateSettings("metric")
            1 -> presenter.updateSettings("imperial")
        }
    }

    override fun subHeadingText() = resources.getString(R.string.units)

    override fun headingText() = ""

    override fun isHeadingVisible() = false

    override fun radioButtonTitleOptionZero() = resources.getString(R.string.cm_kg)

    override fun radioButtonTitleOptionOne() = resources.getString(R.string.feet_lb)

    override fun renderModel(settings: Settings) {
        with (settings) {
            // An appUnits value other than the two known strings leaves every radio button as it
            // was.
            when (appUnits) {
                "metric" -> getRadioButton(0).isChecked = true
                "imperial" -> getRadioButton(1).isChecked = true
            }
        }
    }

    override fun getScreenName() = "edit_settings_unit_form"
}
