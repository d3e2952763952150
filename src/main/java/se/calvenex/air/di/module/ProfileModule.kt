/*
 * Provides the profile screen's view and a ProfileScope presenter, which is returned only after
 * setView has bound it to that view.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ProfileScope
import se.calvenex.air.ui.profile.ProfileContract
import se.calvenex.air.ui.profile.ProfilePresenter

@Module
class ProfileModule(private val mView: ProfileContract.View) {

    @Provides
    fun provideView(): ProfileContract.View {
        return mView
    }

    @Provides
    @ProfileScope
    fun providePresenter(presenter: ProfilePresenter): ProfileContract.Presenter {
        return presenter.apply { setView(mView) }
    }

}
