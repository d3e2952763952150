/*
 * Dagger subcomponent injecting UpdateSettingsCompatibilityModeFragment; FragmentScope is also
 * used by the units fragment subcomponent, but each subcomponent instance keeps separate scoped
 * objects.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule
import se.calvenex.air.di.scope.FragmentScope
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeFragment

@Subcomponent(modules = [UpdateSettingsCompatibilityModeModule::class])
@FragmentScope
interface UpdateSettingsCompatibilitySubComponent {

    fun inject(fragment: UpdateSettingsCompatibilityModeFragment)
}
