/*
 * Dagger subcomponent that injects an UpdateUserNameFragment using UpdateUserNameModule, caching
 * UpdateScope bindings per subcomponent instance rather than across sibling subcomponents.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment;

@UpdateScope
@Subcomponent(modules = {UpdateUserNameModule.class})
public interface UpdateUserNameSubComponent {
    void inject(UpdateUserNameFragment updateUserNameFragment);
}
