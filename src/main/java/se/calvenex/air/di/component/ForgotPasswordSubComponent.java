/*
 * Child graph under ForgotPasswordScope that fills ForgotPasswordFragment's injected fields from
 * ForgotPasswordModule and the parent component's bindings.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.ForgotPasswordModule;
import se.calvenex.air.di.scope.ForgotPasswordScope;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordFragment;

@ForgotPasswordScope
@Subcomponent(modules = ForgotPasswordModule.class)
public interface ForgotPasswordSubComponent {

    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
