/*
 * Dagger subcomponent that injects an UpdateProfileDiagnosesFragment from
 * UpdateProfileDiagnosesModule, caching UpdateScope bindings per subcomponent instance; the
 * fragment's injected fields stay unset until inject runs.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileDiagnosesModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileDiagnosesModule.class})
public interface UpdateProfileDiagnosesSubComponent {
    void inject(UpdateProfileDiagnosesFragment updateProfileDiagnosesFragment);
}
