/*
 * Dagger subcomponent injecting ProfileListActivity from ProfileListActivityModule;
 * ProfileListScope bindings are created once per subcomponent instance and reused within it.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.ProfileListActivityModule
import se.calvenex.air.di.scope.ProfileListScope
import se.calvenex.air.ui.profilelist.ProfileListActivity

@Subcomponent(modules = [ProfileListActivityModule::class])
@ProfileListScope
interface ProfileListActivitySubComponent {

    fun inject(activity: ProfileListActivity)
}
