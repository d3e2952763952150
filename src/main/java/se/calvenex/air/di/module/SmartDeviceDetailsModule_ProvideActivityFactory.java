/*
 * Builds a PermissionUtil through SmartDeviceDetailsModule.provideActivity from a Context, a
 * CalleFenSDK and a LocationManager. The factory holds only the module and three providers. Each
 * get runs provideInstance, then proxyProvideActivity, fetching all three dependencies fresh and
 * then calling the module, so no instance is kept between calls. A null from the module becomes a
 * NullPointerException.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class SmartDeviceDetailsModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  private final SmartDeviceDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SmartDeviceDetailsModule_ProvideActivityFactory(SmartDeviceDetailsModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public PermissionUtil get() {
    return provideInstance(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  public static PermissionUtil provideInstance(SmartDeviceDetailsModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Arguments are evaluated left to right, so the Context provider is asked first and the
    // LocationManager provider last; if any of them throws, provideActivity is never reached.
    return proxyProvideActivity(module, contextProvider.get(), calleFenSDKProvider.get(), locationManagerProvider.get());
  }

  public static SmartDeviceDetailsModule_ProvideActivityFactory create(SmartDeviceDetailsModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SmartDeviceDetailsModule_ProvideActivityFactory(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  /**
   * Callers already holding the three dependencies can call this directly and skip the providers;
   * the null check still applies.
   */
  public static PermissionUtil proxyProvideActivity(SmartDeviceDetailsModule instance,
      Context context, CalleFenSDK calleFenSDK, LocationManager locationManager) {
    return Preconditions.checkNotNull(instance.provideActivity(context, calleFenSDK, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
