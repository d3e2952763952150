/*
 * Supplies a Dagger graph under UpdateScope with the UpdateProfileSexContract view passed in and a
 * presenter linked to that view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexContract
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexPresenter

@Module
class UpdateProfileGenderModule(private val view: UpdateProfileSexContract.View) {

    @Provides
    @UpdateScope
    fun provideView(): UpdateProfileSexContract.View = view

    @Provides
    @UpdateScope
    fun providePresenter(presenter: UpdateProfileSexPresenter): UpdateProfileSexContract.Presenter {
        // The view is attached here, before any consumer receives the presenter.
        presenter.setView(view)
        return presenter
    }
}
