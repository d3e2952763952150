/*
 * Dagger subcomponent that injects an UpdateBaseUrlFragment from UpdateBaseUrlModule; UpdateScope
 * instances are cached per subcomponent instance, not across sibling subcomponents.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.UpdateBaseUrlModule;
import se.calvenex.air.di.scope.UpdateScope;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlFragment;

@UpdateScope
@Subcomponent(modules = {UpdateBaseUrlModule.class})
public interface UpdateBaseUrlSubComponent {
    void inject(UpdateBaseUrlFragment updateBaseUrlFragment);
}
