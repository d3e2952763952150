/*
 * Exposes the account screen's view and a MyAccountScope presenter, calling setView with the
 * constructor's view once per component before the presenter is handed out.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides
import se.calvenex.air.di.scope.MyAccountScope
import se.calvenex.air.ui.myaccount.MyAccountContract
import se.calvenex.air.ui.myaccount.MyAccountPresenter

@Module
class MyAccountModule(private val view: MyAccountContract.View) {

    @Provides
    @MyAccountScope
    fun provideView(): MyAccountContract.View {
        return view
    }

    @Provides
    @MyAccountScope
    fun providePresenter(presenter: MyAccountPresenter): MyAccountContract.Presenter {
        presenter.setView(view)
        return presenter
    }
}
