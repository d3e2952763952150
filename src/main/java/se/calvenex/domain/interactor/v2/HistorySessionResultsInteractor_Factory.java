/*
 * Builds HistorySessionResultsInteractor objects from five data sources: history session,
 * spirometry, profile, user and feature. get() forwards the stored providers to the static
 * provideInstance, which resolves them one at a time in that order and passes the results to the
 * constructor. newHistorySessionResultsInteractor does the same from values already at hand, and
 * create returns a factory wrapping the given providers.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class HistorySessionResultsInteractor_Factory implements Factory<HistorySessionResultsInteractor> {
  /**
   * These are final provider fields set once by the constructor. They are stored without null
   * checks, so a null provider fails only when get() calls into it.
   */
  private final Provider<HistorySessionDataSource> historySessionDataSourceProvider;

  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public HistorySessionResultsInteractor_Factory(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.historySessionDataSourceProvider = historySessionDataSourceProvider;
    this.spirometryDataSourceProvider = spirometryDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public HistorySessionResultsInteractor get() {
    // Profile precedes user in this argument list, unlike in
    // HistorySessionFullLoopResultsInteractor_Factory. The constructor, create, provideInstance
    // and the interactor constructor all follow this same sequence.
    return provideInstance(historySessionDataSourceProvider, spirometryDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, featureDataSourceProvider);
  }

  public static HistorySessionResultsInteractor provideInstance(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // Providers are called left to right, and each call to get() yields a separate interactor. An
    // exception from any provider aborts construction before the remaining providers are asked.
    return new HistorySessionResultsInteractor(historySessionDataSourceProvider.get(), spirometryDataSourceProvider.get(), profileDataSourceProvider.get(), userDataSourceProvider.get(), featureDataSourceProvider.get());
  }

  public static HistorySessionResultsInteractor_Factory create(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new HistorySessionResultsInteractor_Factory(historySessionDataSourceProvider, spirometryDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, featureDataSourceProvider);
  }

  public static HistorySessionResultsInteractor newHistorySessionResultsInteractor(
      HistorySessionDataSource historySessionDataSource,
      SpirometryDataSource spirometryDataSource, ProfileDataSource profileDataSource,
      UserDataSource userDataSource, FeatureDataSource featureDataSource) {
    return new HistorySessionResultsInteractor(historySessionDataSource, spirometryDataSource, profileDataSource, userDataSource, featureDataSource);
  }
}
