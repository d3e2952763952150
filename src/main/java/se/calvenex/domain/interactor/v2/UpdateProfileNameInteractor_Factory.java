/*
 * Produces UpdateProfileNameInteractor instances from a profile data source, a settings data
 * source and a SchedulerProvider, all reached through Providers. Because provideInstance is
 * static, get() and any caller holding the same providers share one construction path; get()
 * simply forwards the stored fields. Each call creates a new interactor, while create and
 * newUpdateProfileNameInteractor offer static construction of the factory and of a bare
 * interactor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileNameInteractor_Factory implements Factory<UpdateProfileNameInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * The name reads like a SchedulerProvider, but the type is Provider<SchedulerProvider>; get() on
   * it returns the scheduler source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileNameInteractor_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileNameInteractor get() {
    // Fields are passed in the same profile, settings, scheduler order that provideInstance and
    // the constructor expect.
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileNameInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileNameInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileNameInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileNameInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileNameInteractor newUpdateProfileNameInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileNameInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
