/*
 * Dagger subcomponent that injects an UpdateProfileEthnicityFragment from
 * UpdateProfileEthnicityModule, caching UpdateScope bindings per subcomponent instance; the
 * fragment's @Inject fields stay null until inject is called.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileEthnicityModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileEthnicityModule.class})
public interface UpdateProfileEthnicitySubComponent {
    void inject(UpdateProfileEthnicityFragment updateProfileEthnicityFragment);
}
