/*
 * Dagger subcomponent injecting CallefenLauncherSwitchDeviceActivity from its module and parent
 * bindings.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule
import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceActivity

/**
 * LauncherScope keeps one instance of each scoped binding per subcomponent instance; creating a
 * new subcomponent yields new objects.
 */
@Subcomponent(modules = [CallefenLauncherSwitchDeviceModule::class])
@LauncherScope
interface CallefenLauncherSwitchDeviceSubComponent {

    /**
     * Only members declared on CallefenLauncherSwitchDeviceActivity and its superclasses get
     * injected.
     */
    fun inject(fragment: CallefenLauncherSwitchDeviceActivity)
}
