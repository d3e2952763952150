/*
 * Supplies a Dagger graph under FragmentScope with the units settings view passed in and a
 * presenter linked to it.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.FragmentScope
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsContract
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsPresenter

@Module
class UpdateSettingsUnitsModule(private val view: UpdateSettingsUnitsContract.View) {

    @FragmentScope
    @Provides
    fun provideView(): UpdateSettingsUnitsContract.View = view

    @FragmentScope
    @Provides
    fun providePresenter(presenter: UpdateSettingsUnitsPresenter): UpdateSettingsUnitsContract.Presenter {
        // The presenter gets this view before any consumer can use it.
        presenter.setView(view)
        return presenter
    }

}
