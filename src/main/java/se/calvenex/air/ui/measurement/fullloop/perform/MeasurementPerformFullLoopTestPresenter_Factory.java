/*
 * Builds the full-loop perform presenter from an interactor, a permission helper and a composite
 * disposable. get passes the stored providers to provideInstance, which takes one value from each
 * and calls the presenter constructor with them in that order. create only wraps providers into a
 * new factory. The new-prefixed method builds a presenter directly from objects the caller already
 * holds. Nothing is cached, so whether two presenters share a collaborator depends only on what
 * each provider returns.
 */
package se.calvenex.air.ui.measurement.fullloop.perform;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.MeasurementPerformFullLoopTestInteractor;

public final class MeasurementPerformFullLoopTestPresenter_Factory implements Factory<MeasurementPerformFullLoopTestPresenter> {
  private final Provider<MeasurementPerformFullLoopTestInteractor> measurementPerformFullLoopTestInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  /**
   * A shared container from this provider would be shared by every presenter this factory builds.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public MeasurementPerformFullLoopTestPresenter_Factory(
      Provider<MeasurementPerformFullLoopTestInteractor> measurementPerformFullLoopTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) {
    this.measurementPerformFullLoopTestInteractorProvider = measurementPerformFullLoopTestInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new presenter.
   */
  @Override
  public MeasurementPerformFullLoopTestPresenter get() {  
    return provideInstance(measurementPerformFullLoopTestInteractorProvider, permissionUtilProvider, disposableProvider);
  }

  /**
   * Providers are queried left to right, so one that throws stops the build before later providers
   * are touched.
   */
  public static MeasurementPerformFullLoopTestPresenter provideInstance(Provider<MeasurementPerformFullLoopTestInteractor> measurementPerformFullLoopTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) {  
    return new MeasurementPerformFullLoopTestPresenter(measurementPerformFullLoopTestInteractorProvider.get(), permissionUtilProvider.get(), disposableProvider.get());
  }

  public static MeasurementPerformFullLoopTestPresenter_Factory create(
      Provider<MeasurementPerformFullLoopTestInteractor> measurementPerformFullLoopTestInteractorProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<CompositeDisposable> disposableProvider) { 
    return new MeasurementPerformFullLoopTestPresenter_Factory(measurementPerformFullLoopTestInteractorProvider, permissionUtilProvider, disposableProvider);
  }

  /**
   * Skips providers entirely for callers that already have the three collaborators in hand.
   */
  public static MeasurementPerformFullLoopTestPresenter newMeasurementPerformFullLoopTestPresenter(MeasurementPerformFullLoopTestInteractor measurementPerformFullLoopTestInteractor, PermissionUtil permissionUtil, CompositeDisposable disposables) { 
    return new MeasurementPerformFullLoopTestPresenter(measurementPerformFullLoopTestInteractor, permissionUtil, disposables);
  }
}
