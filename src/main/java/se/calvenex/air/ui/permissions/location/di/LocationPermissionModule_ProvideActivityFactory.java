/*
 * Builds the scope's PermissionUtil for Dagger by resolving Context, LocationManager and
 * CalleFenSDK from their providers and passing them to the module's provideActivity. The instance
 * get goes through the static provideInstance, which resolves the providers and then calls
 * proxyProvideActivity, where the null check happens. The static methods let other Dagger code
 * build the value without holding a factory. The module instance is shared with the other
 * factories for the same module, so they all see the same view and activity.
 */
package se.calvenex.air.ui.permissions.location.di;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class LocationPermissionModule_ProvideActivityFactory implements Factory<PermissionUtil> {
    private final LocationPermissionModule module;

    private final Provider<Context> contextProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<CalleFenSDK> calleFenSDKProvider;

    public LocationPermissionModule_ProvideActivityFactory(LocationPermissionModule module, Provider<Context> contextProvider,
                                                           Provider<LocationManager> locationManagerProvider,
                                                           Provider<CalleFenSDK> calleFenSDKProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.calleFenSDKProvider = calleFenSDKProvider;
    }

    @Override
    public PermissionUtil get() {
        // Nothing is cached here: each call resolves all three providers again and returns a new
        // EasyPermissionUtil.
        return provideInstance(module, contextProvider, locationManagerProvider, calleFenSDKProvider);
    }

    public static PermissionUtil provideInstance(LocationPermissionModule module, Provider<Context> contextProvider,
                                                 Provider<LocationManager> locationManagerProvider,
                                                 Provider<CalleFenSDK> calleFenSDKProvider) {
        // The providers are resolved left to right: Context, then LocationManager, then
        // CalleFenSDK. A provider that throws stops the build before the module is called.
        return proxyProvideActivity(module, contextProvider.get(), locationManagerProvider.get(), calleFenSDKProvider.get());
    }

    public static LocationPermissionModule_ProvideActivityFactory create(LocationPermissionModule module,
                                                                         Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<CalleFenSDK> calleFenSDKProvider) {
        return new LocationPermissionModule_ProvideActivityFactory(module, contextProvider, locationManagerProvider, calleFenSDKProvider);
    }

    public static PermissionUtil proxyProvideActivity(LocationPermissionModule instance, Context context,
                                                      LocationManager locationManager, CalleFenSDK calleFenSDK) {
        // A null result throws NullPointerException with this message. The shown module method
        // always returns a new object, so this check cannot fire for the current module.
        return Preconditions.checkNotNull(instance.provideActivity(context, locationManager, calleFenSDK),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
