/*
 * Child graph that injects CreateProfileEthnicityFragment; objects scoped CreateProfileScope are
 * kept per instance of this subcomponent, not shared with sibling create-profile graphs.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.CreateProfileEthnicityModule;
import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityFragment;

@CreateProfileScope
@Subcomponent(modules = CreateProfileEthnicityModule.class)
public interface CreateProfileEthnicitySubComponent {
    void inject(CreateProfileEthnicityFragment createProfileEthnicityFragment);
}
