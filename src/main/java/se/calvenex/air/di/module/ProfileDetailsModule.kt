/*
 * Provides the profile details view, a ProfileScope presenter bound to that view, and a date
 * picker interactor.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ProfileScope
import se.calvenex.air.ui.profile.details.ProfileDetailsContract
import se.calvenex.air.ui.profile.details.ProfileDetailsPresenter
import se.calvenex.air.widgets.datepicker.DatePickerInteractor
import se.calvenex.air.widgets.datepicker.DatePickerInteractorImpl

@Module
class ProfileDetailsModule(private val mView: ProfileDetailsContract.View) {

    @Provides
    fun provideView(): ProfileDetailsContract.View {
        return mView
    }

    @Provides
    @ProfileScope
    fun providePresenter(presenter: ProfileDetailsPresenter): ProfileDetailsContract.Presenter {
        return presenter.apply { setView(mView) }
    }

    /**
     * Binds the DatePickerInteractor interface to a DatePickerInteractorImpl that Dagger builds.
     * With ProfileScope, that one interactor is reused for the life of the component.
     */
    @Provides
    @ProfileScope
    fun provideDatePickerInteractor(interactor: DatePickerInteractorImpl): DatePickerInteractor {
        return interactor
    }
}
