/*
 * Creates UpdateProfileMedicationsInteractor objects that depend on profile data, settings data
 * and a SchedulerProvider. The factory holds only its three final provider references and no other
 * state; each get() routes through the static provideInstance, reads the providers in order and
 * returns a new interactor. create builds the factory, and newUpdateProfileMedicationsInteractor
 * builds an interactor directly from supplied objects.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileMedicationsInteractor_Factory implements Factory<UpdateProfileMedicationsInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * Holds a Provider of a SchedulerProvider, not the SchedulerProvider itself, so the scheduler
   * source is requested on each get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileMedicationsInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileMedicationsInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileMedicationsInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each call queries all three providers once; whether the returned objects are shared between
    // interactors is decided by the providers, not here.
    return new UpdateProfileMedicationsInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileMedicationsInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileMedicationsInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileMedicationsInteractor newUpdateProfileMedicationsInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    // Skips the providers entirely; the caller supplies the three dependencies.
    return new UpdateProfileMedicationsInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
