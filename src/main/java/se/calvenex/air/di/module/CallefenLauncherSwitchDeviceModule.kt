/*
 * Supplies the device-switch screen's view and presenter. providePresenter is LauncherScope, so
 * setView runs once per component and every injection point shares that bound presenter.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceContract
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDevicePresenter

@Module
class CallefenLauncherSwitchDeviceModule(private val mView: CallefenLauncherSwitchDeviceContract.View) {

    @Provides
    fun provideView(): CallefenLauncherSwitchDeviceContract.View = mView

    @LauncherScope
    @Provides
    fun providePresenter(presenter: CallefenLauncherSwitchDevicePresenter): CallefenLauncherSwitchDeviceContract.Presenter
            = presenter.apply { setView(mView) }

}
