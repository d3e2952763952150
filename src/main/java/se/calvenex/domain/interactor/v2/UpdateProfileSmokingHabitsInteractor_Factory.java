/*
 * Supplies UpdateProfileSmokingHabitsInteractor objects wired to a ProfileDataSource, a
 * SettingsDataSource and a SchedulerProvider. The factory keeps one Provider per dependency; get()
 * passes them to provideInstance, which reads each provider exactly once per call and constructs a
 * new interactor with the results. Static create returns a factory over the given providers, and
 * newUpdateProfileSmokingHabitsInteractor builds the interactor from instances the caller already
 * has, with no provider involved.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileSmokingHabitsInteractor_Factory implements Factory<UpdateProfileSmokingHabitsInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * The type is Provider<SchedulerProvider>; the SchedulerProvider itself is obtained only when
   * provideInstance calls get() on it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileSmokingHabitsInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileSmokingHabitsInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSmokingHabitsInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The order is profile, settings, scheduler, fixed by the constructor; a throwing provider
    // stops construction at that point.
    return new UpdateProfileSmokingHabitsInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileSmokingHabitsInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSmokingHabitsInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSmokingHabitsInteractor newUpdateProfileSmokingHabitsInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileSmokingHabitsInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
