/*
 * Supplies a PermissionUtil for the full-loop test screen by resolving a Context, a
 * LocationManager and the SDK and passing them to the module's provideActivity method. get()
 * delegates to provideInstance, which pulls each provider and calls proxyProvideActivity, where a
 * null result is rejected. No instance is kept, so every get() runs the module method again.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class MeasurementPerformFullLoopTestModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  /**
   * The module instance that every get() calls provideActivity on.
   */
  private final MeasurementPerformFullLoopTestModule module;

  private final Provider<Context> contextProvider;

  /**
   * Field order here matches the constructor and create parameters: Context, LocationManager, SDK;
   * create, the constructor and provideInstance must keep that order in step.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public MeasurementPerformFullLoopTestModule_ProvideActivityFactory(
      MeasurementPerformFullLoopTestModule module, Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public PermissionUtil get() {
    return provideInstance(module, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  public static PermissionUtil provideInstance(MeasurementPerformFullLoopTestModule module,
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The argument order follows the module method: Context, LocationManager, CalleFenSDK. The
    // regular-test factory takes the SDK before the LocationManager, so code must not be copied
    // between the two unchanged.
    return proxyProvideActivity(module, contextProvider.get(), locationManagerProvider.get(), calleFenSDKProvider.get());
  }

  public static MeasurementPerformFullLoopTestModule_ProvideActivityFactory create(
      MeasurementPerformFullLoopTestModule module, Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new MeasurementPerformFullLoopTestModule_ProvideActivityFactory(module, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  public static PermissionUtil proxyProvideActivity(MeasurementPerformFullLoopTestModule instance,
      Context context, LocationManager locationManager, CalleFenSDK calleFenSDK) {
    // checkNotNull throws a NullPointerException with this message if provideActivity returns
    // null, so get() either returns a PermissionUtil or throws.
    return Preconditions.checkNotNull(instance.provideActivity(context, locationManager, calleFenSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
