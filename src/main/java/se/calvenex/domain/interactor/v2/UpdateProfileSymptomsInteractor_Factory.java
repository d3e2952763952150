/*
 * Builds UpdateProfileSymptomsInteractor instances from a profile data source, a settings data
 * source and a SchedulerProvider. Dependencies are kept as Providers and read on demand: get()
 * forwards the stored fields to the static provideInstance, which fetches one value from each and
 * calls the interactor's constructor, so each get() returns a distinct object. create and
 * newUpdateProfileSymptomsInteractor are the static routes for building a factory from providers
 * or an interactor from plain instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateProfileSymptomsInteractor_Factory implements Factory<UpdateProfileSymptomsInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileSymptomsInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only references are stored and nothing is read until get(), so building the factory cannot
    // fail on an unavailable dependency.
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileSymptomsInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSymptomsInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // All three get() calls happen on each invocation; none of the returned values is cached in
    // this factory.
    return new UpdateProfileSymptomsInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileSymptomsInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSymptomsInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, schedulerProvider);
  }

  public static UpdateProfileSymptomsInteractor newUpdateProfileSymptomsInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileSymptomsInteractor(profileDataSource, settingsDataSource, schedulerProvider);
  }
}
