/*
 * Supplies DeviceDetailsPresenter objects, each built around the interactor its provider returns
 * at call time.
 */
package se.calvenex.air.ui.devicedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.DeviceDetailsInteractor;

public final class DeviceDetailsPresenter_Factory implements Factory<DeviceDetailsPresenter> {
  private final Provider<DeviceDetailsInteractor> deviceDetailsInteractorProvider;

  public DeviceDetailsPresenter_Factory(
      Provider<DeviceDetailsInteractor> deviceDetailsInteractorProvider) {
    this.deviceDetailsInteractorProvider = deviceDetailsInteractorProvider;
  }

  /**
   * No caching: each call resolves the provider and constructs another presenter.
   */
  @Override
  public DeviceDetailsPresenter get() {
    return provideInstance(deviceDetailsInteractorProvider);
  }

  public static DeviceDetailsPresenter provideInstance(
      Provider<DeviceDetailsInteractor> deviceDetailsInteractorProvider) {
    return new DeviceDetailsPresenter(deviceDetailsInteractorProvider.get());
  }

  public static DeviceDetailsPresenter_Factory create(
      Provider<DeviceDetailsInteractor> deviceDetailsInteractorProvider) {
    return new DeviceDetailsPresenter_Factory(deviceDetailsInteractorProvider);
  }

  /**
   * Direct construction from an interactor the caller already has.
   */
  public static DeviceDetailsPresenter newDeviceDetailsPresenter(
      DeviceDetailsInteractor deviceDetailsInteractor) {
    return new DeviceDetailsPresenter(deviceDetailsInteractor);
  }
}
