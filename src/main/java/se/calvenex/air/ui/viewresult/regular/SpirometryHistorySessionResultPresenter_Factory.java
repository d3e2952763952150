/*
 * Builds SpirometryHistorySessionResultPresenter instances through constructor injection: get()
 * asks each of the four providers for a value and passes the values, in fixed order, to the
 * presenter constructor. Nothing is cached here, so every get() yields a new presenter with its
 * own dependencies, including the CompositeDisposable from disposableProvider. Any caching comes
 * from the scope of whatever wraps this factory. The static methods offer the same construction
 * path without a factory object.
 */
package se.calvenex.air.ui.viewresult.regular;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.HistorySessionResultsInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.SettingsDataSource;

public final class SpirometryHistorySessionResultPresenter_Factory implements Factory<SpirometryHistorySessionResultPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<HistorySessionResultsInteractor> historySessionResultsInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpirometryHistorySessionResultPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionResultsInteractor> historySessionResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.historySessionResultsInteractorProvider = historySessionResultsInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpirometryHistorySessionResultPresenter get() {
    // Delegates to the static form, so instance callers and static callers share one construction
    // path.
    return provideInstance(settingsDataSourceProvider, historySessionResultsInteractorProvider, sendAnalyticsProvider, disposableProvider);
  }

  public static SpirometryHistorySessionResultPresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionResultsInteractor> historySessionResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Arguments are evaluated left to right, so settings are resolved first and the disposable
    // container last. A provider that throws stops construction before the presenter exists.
    return new SpirometryHistorySessionResultPresenter(settingsDataSourceProvider.get(), historySessionResultsInteractorProvider.get(), sendAnalyticsProvider.get(), disposableProvider.get());
  }

  public static SpirometryHistorySessionResultPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionResultsInteractor> historySessionResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpirometryHistorySessionResultPresenter_Factory(settingsDataSourceProvider, historySessionResultsInteractorProvider, sendAnalyticsProvider, disposableProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, without going through any
   * provider.
   */
  public static SpirometryHistorySessionResultPresenter newSpirometryHistorySessionResultPresenter(
      SettingsDataSource settingsDataSource,
      HistorySessionResultsInteractor historySessionResultsInteractor,
      SendAnalytics sendAnalytics,
      CompositeDisposable disposable) {
    return new SpirometryHistorySessionResultPresenter(settingsDataSource, historySessionResultsInteractor, sendAnalytics, disposable);
  }
}
