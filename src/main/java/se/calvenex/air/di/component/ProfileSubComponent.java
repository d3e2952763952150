/*
 * Dagger subcomponent that injects a ProfileActivity's members from ProfileModule, caching
 * ProfileScope bindings once per subcomponent instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.ProfileModule;
import se.calvenex.air.di.scope.ProfileScope;
import se.calvenex.air.ui.profile.ProfileActivity;

@ProfileScope
@Subcomponent(modules = {ProfileModule.class})
public interface ProfileSubComponent {
    void inject(ProfileActivity profileActivity);
}
