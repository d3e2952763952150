/*
 * Supplies a Dagger graph under UpdateScope with the ethnicity view given at construction and a
 * presenter already linked to that view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityContract
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityPresenter

@Module
class UpdateProfileEthnicityModule(private val view: UpdateProfileEthnicityContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileEthnicityContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileEthnicityPresenter): UpdateProfileEthnicityContract.Presenter {
        // Because the binding is scoped, Dagger runs this once per component, so setView is called
        // once.
        presenter.setView(view)
        return presenter
    }
}
