/*
 * Supplies a PermissionUtil for NextDeviceDetailsModule by resolving a Context, the CalleFenSDK
 * and a LocationManager and passing them to the module's provideActivity. The constructor and
 * create only store the module and the three providers. get goes through provideInstance, which
 * resolves them, and then through the static proxy, which rejects a null result. Each get repeats
 * the whole path, so this class keeps no PermissionUtil between calls.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

/**
 * Although the class and method are named ProvideActivity, the produced type is PermissionUtil,
 * built from a Context, the CalleFenSDK and a LocationManager.
 */
public final class NextDeviceDetailsModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  private final NextDeviceDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public NextDeviceDetailsModule_ProvideActivityFactory(NextDeviceDetailsModule module,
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

  public static PermissionUtil provideInstance(NextDeviceDetailsModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // The providers are resolved in the order Context, CalleFenSDK, LocationManager. A throw from
    // one stops the later ones, and provideActivity is not called.
    return proxyProvideActivity(module, contextProvider.get(), calleFenSDKProvider.get(), locationManagerProvider.get());
  }

  public static NextDeviceDetailsModule_ProvideActivityFactory create(
      NextDeviceDetailsModule module, Provider<Context> contextProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<LocationManager> locationManagerProvider) {
    return new NextDeviceDetailsModule_ProvideActivityFactory(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  public static PermissionUtil proxyProvideActivity(NextDeviceDetailsModule instance,
      Context context, CalleFenSDK calleFenSDK, LocationManager locationManager) {
    // Only the returned PermissionUtil is null-checked. A null Context, SDK or LocationManager is
    // handed to provideActivity as is.
    return Preconditions.checkNotNull(instance.provideActivity(context, calleFenSDK, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
