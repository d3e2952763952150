/*
 * Dagger subcomponent that injects a ProfileListFragment's members from ProfileListViewModule,
 * caching ProfileListScope bindings once per subcomponent instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.ProfileListViewModule;
import se.calvenex.air.di.scope.ProfileListScope;
import se.calvenex.air.ui.profilelist.ProfileListFragment;

@ProfileListScope
@Subcomponent(modules = {ProfileListViewModule.class})
public interface ProfileListViewSubComponent {
    void inject(ProfileListFragment fragment);
}
