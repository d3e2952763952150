/*
 * Builds MeasurementResultsFullLoopTestInteractor from measurement, profile, user and spirometry
 * sources. The constructor or create() stores four providers. get() hands them to provideInstance,
 * which calls each once in that order and passes the results to the interactor's constructor,
 * giving a new interactor per call. newMeasurementResultsFullLoopTestInteractor builds one
 * directly from existing instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Its dependency list and order are identical to those of
 * MeasurementResultsRegularTestInteractor_Factory; only the interactor type it builds differs.
 */
public final class MeasurementResultsFullLoopTestInteractor_Factory implements Factory<MeasurementResultsFullLoopTestInteractor> {
  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * This is the spirometry source, a different type from the SpirometerDataSource used by the
   * perform factories, so the two cannot be swapped here.
   */
  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  public MeasurementResultsFullLoopTestInteractor_Factory(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    this.measurementDataSourceProvider = measurementDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.spirometryDataSourceProvider = spirometryDataSourceProvider;
  }

  @Override
  public MeasurementResultsFullLoopTestInteractor get() {
    // Nothing is cached: each call resolves all four providers again and returns a separate
    // interactor.
    return provideInstance(measurementDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, spirometryDataSourceProvider);
  }

  public static MeasurementResultsFullLoopTestInteractor provideInstance(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    return new MeasurementResultsFullLoopTestInteractor(measurementDataSourceProvider.get(), profileDataSourceProvider.get(), userDataSourceProvider.get(), spirometryDataSourceProvider.get());
  }

  public static MeasurementResultsFullLoopTestInteractor_Factory create(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    // The providers are kept by reference and not called, so creating the factory has no effect on
    // the dependencies.
    return new MeasurementResultsFullLoopTestInteractor_Factory(measurementDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, spirometryDataSourceProvider);
  }

  public static MeasurementResultsFullLoopTestInteractor newMeasurementResultsFullLoopTestInteractor(
      MeasurementDataSource measurementDataSource, ProfileDataSource profileDataSource,
      UserDataSource userDataSource, SpirometryDataSource spirometryDataSource) {
    // Skips providers entirely, so the caller must pass fully built sources.
    return new MeasurementResultsFullLoopTestInteractor(measurementDataSource, profileDataSource, userDataSource, spirometryDataSource);
  }
}
