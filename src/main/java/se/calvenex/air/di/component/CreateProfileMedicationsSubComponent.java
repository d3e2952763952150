/*
 * Child graph for CreateProfileMedicationsFragment: CreateProfileMedicationsModule supplies screen
 * bindings, the parent graph supplies the rest, and CreateProfileScope objects live as long as
 * this instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsFragment;

@CreateProfileScope
@Subcomponent(modules = CreateProfileMedicationsModule.class)
public interface CreateProfileMedicationsSubComponent {
    void inject(CreateProfileMedicationsFragment CreateProfileMedicationsFragment);
}
