/*
 * Builds NextDeviceDetailsPresenter instances from three providers: interactor, permission helper
 * and error reporter. get delegates to provideInstance, which asks each provider for a value and
 * passes all three to the presenter's constructor, so every get call constructs a new presenter.
 * create wraps the providers in a factory. newNextDeviceDetailsPresenter builds a presenter
 * directly from values already obtained.
 */
package se.calvenex.air.ui.devicedetails.next;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.interactor.v2.NextDeviceDetailsInteractor;

public final class NextDeviceDetailsPresenter_Factory implements Factory<NextDeviceDetailsPresenter> {
  private final Provider<NextDeviceDetailsInteractor> nextDeviceDetailsInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public NextDeviceDetailsPresenter_Factory(
      Provider<NextDeviceDetailsInteractor> nextDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.nextDeviceDetailsInteractorProvider = nextDeviceDetailsInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public NextDeviceDetailsPresenter get() {
    // Providers are read at each call, not when the factory is built, so two presenters may
    // receive different dependency instances.
    return provideInstance(
        nextDeviceDetailsInteractorProvider, permissionUtilProvider, errorReporterProvider);
  }

  public static NextDeviceDetailsPresenter provideInstance(
      Provider<NextDeviceDetailsInteractor> nextDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // Values are fetched left to right in constructor-parameter order: interactor, permission
    // util, then error reporter.
    return new NextDeviceDetailsPresenter(
        nextDeviceDetailsInteractorProvider.get(),
        permissionUtilProvider.get(),
        errorReporterProvider.get());
  }

  public static NextDeviceDetailsPresenter_Factory create(
      Provider<NextDeviceDetailsInteractor> nextDeviceDetailsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new NextDeviceDetailsPresenter_Factory(
        nextDeviceDetailsInteractorProvider, permissionUtilProvider, errorReporterProvider);
  }

  public static NextDeviceDetailsPresenter newNextDeviceDetailsPresenter(
      NextDeviceDetailsInteractor nextDeviceDetailsInteractor,
      PermissionUtil permissionUtil,
      ErrorReporter errorReporter) {
    // Skips the providers entirely; the caller's instances, including any null, reach the
    // constructor unchanged.
    return new NextDeviceDetailsPresenter(
        nextDeviceDetailsInteractor, permissionUtil, errorReporter);
  }
}
