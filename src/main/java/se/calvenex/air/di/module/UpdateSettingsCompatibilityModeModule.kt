/*
 * Supplies a Dagger graph under FragmentScope, not UpdateScope, with the compatibility-mode
 * settings view passed in and a presenter linked to that view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.FragmentScope
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeContract
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModePresenter

@Module
class UpdateSettingsCompatibilityModeModule(private val view: UpdateSettingsCompatibilityModeContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): UpdateSettingsCompatibilityModeContract.View = view

    @FragmentScope
    @Provides
    fun providePresenter(presenter: UpdateSettingsCompatibilityModePresenter): UpdateSettingsCompatibilityModeContract.Presenter {
        // Scoped, so this runs once per FragmentScope component and the view set here stays fixed
        // for it.
        presenter.setView(view)
        return presenter
    }

}
