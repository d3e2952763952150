/*
 * Dagger subcomponent that fills the @Inject members of CallefenLauncherPerformMeasurementActivity
 * from its module and parent bindings; LauncherScope bindings live once per subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule
import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementActivity

@Subcomponent(modules = [CallefenLauncherPerformMeasurementModule::class])
@LauncherScope
interface CallefenLauncherPerformMeasurementSubComponent {

    fun inject(activity: CallefenLauncherPerformMeasurementActivity)
}
