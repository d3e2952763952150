/*
 * Builds MeasurementResultsFullLoopTestPresenter objects from four providers: settings data, the
 * full-loop interactor, analytics and a CompositeDisposable. The constructor and create only store
 * the providers, so nothing is resolved until get is called. get delegates to provideInstance,
 * which pulls one value from each provider per call and passes them to the presenter constructor.
 * newMeasurementResultsFullLoopTestPresenter takes ready-made values instead of providers.
 */
package se.calvenex.air.ui.measurement.fullloop.results;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.MeasurementResultsFullLoopTestInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.SettingsDataSource;

public final class MeasurementResultsFullLoopTestPresenter_Factory
    implements Factory<MeasurementResultsFullLoopTestPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<MeasurementResultsFullLoopTestInteractor>
      measurementResultsFullLoopTestInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Queried again on every get, so whether two presenters share one CompositeDisposable depends on
   * how this provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public MeasurementResultsFullLoopTestPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<MeasurementResultsFullLoopTestInteractor>
          measurementResultsFullLoopTestInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.measurementResultsFullLoopTestInteractorProvider =
        measurementResultsFullLoopTestInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MeasurementResultsFullLoopTestPresenter get() {
    // Delegating to the static provideInstance keeps this path and any static caller building the
    // presenter the same way.
    return provideInstance(
        settingsDataSourceProvider,
        measurementResultsFullLoopTestInteractorProvider,
        sendAnalyticsProvider,
        disposableProvider);
  }

  public static MeasurementResultsFullLoopTestPresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<MeasurementResultsFullLoopTestInteractor>
          measurementResultsFullLoopTestInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // The values go in the order settings, interactor, analytics, disposable. The four types all
    // differ, so passing them in the wrong order fails to compile instead of mixing up
    // dependencies.
    return new MeasurementResultsFullLoopTestPresenter(
        settingsDataSourceProvider.get(),
        measurementResultsFullLoopTestInteractorProvider.get(),
        sendAnalyticsProvider.get(),
        disposableProvider.get());
  }

  public static MeasurementResultsFullLoopTestPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<MeasurementResultsFullLoopTestInteractor>
          measurementResultsFullLoopTestInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MeasurementResultsFullLoopTestPresenter_Factory(
        settingsDataSourceProvider,
        measurementResultsFullLoopTestInteractorProvider,
        sendAnalyticsProvider,
        disposableProvider);
  }

  /**
   * Passes the given instances straight to the constructor, for callers that already hold concrete
   * dependencies.
   */
  public static MeasurementResultsFullLoopTestPresenter newMeasurementResultsFullLoopTestPresenter(
      SettingsDataSource settingsDataSource,
      MeasurementResultsFullLoopTestInteractor measurementResultsFullLoopTestInteractor,
      SendAnalytics sendAnalytics,
      CompositeDisposable disposable) {
    return new MeasurementResultsFullLoopTestPresenter(
        settingsDataSource, measurementResultsFullLoopTestInteractor, sendAnalytics, disposable);
  }
}
