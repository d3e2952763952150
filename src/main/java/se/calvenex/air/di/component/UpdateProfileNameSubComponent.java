/*
 * Dagger subcomponent that injects an UpdateProfileNameFragment from UpdateProfileNameModule,
 * caching UpdateScope bindings per subcomponent instance; injected fields are unset before inject
 * runs.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileNameModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileNameModule.class})
public interface UpdateProfileNameSubComponent {
    void inject(UpdateProfileNameFragment updateProfileNameFragment);
}
