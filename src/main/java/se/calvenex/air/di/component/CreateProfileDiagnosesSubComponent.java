/*
 * Child graph, scoped CreateProfileScope, that injects the diagnoses fragment of profile creation;
 * CreateProfileDiagnosesModule adds its bindings on top of the parent's.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesFragment;

@CreateProfileScope
@Subcomponent(modules = CreateProfileDiagnosesModule.class)
public interface CreateProfileDiagnosesSubComponent {
    void inject(CreateProfileDiagnosesFragment CreateProfileDiagnosesFragment);
}
