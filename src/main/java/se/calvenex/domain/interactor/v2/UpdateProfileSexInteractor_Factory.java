/*
 * Constructs UpdateProfileSexInteractor objects that need profile data, settings data and a
 * SchedulerProvider. The dependencies arrive as three Providers stored at construction and are not
 * touched until get(), which hands them to the static provideInstance; that method reads each once
 * and passes the results to the interactor's constructor, so no two calls return the same
 * interactor. create is a static alias of the constructor, and newUpdateProfileSexInteractor
 * builds from concrete instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileSexInteractor_Factory implements Factory<UpdateProfileSexInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileSexInteractor_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The three assignments do no validation; a null is caught only later, when its get() is
    // invoked.
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileSexInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSexInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation means the profile provider is read first; if it throws, the
    // settings and scheduler providers are never called.
    return new UpdateProfileSexInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileSexInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSexInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSexInteractor newUpdateProfileSexInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileSexInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
