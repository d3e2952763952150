/*
 * Dagger subcomponent that injects a SplashActivity's members from SplashModule, caching
 * SplashScope bindings per subcomponent instance.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.SplashModule;
import se.calvenex.air.di.scope.SplashScope;
import se.calvenex.air.ui.splash.SplashActivity;

@SplashScope
@Subcomponent(modules = {SplashModule.class})
public interface SplashSubComponent {
    void inject(SplashActivity splashActivity);
}
