/*
 * Supplies a PermissionUtil for the regular test screen. provideInstance resolves a Context, the
 * SDK and a LocationManager, and proxyProvideActivity passes them to the module's provideActivity,
 * rejecting a null result. get() runs this path afresh each time, since the factory caches
 * nothing.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class MeasurementPerformRegularTestModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  /**
   * The module whose provideActivity builds the PermissionUtil; the factory only feeds it resolved
   * values.
   */
  private final MeasurementPerformRegularTestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  /**
   * The LocationManager provider comes last here, matching the constructor and create parameter
   * order; since the three provider types differ, mixing up their order in create or the
   * constructor fails to compile rather than swapping values.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public MeasurementPerformRegularTestModule_ProvideActivityFactory(
      MeasurementPerformRegularTestModule module, Provider<Context> contextProvider,
      Provider<CalleFenSDK> calleFenSDKProvider,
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

  public static PermissionUtil provideInstance(MeasurementPerformRegularTestModule module,
      Provider<Context> contextProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // The argument order follows this module's method: Context, CalleFenSDK, LocationManager. The
    // full-loop factory puts the LocationManager before the SDK, so code must not be copied
    // between the two unchanged.
    return proxyProvideActivity(module, contextProvider.get(), calleFenSDKProvider.get(), locationManagerProvider.get());
  }

  public static MeasurementPerformRegularTestModule_ProvideActivityFactory create(
      MeasurementPerformRegularTestModule module, Provider<Context> contextProvider,
      Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<LocationManager> locationManagerProvider) {
    // create is a static shortcut for the constructor; the providers are stored, not called, so no
    // dependency is resolved until get().
    return new MeasurementPerformRegularTestModule_ProvideActivityFactory(module, contextProvider, calleFenSDKProvider, locationManagerProvider);
  }

  public static PermissionUtil proxyProvideActivity(MeasurementPerformRegularTestModule instance,
      Context context, CalleFenSDK calleFenSDK, LocationManager locationManager) {
    // checkNotNull throws a NullPointerException with this message if provideActivity returns
    // null.
    return Preconditions.checkNotNull(instance.provideActivity(context, calleFenSDK, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
