/*
 * Dagger module that hands the terms screen's view and presenter to its subcomponent, attaching
 * the view to the presenter before any injection target receives it.
 */
package se.calvenex.air.ui.createaccount.terms.di

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.CreateAccountScope
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsContract
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsPresenter

@Module
class CreateAccountTermsModule(private val view: CreateAccountTermsContract.View) {

    @Provides
    fun provideView(): CreateAccountTermsContract.View {
        return view
    }

    @CreateAccountScope
    @Provides
    fun providePresenter(presenter: CreateAccountTermsPresenter): CreateAccountTermsContract.Presenter {
        // Scoped, so this body runs once per subcomponent instance and the presenter is never
        // handed out without a view.
        presenter.setView(view)
        return presenter
    }
}
