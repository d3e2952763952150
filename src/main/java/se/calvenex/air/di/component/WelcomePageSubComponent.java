/*
 * Dagger subcomponent that injects a WelcomePageFragment's members from WelcomePageModule, caching
 * WelcomePageScope bindings once per subcomponent instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.WelcomePageModule;
import se.calvenex.air.di.scope.WelcomePageScope;
import se.calvenex.air.ui.welcomepage.WelcomePageFragment;

@WelcomePageScope
@Subcomponent(modules = {WelcomePageModule.class})
public interface WelcomePageSubComponent {
    void inject(WelcomePageFragment welcomePageFragment);
}
