/*
 * Builds SmartDeviceDetailsPresenter objects for dependency injection from an interactor provider
 * and a permission utility provider. get delegates to provideInstance, which asks both providers
 * for a value and passes them to the constructor, so each get creates a new presenter. create only
 * wraps the providers and builds nothing yet.
 */
package se.calvenex.air.ui.devicedetails.smart;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.SmartDeviceDetailsInteractor;

public final class SmartDeviceDetailsPresenter_Factory implements Factory<SmartDeviceDetailsPresenter> {
  private final Provider<SmartDeviceDetailsInteractor> smartDeviceDetailsInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  public SmartDeviceDetailsPresenter_Factory(
      Provider<SmartDeviceDetailsInteractor> smartDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.smartDeviceDetailsInteractorProvider = smartDeviceDetailsInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public SmartDeviceDetailsPresenter get() {
    return provideInstance(smartDeviceDetailsInteractorProvider, permissionUtilProvider);
  }

  public static SmartDeviceDetailsPresenter provideInstance(
      Provider<SmartDeviceDetailsInteractor> smartDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new SmartDeviceDetailsPresenter(
        smartDeviceDetailsInteractorProvider.get(), permissionUtilProvider.get());
  }

  public static SmartDeviceDetailsPresenter_Factory create(
      Provider<SmartDeviceDetailsInteractor> smartDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new SmartDeviceDetailsPresenter_Factory(
        smartDeviceDetailsInteractorProvider, permissionUtilProvider);
  }

  /**
   * Takes ready values rather than providers, for callers that already hold the interactor and the
   * permission utility. It calls the same constructor as provideInstance.
   */
  public static SmartDeviceDetailsPresenter newSmartDeviceDetailsPresenter(
      SmartDeviceDetailsInteractor smartDeviceDetailsInteractor, PermissionUtil permissionUtil) {
    return new SmartDeviceDetailsPresenter(smartDeviceDetailsInteractor, permissionUtil);
  }
}
