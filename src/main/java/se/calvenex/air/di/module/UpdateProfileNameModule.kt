/*
 * Supplies a Dagger graph under UpdateScope with the name view given at construction and a
 * presenter linked to it.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameContract
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNamePresenter

@Module
class UpdateProfileNameModule(private val view: UpdateProfileNameContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileNameContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileNamePresenter): UpdateProfileNameContract.Presenter {
        // Attaching the view here means callers never get a presenter without this view.
        presenter.setView(view)
        return presenter
    }
}
