/*
 * Binds the create-online-profile view, given at construction, and its presenter for one
 * @CreateProfileScope component.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.CreateProfileScope
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileContract
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfilePresenter

@Module
class CreateOnlineProfileModule(private val view: CreateOnlineProfileContract.View) {

    @Provides
    @CreateProfileScope
    fun provideView(): CreateOnlineProfileContract.View {
        return view
    }

    @Provides
    @CreateProfileScope
    fun providePresenter(presenter: CreateOnlineProfilePresenter): CreateOnlineProfileContract.Presenter {
        // Attaches the view before returning, so consumers never get a presenter without one. The
        // scope makes this run once per component.
        presenter.setView(view)
        return presenter
    }
}
