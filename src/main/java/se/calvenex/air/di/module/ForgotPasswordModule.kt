/*
 * Supplies the forgot-password presenter, scoped to @ForgotPasswordScope and already given its
 * view, plus the view itself unscoped.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ForgotPasswordScope
import se.calvenex.air.ui.forgotpassword.ForgotPasswordContract
import se.calvenex.air.ui.forgotpassword.ForgotPasswordPresenter

@Module
class ForgotPasswordModule(private val view: ForgotPasswordContract.View) {

  @Provides
  @ForgotPasswordScope
  fun providePresenter(presenter: ForgotPasswordPresenter): ForgotPasswordContract.Presenter {
    // Order matters: setView runs before the presenter reaches any consumer.
    presenter.setView(view)
    return presenter
  }

  @Provides
  fun provideView()
  : ForgotPasswordContract.View {
    return view
  }
}
