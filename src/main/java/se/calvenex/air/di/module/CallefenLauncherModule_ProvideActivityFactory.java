/*
 * Supplies a PermissionUtil to Dagger. It takes a Context, a CalleFenSDK and a LocationManager,
 * each from its own provider, and passes them into CallefenLauncherModule.provideActivity. The
 * instance get() and the static provideInstance take the same path, so code that holds only the
 * providers can get a result without building a factory. Nothing is stored between calls, so every
 * get() asks each provider again and calls the module again.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class CallefenLauncherModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  private final CallefenLauncherModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public CallefenLauncherModule_ProvideActivityFactory(CallefenLauncherModule module,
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

  public static PermissionUtil provideInstance(CallefenLauncherModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Java evaluates arguments left to right, so the context provider is asked first, then the SDK
    // provider, then the location manager provider. If one of them throws, the later providers are
    // not asked and provideActivity is not called.
    return proxyProvideActivity(module, contextProvider.get(), calleFenSDKProvider.get(), locationManagerProvider.get());
  }

  public static CallefenLauncherModule_ProvideActivityFactory create(CallefenLauncherModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new CallefenLauncherModule_ProvideActivityFactory(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  public static PermissionUtil proxyProvideActivity(CallefenLauncherModule instance, Context context,
      CalleFenSDK calleFenSDK, LocationManager locationManager) {
    return Preconditions.checkNotNull(instance.provideActivity(context, calleFenSDK, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
