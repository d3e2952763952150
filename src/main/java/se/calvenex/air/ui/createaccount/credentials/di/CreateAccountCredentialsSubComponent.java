/*
 * Dagger subcomponent in CreateAccountScope, built from CreateAccountCredentialsModule, that
 * injects a CreateAccountCredentialsFragment.
 */
package se.calvenex.air.ui.createaccount.credentials.di;

import dagger.Subcomponent;

import se.calvenex.air.di.scope.CreateAccountScope;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment;

@Subcomponent(modules = {CreateAccountCredentialsModule.class})
@CreateAccountScope
public interface CreateAccountCredentialsSubComponent {
    void inject(CreateAccountCredentialsFragment fragment);
}
