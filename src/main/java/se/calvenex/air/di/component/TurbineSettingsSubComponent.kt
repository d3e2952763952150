/*
 * Dagger subcomponent injecting TurbineSettingsActivity from TurbineSettingsModule; TurbineScope
 * bindings are created once per subcomponent instance and reused for later requests.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.TurbineSettingsModule
import se.calvenex.air.di.scope.TurbineScope
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity

@Subcomponent(modules = [TurbineSettingsModule::class])
@TurbineScope
interface TurbineSettingsSubComponent {

    fun inject(activity: TurbineSettingsActivity)
}
