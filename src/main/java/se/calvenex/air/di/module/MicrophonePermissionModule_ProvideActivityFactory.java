/*
 * Wires three injected inputs into one module call that yields the permission helper. The
 * constructor and create only store the module and providers. The providers are first asked for
 * values when get() runs provideInstance, which passes the results to proxyProvideActivity, where
 * the module call happens and a null result is rejected.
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
 * Builds a PermissionUtil through the module's provideActivity method from a context, the
 * CalleFenSDK and a LocationManager. Nothing is cached, so each get() makes a new module call.
 */
public final class MicrophonePermissionModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  private final MicrophonePermissionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public MicrophonePermissionModule_ProvideActivityFactory(MicrophonePermissionModule module,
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

  public static PermissionUtil provideInstance(MicrophonePermissionModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // The context, SDK and location manager providers are resolved left to right, in Java's
    // argument order; if any of them throws, provideActivity is never reached.
    return proxyProvideActivity(module, contextProvider.get(), calleFenSDKProvider.get(), locationManagerProvider.get());
  }

  public static MicrophonePermissionModule_ProvideActivityFactory create(
      MicrophonePermissionModule module, Provider<Context> contextProvider,
      Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MicrophonePermissionModule_ProvideActivityFactory(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three values can get the same null-checked result
   * without providers.
   */
  public static PermissionUtil proxyProvideActivity(MicrophonePermissionModule instance,
      Context context, CalleFenSDK calleFenSDK, LocationManager locationManager) {
    // checkNotNull throws NullPointerException with this message when provideActivity returns
    // null.
    return Preconditions.checkNotNull(instance.provideActivity(context, calleFenSDK, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
