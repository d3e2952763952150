/*
 * Builds HistorySessionFullLoopResultsInteractor objects, which need five data sources: history
 * session, spirometry, user, profile and feature. The factory keeps one provider per source. get()
 * passes all five to the static provideInstance, which resolves each provider once, in that order,
 * and hands the values to the constructor. create is a static alternative to the constructor, and
 * newHistorySessionFullLoopResultsInteractor builds the interactor from sources already resolved.
 * The stored providers are the only state this factory holds.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class HistorySessionFullLoopResultsInteractor_Factory implements Factory<HistorySessionFullLoopResultsInteractor> {
  /**
   * All five provider fields are final and set once in the constructor. None is checked for null,
   * so a missing provider shows up only when get() runs.
   */
  private final Provider<HistorySessionDataSource> historySessionDataSourceProvider;

  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public HistorySessionFullLoopResultsInteractor_Factory(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.historySessionDataSourceProvider = historySessionDataSourceProvider;
    this.spirometryDataSourceProvider = spirometryDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public HistorySessionFullLoopResultsInteractor get() {
    // The order here is history session, spirometry, user, profile, feature. This differs from
    // HistorySessionResultsInteractor_Factory, where profile comes before user, so keep it aligned
    // with this interactor's own constructor when editing.
    return provideInstance(historySessionDataSourceProvider, spirometryDataSourceProvider, userDataSourceProvider, profileDataSourceProvider, featureDataSourceProvider);
  }

  public static HistorySessionFullLoopResultsInteractor provideInstance(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // Every get() builds a new interactor and queries all five providers afresh. If one provider
    // throws, the later ones are not called and no interactor is created.
    return new HistorySessionFullLoopResultsInteractor(historySessionDataSourceProvider.get(), spirometryDataSourceProvider.get(), userDataSourceProvider.get(), profileDataSourceProvider.get(), featureDataSourceProvider.get());
  }

  public static HistorySessionFullLoopResultsInteractor_Factory create(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new HistorySessionFullLoopResultsInteractor_Factory(historySessionDataSourceProvider, spirometryDataSourceProvider, userDataSourceProvider, profileDataSourceProvider, featureDataSourceProvider);
  }

  public static HistorySessionFullLoopResultsInteractor newHistorySessionFullLoopResultsInteractor(
      HistorySessionDataSource historySessionDataSource,
      SpirometryDataSource spirometryDataSource, UserDataSource userDataSource,
      ProfileDataSource profileDataSource, FeatureDataSource featureDataSource) {
    return new HistorySessionFullLoopResultsInteractor(historySessionDataSource, spirometryDataSource, userDataSource, profileDataSource, featureDataSource);
  }
}
