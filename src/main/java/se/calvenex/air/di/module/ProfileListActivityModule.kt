/*
 * Supplies the profile list activity's view and presenter under ProfileListScope. setView is
 * applied inside the provider, so the presenter is bound before any class receives it. Because the
 * binding is scoped, this happens once per component.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ProfileListScope
import se.calvenex.air.ui.profilelist.ProfileListActivityContract
import se.calvenex.air.ui.profilelist.ProfileListActivityPresenter

@Module
class ProfileListActivityModule(private val mView: ProfileListActivityContract.View) {

    @Provides
    fun provideView(): ProfileListActivityContract.View {
        return mView
    }

    @Provides
    @ProfileListScope
    fun providePresenter(presenter: ProfileListActivityPresenter): ProfileListActivityContract.Presenter {
        return presenter.apply { setView(mView) }
    }

}
