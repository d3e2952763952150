/*
 * Gives the profile list view and its presenter in ProfileListScope, the same scope
 * ProfileListActivityModule uses. The presenter receives its view through setView when it is
 * created.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ProfileListScope
import se.calvenex.air.ui.profilelist.ProfileListContract
import se.calvenex.air.ui.profilelist.ProfileListPresenter

@Module
class ProfileListViewModule(private val mView: ProfileListContract.View) {

    @Provides
    fun provideView(): ProfileListContract.View {
        return mView
    }

    @Provides
    @ProfileListScope
    fun providePresenter(presenter: ProfileListPresenter): ProfileListContract.Presenter {
        return presenter.apply { setView(mView) }
    }

}
