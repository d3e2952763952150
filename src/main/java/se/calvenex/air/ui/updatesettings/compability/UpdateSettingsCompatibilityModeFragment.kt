/*
 * Radio screen with two options that switches compatibility mode on or off. It builds on the base
 * radio button fragment and supplies the texts through the overrides here. The presenter pushes
 * the current settings into renderModel, which checks the matching button. On save, the selected
 * index becomes a boolean for the presenter. Option zero means enabled and option one means
 * disabled, both when rendering and when saving.
 */
package se.calvenex.air.ui.updatesettings.compability

import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule
import se.calvenex.air.ui.base.BaseRadioButtonFragment
import se.calvenex.domain.model.Settings

class UpdateSettingsCompatibilityModeFragment: BaseRadioButtonFragment(), UpdateSettingsCompatibilityModeContract.View {

    override fun getScreenName() = "edit_settings_compability_form"

    @Inject lateinit var presenter: UpdateSettingsCompatibilityModeContract.Presenter

    companion object {
        fun newInstance(): UpdateSettingsCompatibilityModeFragment {
            return UpdateSettingsCompatibilityModeFragment()
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(UpdateSettingsCompatibilityModeModule(this)).inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onSaveAction() {
        // Index 0 saves true and 1 saves false; any other index saves nothing.
        when(radioButtonIndex()) {
            0 -> {
                presenter.updateSettings(true)
            }
            1 -> {
                presenter.updateSettings(false)
            }
        }
    }

    /**
     * The main heading is hidden, so headingText returns an empty string and only the sub-heading
     * text is shown.
     */
    override fun isHeadingVisible(): Boolean {
        return false
    }

    override fun headingText(): String {
        return ""
    }

    override fun subHeadingText(): String {
        return resources.getString(R.string.compatibility_mode)
    }

    override fun radioButtonTitleOptionZero(): String {
        return resources.getString(R.string.on)
    }

    override fun radioButtonTitleOptionOne(): String {
        return resources.getString(R.string.off)
    }

    override fun renderModel(settings: Settings) {
        // true checks option zero (On) and false checks option one (Off), the same mapping
        // onSaveAction uses.
        when(settings.compabilityMode) {
            true -> {
                getRadioButton(0).isChecked = true
            }
            false -> {
                getRadioButton(1).isChecked = true
            }
        }
    }

}
