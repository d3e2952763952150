/*
 * Builds the regular-test perform presenter from an interactor, a permission helper and a
 * composite disposable. get passes the stored providers to provideInstance, which takes one value
 * from each and calls the presenter constructor with them in that order. create only wraps
 * providers into a new factory. The new-prefixed method builds a presenter directly from objects
 * the caller already holds. Nothing is cached here, so whether two presenters share a collaborator
 * depends only on what each provider returns.
 */
package se.calvenex.air.ui.measurement.exhalation.perform;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.MeasurementPerformRegularTestInteractor;

public final class MeasurementPerformRegularTestPresenter_Factory implements Factory<MeasurementPerformRegularTestPresenter> {
  private final Provider<MeasurementPerformRegularTestInteractor> measurementPerformRegularTestInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MeasurementPerformRegularTestPresenter_Factory(
      Provider<MeasurementPerformRegularTestInteractor> measurementPerformRegularTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) {
    this.measurementPerformRegularTestInteractorProvider = measurementPerformRegularTestInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Every call resolves all three providers again and constructs a new presenter.
   */
  @Override
  public MeasurementPerformRegularTestPresenter get() {  
    return provideInstance(measurementPerformRegularTestInteractorProvider, permissionUtilProvider, disposableProvider);
  }

  /**
   * Providers are queried left to right, so one that throws stops the build before later providers
   * are touched.
   */
  public static MeasurementPerformRegularTestPresenter provideInstance(Provider<MeasurementPerformRegularTestInteractor> measurementPerformRegularTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) {  
    return new MeasurementPerformRegularTestPresenter(measurementPerformRegularTestInteractorProvider.get(), permissionUtilProvider.get(), disposableProvider.get());
  }

  public static MeasurementPerformRegularTestPresenter_Factory create(
      Provider<MeasurementPerformRegularTestInteractor> measurementPerformRegularTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) { 
    return new MeasurementPerformRegularTestPresenter_Factory(measurementPerformRegularTestInteractorProvider, permissionUtilProvider, disposableProvider);
  }

  /**
   * Skips providers entirely for callers that already have the three collaborators in hand.
   */
  public static MeasurementPerformRegularTestPresenter newMeasurementPerformRegularTestPresenter(MeasurementPerformRegularTestInteractor measurementPerformRegularTestInteractor, PermissionUtil permissionUtil, CompositeDisposable disposables) { 
    return new MeasurementPerformRegularTestPresenter(measurementPerformRegularTestInteractor, permissionUtil, disposables);
  }
}
