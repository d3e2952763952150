/*
 * Binds the login credentials fragment as the contract's View and supplies a @LoginScope presenter
 * wired to it.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.LoginScope
import se.calvenex.air.ui.login.LoginCredentialsContract
import se.calvenex.air.ui.login.LoginCredentialsFragment
import se.calvenex.air.ui.login.LoginCredentialsPresenter

@Module
class LoginCredentialsModule(private val view: LoginCredentialsFragment) {

    @Provides
    fun provideView(): LoginCredentialsContract.View {
        // The module takes the concrete fragment, so the fragment must implement
        // LoginCredentialsContract.View for this return to compile.
        return view
    }

    @Provides
    @LoginScope
    fun providesLoginPresenter(presenter: LoginCredentialsPresenter)
            : LoginCredentialsContract.Presenter {
        presenter.setView(view)
        return presenter
    }
}
