/*
 * Produces SpirometryPerformFullLoopTestInteractor objects from four dependencies: profile,
 * settings, spirometer and measurement data sources. The constructor stores one provider per
 * dependency and nothing else, so the factory has no mutable state. Each get() hands all four
 * providers to the static provideInstance, which resolves each once and passes the values to the
 * constructor in a fixed order. create wraps providers for later use, and
 * newSpirometryPerformFullLoopTestInteractor builds an instance straight from resolved objects.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;

public final class SpirometryPerformFullLoopTestInteractor_Factory implements Factory<SpirometryPerformFullLoopTestInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SpirometerDataSource> spirometerDataSourceProvider;

  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  /**
   * Providers are stored without being called, so building the factory never touches any data
   * source.
   */
  public SpirometryPerformFullLoopTestInteractor_Factory(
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
  public SpirometryPerformFullLoopTestInteractor get() {
    return provideInstance(profileDataSourceProvider, settingsDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider);
  }

  public static SpirometryPerformFullLoopTestInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider) {
    // The order is profile, settings, spirometer, measurement, matching the constructor. For
    // example, two get() calls make eight provider lookups and return two separate interactors.
    return new SpirometryPerformFullLoopTestInteractor(profileDataSourceProvider.get(), settingsDataSourceProvider.get(), spirometerDataSourceProvider.get(), measurementDataSourceProvider.get());
  }

  public static SpirometryPerformFullLoopTestInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider) {
    return new SpirometryPerformFullLoopTestInteractor_Factory(profileDataSourceProvider, settingsDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider);
  }

  /**
   * Parameters here follow the same order as provideInstance, so switching between the two paths
   * needs no reordering.
   */
  public static SpirometryPerformFullLoopTestInteractor newSpirometryPerformFullLoopTestInteractor(
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SpirometerDataSource spirometerDataSource, MeasurementDataSource measurementDataSource) {
    return new SpirometryPerformFullLoopTestInteractor(profileDataSource, settingsDataSource, spirometerDataSource, measurementDataSource);
  }
}
