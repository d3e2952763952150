/*
 * Dagger subcomponent injecting CallefenLauncherActivity; it shares LauncherScope with other
 * launcher subcomponents, but each instance keeps separate scoped objects.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.CallefenLauncherModule
import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.CallefenLauncherActivity

@Subcomponent(modules = [CallefenLauncherModule::class])
@LauncherScope
interface CallefenLauncherSubComponent {

    fun inject(activity: CallefenLauncherActivity)
}
