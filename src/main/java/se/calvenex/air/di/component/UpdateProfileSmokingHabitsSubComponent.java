/*
 * Dagger subcomponent that injects an UpdateProfileSmokingHabitsFragment from
 * UpdateProfileSmokingHabitsModule; its UpdateScope instances belong to this subcomponent instance
 * and are not shared with sibling subcomponents.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsFragment;

@UpdateScope
@Subcomponent(modules = {UpdateProfileSmokingHabitsModule.class})
public interface UpdateProfileSmokingHabitsSubComponent {
    void inject(UpdateProfileSmokingHabitsFragment updateProfileSmokingHabitsFragment);
}
