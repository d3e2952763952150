/*
 * Builds the full-loop result presenter from a settings data source, a full-loop results
 * interactor and an analytics sender. get() hands the three stored providers to provideInstance,
 * which resolves each one and calls the presenter constructor. The factory keeps no presenter of
 * its own, so each get() constructs a new one. create wraps the providers in a factory, and
 * newSpirometryHistorySessionFullLoopResultPresenter builds a presenter from values that are
 * already resolved.
 */
package se.calvenex.air.ui.viewresult.fullloop;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.HistorySessionFullLoopResultsInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.SettingsDataSource;

public final class SpirometryHistorySessionFullLoopResultPresenter_Factory implements Factory<SpirometryHistorySessionFullLoopResultPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<HistorySessionFullLoopResultsInteractor> historySessionFullLoopResultsInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public SpirometryHistorySessionFullLoopResultPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionFullLoopResultsInteractor> historySessionFullLoopResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.historySessionFullLoopResultsInteractorProvider = historySessionFullLoopResultsInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public SpirometryHistorySessionFullLoopResultPresenter get() {
    // Delegates to the static path so that get() and direct static callers share one construction
    // routine.
    return provideInstance(settingsDataSourceProvider, historySessionFullLoopResultsInteractorProvider, sendAnalyticsProvider);
  }

  public static SpirometryHistorySessionFullLoopResultPresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionFullLoopResultsInteractor> historySessionFullLoopResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    // The providers are resolved left to right in constructor order: settings, then interactor,
    // then analytics. A failure in an earlier get() skips the later ones.
    return new SpirometryHistorySessionFullLoopResultPresenter(settingsDataSourceProvider.get(), historySessionFullLoopResultsInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static SpirometryHistorySessionFullLoopResultPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<HistorySessionFullLoopResultsInteractor> historySessionFullLoopResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new SpirometryHistorySessionFullLoopResultPresenter_Factory(settingsDataSourceProvider, historySessionFullLoopResultsInteractorProvider, sendAnalyticsProvider);
  }

  /**
   * This path skips providers entirely, for callers that already hold the three dependencies.
   */
  public static SpirometryHistorySessionFullLoopResultPresenter newSpirometryHistorySessionFullLoopResultPresenter(
      SettingsDataSource settingsDataSource,
      HistorySessionFullLoopResultsInteractor historySessionFullLoopResultsInteractor,
      SendAnalytics sendAnalytics) {
    return new SpirometryHistorySessionFullLoopResultPresenter(settingsDataSource, historySessionFullLoopResultsInteractor, sendAnalytics);
  }
}
