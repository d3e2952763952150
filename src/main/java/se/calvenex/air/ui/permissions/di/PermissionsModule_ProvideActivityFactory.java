/*
 * Dagger factory for the PermissionUtil binding of PermissionsModule. get resolves the context,
 * location manager and SDK providers, then proxyProvideActivity calls the module's provideActivity
 * and rejects a null result. The module is held directly, not through a provider, so every object
 * this factory builds uses the activity captured by that one module.
 */
package se.calvenex.air.ui.permissions.di;

import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;

public final class PermissionsModule_ProvideActivityFactory implements Factory<PermissionUtil> {
  private final PermissionsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public PermissionsModule_ProvideActivityFactory(
      PermissionsModule module,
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
      PermissionsModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // All three providers are resolved in parameter order before the module method runs, so a
    // failure in any one of them stops the call before an EasyPermissionUtil is built.
    return proxyProvideActivity(
        module, contextProvider.get(), locationManagerProvider.get(), calleFenSDKProvider.get());
  }

  public static PermissionsModule_ProvideActivityFactory create(
      PermissionsModule module,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new PermissionsModule_ProvideActivityFactory(
        module, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  public static PermissionUtil proxyProvideActivity(
      PermissionsModule instance,
      Context context,
      LocationManager locationManager,
      CalleFenSDK calleFenSDK) {
    // checkNotNull throws a NullPointerException with this message if provideActivity returns
    // null. Otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideActivity(context, locationManager, calleFenSDK),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
