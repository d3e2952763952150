/*
 * Child graph under ProfileScope that injects ProfileDetailsFragment; ProfileDetailsModule adds
 * screen bindings while the parent's bindings remain visible.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.ProfileDetailsModule;
import se.calvenex.air.di.scope.ProfileScope;
import se.calvenex.air.ui.profile.details.ProfileDetailsFragment;

@ProfileScope
@Subcomponent(modules = ProfileDetailsModule.class)
public interface ProfileDetailsSubComponent {

    void inject(ProfileDetailsFragment profileDetailsFragment);
}
