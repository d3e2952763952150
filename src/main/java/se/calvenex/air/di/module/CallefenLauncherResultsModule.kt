/*
 * Gives the results screen its view and a LauncherScope presenter. setView binds the presenter to
 * the view inside the provider, so no consumer ever receives it without one.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsContract
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsPresenter

@Module
class CallefenLauncherResultsModule(private val mView: CallefenLauncherResultsContract.View) {

    @Provides
    fun provideView(): CallefenLauncherResultsContract.View = mView

    @LauncherScope
    @Provides
    fun providePresenter(presenter: CallefenLauncherResultsPresenter): CallefenLauncherResultsContract.Presenter
            = presenter.apply { setView(mView) }

}
