/*
 * Builds a new SwitchDevicePresenter from three dependencies. get delegates to provideInstance,
 * which calls get() on each provider and passes the results in constructor order, so each get
 * yields a fresh presenter. create wraps the three providers, and newSwitchDevicePresenter skips
 * providers entirely for callers that already hold the objects.
 */
package se.calvenex.air.ui.switchdevice;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.SwitchDeviceInteractor;

/**
 * Builds SwitchDevicePresenter from a permission helper, the CalleFenSDK instance and the
 * switch-device interactor.
 */
public final class SwitchDevicePresenter_Factory implements Factory<SwitchDevicePresenter> {
  /**
   * These are kept as providers rather than instances, so no dependency is requested until get
   * runs.
   */
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<SwitchDeviceInteractor> switchDeviceInteractorProvider;

  /**
   * The providers are only stored; none is called here.
   */
  public SwitchDevicePresenter_Factory(Provider<PermissionUtil> permissionUtilProvider,
      Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<SwitchDeviceInteractor> switchDeviceInteractorProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
    this.switchDeviceInteractorProvider = switchDeviceInteractorProvider;
  }

  /**
   * Each call builds a new presenter instead of returning a cached one.
   */
  @Override
  public SwitchDevicePresenter get() {
    return provideInstance(permissionUtilProvider, calleFenSDKProvider, switchDeviceInteractorProvider);
  }

  public static SwitchDevicePresenter provideInstance(
      Provider<PermissionUtil> permissionUtilProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<SwitchDeviceInteractor> switchDeviceInteractorProvider) {
    // The argument order must match the SwitchDevicePresenter constructor: permission helper, then
    // CalleFenSDK, then interactor.
    return new SwitchDevicePresenter(permissionUtilProvider.get(), calleFenSDKProvider.get(), switchDeviceInteractorProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor.
   */
  public static SwitchDevicePresenter_Factory create(
      Provider<PermissionUtil> permissionUtilProvider, Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<SwitchDeviceInteractor> switchDeviceInteractorProvider) {
    return new SwitchDevicePresenter_Factory(permissionUtilProvider, calleFenSDKProvider, switchDeviceInteractorProvider);
  }

  /**
   * Takes ready-made dependencies and does no provider lookups.
   */
  public static SwitchDevicePresenter newSwitchDevicePresenter(PermissionUtil permissionUtil,
      CalleFenSDK calleFenSDK, SwitchDeviceInteractor switchDeviceInteractor) {
    return new SwitchDevicePresenter(permissionUtil, calleFenSDK, switchDeviceInteractor);
  }
}
