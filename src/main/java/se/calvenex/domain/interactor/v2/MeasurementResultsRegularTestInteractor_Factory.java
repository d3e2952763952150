/*
 * Builds MeasurementResultsRegularTestInteractor from measurement, profile, user and spirometry
 * sources, the same four the full-loop results factory takes, in the same order. The constructor
 * or create() captures the providers, and they are resolved only when get() calls provideInstance,
 * once each, left to right. The results go positionally to the interactor.
 * newMeasurementResultsRegularTestInteractor builds one from ready instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Holds four final provider fields and nothing else, so what get() returns depends only on what
 * those providers return.
 */
public final class MeasurementResultsRegularTestInteractor_Factory implements Factory<MeasurementResultsRegularTestInteractor> {
  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  public MeasurementResultsRegularTestInteractor_Factory(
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
  public MeasurementResultsRegularTestInteractor get() {
    // Each call yields a new interactor, and no instance is kept between calls.
    return provideInstance(measurementDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, spirometryDataSourceProvider);
  }

  public static MeasurementResultsRegularTestInteractor provideInstance(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    // Arguments are evaluated left to right, so if the user provider throws, for example, the
    // measurement and profile providers have already been called.
    return new MeasurementResultsRegularTestInteractor(measurementDataSourceProvider.get(), profileDataSourceProvider.get(), userDataSourceProvider.get(), spirometryDataSourceProvider.get());
  }

  public static MeasurementResultsRegularTestInteractor_Factory create(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    // Wraps the providers without resolving them, so a missing or failing dependency shows up only
    // on the first get().
    return new MeasurementResultsRegularTestInteractor_Factory(measurementDataSourceProvider, profileDataSourceProvider, userDataSourceProvider, spirometryDataSourceProvider);
  }

  public static MeasurementResultsRegularTestInteractor newMeasurementResultsRegularTestInteractor(
      MeasurementDataSource measurementDataSource, ProfileDataSource profileDataSource,
      UserDataSource userDataSource, SpirometryDataSource spirometryDataSource) {
    // Builds the interactor directly, with no provider lookup.
    return new MeasurementResultsRegularTestInteractor(measurementDataSource, profileDataSource, userDataSource, spirometryDataSource);
  }
}
