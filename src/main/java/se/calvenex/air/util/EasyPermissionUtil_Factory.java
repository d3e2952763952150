/*
 * Builds EasyPermissionUtil objects from an Activity, a Context, a LocationManager and a
 * CalleFenSDK. The factory keeps the four providers. Each get() reads every provider once and
 * passes the values to the constructor in that order, so each call returns a new
 * EasyPermissionUtil. newEasyPermissionUtil takes ready values and skips the providers.
 */
package se.calvenex.air.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyPermissionUtil_Factory implements Factory<EasyPermissionUtil> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public EasyPermissionUtil_Factory(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public EasyPermissionUtil get() {
    // Providers are read when get() runs, not when the factory is built, so each new instance
    // receives whatever the bindings supply at that moment.
    return provideInstance(
        activityProvider, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  public static EasyPermissionUtil provideInstance(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The argument order must match the EasyPermissionUtil constructor: activity, context,
    // location manager, SDK.
    return new EasyPermissionUtil(
        activityProvider.get(),
        contextProvider.get(),
        locationManagerProvider.get(),
        calleFenSDKProvider.get());
  }

  public static EasyPermissionUtil_Factory create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new EasyPermissionUtil_Factory(
        activityProvider, contextProvider, locationManagerProvider, calleFenSDKProvider);
  }

  /**
   * For callers that already hold all four values. No provider is involved.
   */
  public static EasyPermissionUtil newEasyPermissionUtil(
      Activity activity,
      Context context,
      LocationManager locationManager,
      CalleFenSDK calleFenSDK) {
    return new EasyPermissionUtil(activity, context, locationManager, calleFenSDK);
  }
}
