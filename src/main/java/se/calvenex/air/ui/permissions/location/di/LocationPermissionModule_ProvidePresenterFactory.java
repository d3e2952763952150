/*
 * Produces the scope's presenter for Dagger by taking a LocationPermissionPresenter from its
 * provider and passing it through the module's providePresenter. That module method attaches the
 * stored view and returns the same object, typed as the contract's Presenter interface. The
 * instance get delegates to the static provideInstance, which delegates to proxyProvidePresenter.
 */
package se.calvenex.air.ui.permissions.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.permissions.location.LocationPermissionContract;
import se.calvenex.air.ui.permissions.location.LocationPermissionPresenter;

public final class LocationPermissionModule_ProvidePresenterFactory implements Factory<LocationPermissionContract.Presenter> {
    private final LocationPermissionModule module;
    private final Provider<LocationPermissionPresenter> presenterProvider;

    public LocationPermissionModule_ProvidePresenterFactory(LocationPermissionModule module, Provider<LocationPermissionPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LocationPermissionContract.Presenter get() {
        return provideInstance(module, presenterProvider);
    }

    public static LocationPermissionContract.Presenter provideInstance(LocationPermissionModule module, Provider<LocationPermissionPresenter> presenterProvider) {
        // Each call gets the presenter from the provider again; whether that is a fresh object
        // depends on how the provider is bound.
        return proxyProvidePresenter(module, presenterProvider.get());
    }

    public static LocationPermissionModule_ProvidePresenterFactory create(LocationPermissionModule module, Provider<LocationPermissionPresenter> presenterProvider) {
        return new LocationPermissionModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static LocationPermissionContract.Presenter proxyProvidePresenter(LocationPermissionModule instance, LocationPermissionPresenter presenter) {
        // If the provider yields null, setView inside the module throws NullPointerException
        // before this check runs. The message is reached only if the module method itself returns
        // null.
        return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
