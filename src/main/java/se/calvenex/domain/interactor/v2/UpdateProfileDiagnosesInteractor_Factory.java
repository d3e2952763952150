/*
 * Builds UpdateProfileDiagnosesInteractor objects from three dependencies: a profile data source,
 * a settings data source and a SchedulerProvider. Each is held as a javax.inject Provider and read
 * only inside the static provideInstance, which get() calls, so every get() constructs a new
 * interactor from whatever the providers return at that moment. create is a static wrapper around
 * the constructor, and newUpdateProfileDiagnosesInteractor builds an interactor from instances the
 * caller already holds.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileDiagnosesInteractor_Factory implements Factory<UpdateProfileDiagnosesInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * Despite its name, this field is a Provider that yields a SchedulerProvider; calling get() on
   * it produces the SchedulerProvider passed to the interactor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileDiagnosesInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileDiagnosesInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileDiagnosesInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Reads run profile, settings, scheduler, left to right; a failure in any provider aborts
    // before the constructor runs.
    return new UpdateProfileDiagnosesInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileDiagnosesInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileDiagnosesInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileDiagnosesInteractor newUpdateProfileDiagnosesInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileDiagnosesInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
