/*
 * Builds the regular-test results presenter from a settings data source, a results interactor, an
 * analytics sender and a composite disposable. get hands the stored providers to provideInstance,
 * which fetches one value from each and calls the constructor in that order. create only wraps the
 * providers into a new factory. The new-prefixed method skips providers for callers holding
 * concrete collaborators. This presenter receives settings and analytics, while the perform
 * presenters here receive a permission helper.
 */
package se.calvenex.air.ui.measurement.exhalation.results;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.MeasurementResultsRegularTestInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.SettingsDataSource;

public final class MeasurementResultsRegularTestPresenter_Factory implements Factory<MeasurementResultsRegularTestPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<MeasurementResultsRegularTestInteractor> measurementResultsRegularTestInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * If this provider returns one shared container, every presenter built by this factory adds to
   * and clears that same container.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public MeasurementResultsRegularTestPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider, Provider<MeasurementResultsRegularTestInteractor> measurementResultsRegularTestInteractorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CompositeDisposable> disposableProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.measurementResultsRegularTestInteractorProvider = measurementResultsRegularTestInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * No result is cached, so each call resolves all four providers again and constructs a new
   * presenter.
   */
  @Override
  public MeasurementResultsRegularTestPresenter get() {  
    return provideInstance(settingsDataSourceProvider, measurementResultsRegularTestInteractorProvider, sendAnalyticsProvider, disposableProvider);
  }

  /**
   * Providers are queried in argument order, settings first, so a provider that throws prevents
   * the later ones from being asked.
   */
  public static MeasurementResultsRegularTestPresenter provideInstance(Provider<SettingsDataSource> settingsDataSourceProvider, Provider<MeasurementResultsRegularTestInteractor> measurementResultsRegularTestInteractorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CompositeDisposable> disposableProvider) {  
    return new MeasurementResultsRegularTestPresenter(settingsDataSourceProvider.get(), measurementResultsRegularTestInteractorProvider.get(), sendAnalyticsProvider.get(), disposableProvider.get());
  }

  public static MeasurementResultsRegularTestPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider, Provider<MeasurementResultsRegularTestInteractor> measurementResultsRegularTestInteractorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CompositeDisposable> disposableProvider) { 
    return new MeasurementResultsRegularTestPresenter_Factory(settingsDataSourceProvider, measurementResultsRegularTestInteractorProvider, sendAnalyticsProvider, disposableProvider);
  }

  /**
   * Constructs the presenter from objects already in hand, for callers that manage the
   * collaborators themselves.
   */
  public static MeasurementResultsRegularTestPresenter newMeasurementResultsRegularTestPresenter(SettingsDataSource settingsDataSource, MeasurementResultsRegularTestInteractor measurementResultsRegularTestInteractor, SendAnalytics sendAnalytics, CompositeDisposable disposables) { 
    return new MeasurementResultsRegularTestPresenter(settingsDataSource, measurementResultsRegularTestInteractor, sendAnalytics, disposables);
  }
}
