/*
 * Dagger subcomponent that injects an UpdateProfileMedicationsFragment from
 * UpdateProfileMedicationsModule; its UpdateScope instances belong to this subcomponent instance
 * and are not shared with other UpdateScope subcomponents.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileMedicationsModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileMedicationsModule.class})
public interface UpdateProfileMedicationsSubComponent {
    void inject(UpdateProfileMedicationsFragment updateProfileMedicationsFragment);
}
