/*
 * Gives Dagger the view the module was built with, delegating from get through provideInstance to
 * proxyProvideView. The module's stored reference is returned unchanged, so every call returns the
 * same view object.
 */
package se.calvenex.air.ui.permissions.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.permissions.location.LocationPermissionContract;

public final class LocationPermissionModule_ProvideViewFactory implements Factory<LocationPermissionContract.View> {
    private final LocationPermissionModule module;

    public LocationPermissionModule_ProvideViewFactory(LocationPermissionModule module) {
        this.module = module;
    }

    @Override
    public LocationPermissionContract.View get() {
        return provideInstance(module);
    }

    public static LocationPermissionContract.View provideInstance(LocationPermissionModule module) {
        return proxyProvideView(module);
    }

    public static LocationPermissionModule_ProvideViewFactory create(LocationPermissionModule module) {
        return new LocationPermissionModule_ProvideViewFactory(module);
    }

    public static LocationPermissionContract.View proxyProvideView(LocationPermissionModule instance) {
        // A module built with a null view fails here, on the first request, with a
        // NullPointerException that carries this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
