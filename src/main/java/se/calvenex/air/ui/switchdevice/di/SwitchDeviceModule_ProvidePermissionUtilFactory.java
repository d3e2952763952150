/*
 * Supplies the switch-device PermissionUtil: get() delegates to provideInstance, which pulls the
 * three dependencies from their providers and hands them to proxyProvidePermissionUtil, where the
 * module method builds the helper and a null result is rejected. The constructor and create() only
 * store the module and providers, so nothing is resolved until get() runs.
 */
package se.calvenex.air.ui.switchdevice.di;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

/**
 * Resolves Context, LocationManager and CalleFenSDK on every get() and passes them to the module.
 * Any sharing across calls has to come from scoping outside this class.
 */
public final class SwitchDeviceModule_ProvidePermissionUtilFactory implements Factory<PermissionUtil> {
  private final SwitchDeviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public SwitchDeviceModule_ProvidePermissionUtilFactory(
      SwitchDeviceModule module,
      Provider<Context> contextProvider,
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

  public static PermissionUtil provideInstance(
      SwitchDeviceModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // Arguments are evaluated left to right, so the providers are read as Context,
    // LocationManager, then CalleFenSDK, and a failure in any of them stops before the module is
    // called.
    return proxyProvidePermissionUtil(module, contextProvider.get(), locationManagerProvider.get(), calleFenSDKProvider.get());
  }

  public static SwitchDeviceModule_ProvidePermissionUtilFactory create(
      SwitchDeviceModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new SwitchDeviceModule_ProvidePermissionUtilFactory(module, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  /**
   * Static entry for callers that already hold the module and the three values, bypassing the
   * providers.
   */
  public static PermissionUtil proxyProvidePermissionUtil(
      SwitchDeviceModule instance,
      Context context,
      LocationManager locationManager,
      CalleFenSDK sdk) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providePermissionUtil(context, locationManager, sdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
