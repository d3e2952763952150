/*
 * Produces ProfileTimelineInteractor objects from history session, profile and spirometry data
 * sources. Three providers are fixed at construction. Each get() hands them to provideInstance,
 * which takes one value from each and passes them to the constructor in the order history,
 * profile, spirometry. The static create wraps providers without resolving them, and
 * newProfileTimelineInteractor constructs directly from objects the caller supplies.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SpirometryDataSource;

public final class ProfileTimelineInteractor_Factory implements Factory<ProfileTimelineInteractor> {
  private final Provider<HistorySessionDataSource> historySessionDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  /**
   * Providers are stored in place of values, so each dependency is looked up only when an
   * interactor is actually requested.
   */
  public ProfileTimelineInteractor_Factory(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    this.historySessionDataSourceProvider = historySessionDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.spirometryDataSourceProvider = spirometryDataSourceProvider;
  }

  @Override
  public ProfileTimelineInteractor get() {
    return provideInstance(historySessionDataSourceProvider, profileDataSourceProvider, spirometryDataSourceProvider);
  }

  public static ProfileTimelineInteractor provideInstance(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    // The providers are called here rather than in the constructor, so they must be able to
    // deliver a value at every get(), not just when the factory is made.
    return new ProfileTimelineInteractor(historySessionDataSourceProvider.get(), profileDataSourceProvider.get(), spirometryDataSourceProvider.get());
  }

  public static ProfileTimelineInteractor_Factory create(
      Provider<HistorySessionDataSource> historySessionDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    return new ProfileTimelineInteractor_Factory(historySessionDataSourceProvider, profileDataSourceProvider, spirometryDataSourceProvider);
  }

  public static ProfileTimelineInteractor newProfileTimelineInteractor(
      HistorySessionDataSource historySessionDataSource, ProfileDataSource profileDataSource,
      SpirometryDataSource spirometryDataSource) {
    return new ProfileTimelineInteractor(historySessionDataSource, profileDataSource, spirometryDataSource);
  }
}
