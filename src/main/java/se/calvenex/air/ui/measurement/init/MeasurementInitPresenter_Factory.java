/*
 * Builds MeasurementInitPresenter objects from a boxed turbine flag and an init interactor. get
 * delegates to provideInstance, which reads both providers once per call and passes the two values
 * to the presenter constructor. newMeasurementInitPresenter takes a plain boolean and an
 * interactor directly.
 */
package se.calvenex.air.ui.measurement.init;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.MeasurementInitInteractor;

public final class MeasurementInitPresenter_Factory
    implements Factory<MeasurementInitPresenter> {
  /**
   * The flag comes through a provider rather than as a constant, so each get reads whatever value
   * the binding supplies at that time.
   */
  private final Provider<Boolean> isTurbineEnabledProvider;

  private final Provider<MeasurementInitInteractor> measurementInitInteractorProvider;

  public MeasurementInitPresenter_Factory(
      Provider<Boolean> isTurbineEnabledProvider,
      Provider<MeasurementInitInteractor> measurementInitInteractorProvider) {
    this.isTurbineEnabledProvider = isTurbineEnabledProvider;
    this.measurementInitInteractorProvider = measurementInitInteractorProvider;
  }

  @Override
  public MeasurementInitPresenter get() {
    return provideInstance(isTurbineEnabledProvider, measurementInitInteractorProvider);
  }

  public static MeasurementInitPresenter provideInstance(
      Provider<Boolean> isTurbineEnabledProvider,
      Provider<MeasurementInitInteractor> measurementInitInteractorProvider) {
    return new MeasurementInitPresenter(
        isTurbineEnabledProvider.get(), measurementInitInteractorProvider.get());
  }

  public static MeasurementInitPresenter_Factory create(
      Provider<Boolean> isTurbineEnabledProvider,
      Provider<MeasurementInitInteractor> measurementInitInteractorProvider) {
    return new MeasurementInitPresenter_Factory(
        isTurbineEnabledProvider, measurementInitInteractorProvider);
  }

  /**
   * Bypasses both providers; the caller supplies the flag value and the interactor.
   */
  public static MeasurementInitPresenter newMeasurementInitPresenter(
      boolean isTurbineEnabled, MeasurementInitInteractor measurementInitInteractor) {
    return new MeasurementInitPresenter(isTurbineEnabled, measurementInitInteractor);
  }
}
