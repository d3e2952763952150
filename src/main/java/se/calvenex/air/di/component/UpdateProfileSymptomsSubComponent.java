/*
 * Dagger subcomponent that injects an UpdateProfileSymptomsFragment from
 * UpdateProfileSymptomsModule, caching UpdateScope bindings per subcomponent instance; the
 * fragment's @Inject fields stay null until inject is called.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileSymptomsModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileSymptomsModule.class})
public interface UpdateProfileSymptomsSubComponent {
    void inject(UpdateProfileSymptomsFragment updateProfileSymptomsFragment);
}
