/*
 * Child graph under LoginScope that injects LoginCredentialsFragment from LoginCredentialsModule
 * and the parent's bindings; scoped objects last as long as this instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.LoginCredentialsModule;
import se.calvenex.air.di.scope.LoginScope;
import se.calvenex.air.ui.login.LoginCredentialsFragment;

@LoginScope
@Subcomponent(modules = LoginCredentialsModule.class)
public interface LoginCredentialsSubComponent {

    void inject(LoginCredentialsFragment loginCredentialsFragment);
}
