/*
 * Dagger subcomponent injecting SettingsActivity from SettingsModule; SettingsScope bindings stay
 * single within one subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.SettingsModule
import se.calvenex.air.di.scope.SettingsScope
import se.calvenex.air.ui.settings.SettingsActivity

@Subcomponent(modules = [SettingsModule::class])
@SettingsScope
interface SettingsSubComponent {

    fun inject(activity: SettingsActivity)
}
