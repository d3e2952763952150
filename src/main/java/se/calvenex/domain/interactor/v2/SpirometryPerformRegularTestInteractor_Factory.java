/*
 * Builds SpirometryPerformRegularTestInteractor objects from the same four kinds of dependency as
 * the full-loop factory: profile, settings, spirometer and measurement data sources. Four
 * providers are fixed at construction. get() forwards them to provideInstance, which calls each
 * provider once and passes the results to the constructor. create returns a factory around given
 * providers, and newSpirometryPerformRegularTestInteractor constructs directly from instances the
 * caller already has.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;

public final class SpirometryPerformRegularTestInteractor_Factory implements Factory<SpirometryPerformRegularTestInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SpirometerDataSource> spirometerDataSourceProvider;

  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  /**
   * Only references are kept here; a provider that cannot yet deliver its value fails later, at
   * get(), not now.
   */
  public SpirometryPerformRegularTestInteractor_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.spirometerDataSourceProvider = spirometerDataSourceProvider;
    this.measurementDataSourceProvider = measurementDataSourceProvider;
  }

  @Override
  public SpirometryPerformRegularTestInteractor get() {
    // Every call returns a new interactor, and each call looks up all four dependencies again.
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider);
  }

  public static SpirometryPerformRegularTestInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider) {
    // Arguments are resolved left to right. If the spirometer provider throws, profile and
    // settings have already been resolved, measurement has not, and no interactor is returned.
    return new SpirometryPerformRegularTestInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), spirometerDataSourceProvider.get(), measurementDataSourceProvider.get());
  }

  public static SpirometryPerformRegularTestInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider) {
    return new SpirometryPerformRegularTestInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider);
  }

  /**
   * Takes already resolved objects in the same order as provideInstance, so no provider is
   * consulted.
   */
  public static SpirometryPerformRegularTestInteractor newSpirometryPerformRegularTestInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SpirometerDataSource spirometerDataSource, MeasurementDataSource measurementDataSource) {
    return new SpirometryPerformRegularTestInteractor(profileDataSource, settingsDataSource, spirometerDataSource, measurementDataSource);
  }
}
