/*
 * Dagger subcomponent injecting ForceUpgradeActivity from ForceUpgradeModule and parent bindings;
 * ForceUpgradeScope bindings live as long as the subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.ForceUpgradeModule
import se.calvenex.air.di.scope.ForceUpgradeScope
import se.calvenex.air.ui.forceupgrade.ForceUpgradeActivity

@Subcomponent(modules = [ForceUpgradeModule::class])
@ForceUpgradeScope
interface ForceUpgradeSubComponent {

    fun inject(activity: ForceUpgradeActivity)
}
