/*
 * Dagger subcomponent injecting UpdateSettingsUnitsFragment from UpdateSettingsUnitsModule,
 * despite the more general interface name; FragmentScope objects last one subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.UpdateSettingsUnitsModule
import se.calvenex.air.di.scope.FragmentScope
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsFragment

@Subcomponent(modules = [UpdateSettingsUnitsModule::class])
@FragmentScope
interface UpdateSettingsSubComponent {

    fun inject(fragment: UpdateSettingsUnitsFragment)
}
