/*
 * Provides a Dagger module that hands out the fragment's view and the injected presenter, with the
 * view already attached to the presenter, both under the update scope.
 */
package se.calvenex.air.ui.updateuser.di

import dagger.Module
import dagger.Provides
import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateuser.name.UpdateUserNameContract
import se.calvenex.air.ui.updateuser.name.UpdateUserNamePresenter

@Module
class UpdateUserNameModule(private val view: UpdateUserNameContract.View) {

    @UpdateScope
    @Provides
    fun provideView(): UpdateUserNameContract.View {
        return view
    }

    @UpdateScope
    @Provides
    fun providePresenter(presenter: UpdateUserNamePresenter): UpdateUserNameContract.Presenter {
        // The view is attached here, so the presenter reaches the fragment already bound to it.
        presenter.setView(view)
        return presenter
    }
}
