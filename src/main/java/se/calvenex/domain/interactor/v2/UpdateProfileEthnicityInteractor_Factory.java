/*
 * Supplies UpdateProfileEthnicityInteractor instances wired to a ProfileDataSource, a
 * SettingsDataSource and a SchedulerProvider. The constructor stores three providers without
 * checks; get() defers to provideInstance, which pulls one value from each and calls the
 * interactor's constructor, yielding a new object per request. The static create and
 * newUpdateProfileEthnicityInteractor serve callers that want either a factory from providers or
 * an interactor from ready instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileEthnicityInteractor_Factory implements Factory<UpdateProfileEthnicityInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileEthnicityInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // A null provider is accepted here and only surfaces as a NullPointerException on the first
    // get().
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileEthnicityInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileEthnicityInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The three arguments must stay in profile, settings, scheduler order to match the
    // constructor; all have distinct types, so a mix-up fails to compile.
    return new UpdateProfileEthnicityInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileEthnicityInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileEthnicityInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileEthnicityInteractor newUpdateProfileEthnicityInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileEthnicityInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
