/*
 * Dagger subcomponent that injects an UpdateProfileSexFragment using bindings from
 * UpdateProfileGenderModule, with UpdateScope instances cached once per subcomponent instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileGenderModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileGenderModule.class})
public interface UpdateProfileGenderSubComponent {
    void inject(UpdateProfileSexFragment updateProfileSexFragment);
}
