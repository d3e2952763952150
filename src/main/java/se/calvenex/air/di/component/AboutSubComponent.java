package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.AboutModule;
import se.calvenex.air.di.scope.AboutScope;
import se.calvenex.air.ui.about.AboutFragment;

/**
 * Subcomponent for {@link AboutFragment}. This is the bridge to the
 * {@link AboutModule} module.
 */
@AboutScope
@Subcomponent(modules = AboutModule.class)
public interface AboutSubComponent {
    void inject(AboutFragment aboutFragment);
}
