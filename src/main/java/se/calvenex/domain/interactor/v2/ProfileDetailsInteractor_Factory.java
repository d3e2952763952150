/*
 * Creates ProfileDetailsInteractor objects from a ProfileDataSource, a SettingsDataSource and a
 * SchedulerProvider. The factory stores one provider per dependency. get() routes them through
 * provideInstance, which resolves each once and passes the results to the constructor in the order
 * profile, settings, schedulers. create is the static entry that wraps the providers, and
 * newProfileDetailsInteractor builds the interactor directly from objects already resolved.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class ProfileDetailsInteractor_Factory implements Factory<ProfileDetailsInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileDetailsInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileDetailsInteractor get() {
    // Each call yields a fresh ProfileDetailsInteractor; get() keeps nothing, so any single shared
    // instance has to come from whatever wraps this factory.
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static ProfileDetailsInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The three values are fetched left to right, matching the constructor's parameter order; the
    // three types differ, so a reordering would not compile.
    return new ProfileDetailsInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static ProfileDetailsInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileDetailsInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static ProfileDetailsInteractor newProfileDetailsInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new ProfileDetailsInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
