/*
 * Supplies the credentials screen's view and presenter to Dagger: it keeps the view it was built
 * with, returns it as the View binding, and attaches it to the presenter before handing that
 * presenter out.
 */
package se.calvenex.air.ui.createaccount.credentials.di

import dagger.Module
import dagger.Provides
import se.calvenex.air.di.scope.CreateAccountScope
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsContract
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsPresenter

@Module
class CreateAccountCredentialsModule(private val view: CreateAccountCredentialsContract.View) {

  @Provides
  fun provideView(): CreateAccountCredentialsContract.View = view

  @Provides
  @CreateAccountScope
  fun providePresenter(presenter: CreateAccountCredentialsPresenter): CreateAccountCredentialsContract.Presenter {
    // The view is set here, so a presenter injected through this binding already has its view.
    presenter.setView(view)
    return presenter
  }
}
