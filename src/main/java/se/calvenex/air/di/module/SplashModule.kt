/*
 * Gives the splash screen its view and a SplashScope presenter. The presenter is bound to the held
 * view with setView inside the provider. The view binding is unscoped but always returns that same
 * object.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.SplashScope
import se.calvenex.air.ui.splash.SplashContract
import se.calvenex.air.ui.splash.SplashPresenter

@Module
class SplashModule(private val mSplashView: SplashContract.View) {

    @SplashScope
    @Provides
    fun provideSplashPresenter(presenter: SplashPresenter): SplashContract.Presenter {
        return presenter.apply { setView(mSplashView) }
    }

    @Provides
    fun provideView(): SplashContract.View {
        return mSplashView
    }

}
