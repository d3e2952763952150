/*
 * Dagger subcomponent injecting a ProfileTimelineFragment rather than an activity; ProfileScope
 * bindings live as long as the injecting subcomponent instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.ProfileTimelineModule
import se.calvenex.air.di.scope.ProfileScope
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment

@Subcomponent(modules = [ProfileTimelineModule::class])
@ProfileScope
interface ProfileTimelineSubComponent {

    fun inject(fragment: ProfileTimelineFragment)
}
