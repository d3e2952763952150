/*
 * Supplies a Dagger graph under UpdateScope with the smoking-habits view passed in and a presenter
 * linked to that view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsContract
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsPresenter

@Module
class UpdateProfileSmokingHabitsModule(private val view: UpdateProfileSmokingHabitsContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileSmokingHabitsContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileSmokingHabitsPresenter): UpdateProfileSmokingHabitsContract.Presenter {
        // Because of the scope, this runs once per component, so the presenter holds exactly this
        // module's view.
        presenter.setView(view)
        return presenter
    }
}
