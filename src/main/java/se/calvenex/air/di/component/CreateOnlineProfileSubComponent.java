/*
 * Dagger child graph under CreateProfileScope that injects CreateOnlineProfileFragment with
 * CreateOnlineProfileModule bindings plus everything the parent component provides.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.CreateOnlineProfileModule;
import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileFragment;

@CreateProfileScope
@Subcomponent(modules = CreateOnlineProfileModule.class)
public interface CreateOnlineProfileSubComponent {
    void inject(CreateOnlineProfileFragment createOnlineProfileFragment);
}
