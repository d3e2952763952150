/*
 * Builds MeasurementPerformFullLoopTestInteractor objects from six dependencies: settings,
 * profile, spirometer and measurement data sources, a GeoHashDataSource and a NuvoTimer. The
 * factory stores one provider for each. get() forwards them to the static provideInstance, which
 * resolves each once in that fixed order and passes the values to the constructor. create builds a
 * factory from providers, while newMeasurementPerformFullLoopTestInteractor builds the interactor
 * from dependencies already resolved. The final providers are the only state held.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.feature.NuvoTimer;
import se.calvenex.domain.source.GeoHashDataSource;
import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;

public final class MeasurementPerformFullLoopTestInteractor_Factory implements Factory<MeasurementPerformFullLoopTestInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SpirometerDataSource> spirometerDataSourceProvider;

  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  private final Provider<GeoHashDataSource> geoHashDataSourceProvider;

  /**
   * Unlike the other fields, this supplies a timer object rather than a data source, but it is
   * resolved in the same way, once per get() call.
   */
  private final Provider<NuvoTimer> nuvoTimerProvider;

  /**
   * All six providers are stored as given, with no null checks, so a missing one is only noticed
   * when get() calls it.
   */
  public MeasurementPerformFullLoopTestInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.spirometerDataSourceProvider = spirometerDataSourceProvider;
    this.measurementDataSourceProvider = measurementDataSourceProvider;
    this.geoHashDataSourceProvider = geoHashDataSourceProvider;
    this.nuvoTimerProvider = nuvoTimerProvider;
  }

  @Override
  public MeasurementPerformFullLoopTestInteractor get() {
    // The argument order (settings, profile, spirometer, measurement, geohash, timer) is repeated
    // in the constructor, create, provideInstance and the direct builder. Adding a dependency
    // means extending all of them in step.
    return provideInstance(settingsDataSourceProvider, profileDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider, geoHashDataSourceProvider, nuvoTimerProvider);
  }

  public static MeasurementPerformFullLoopTestInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    // Each get() yields a new interactor, built with whatever each provider returns for that call.
    // If any provider throws, the ones after it are not called and no interactor is created.
    return new MeasurementPerformFullLoopTestInteractor(settingsDataSourceProvider.get(), profileDataSourceProvider.get(), spirometerDataSourceProvider.get(), measurementDataSourceProvider.get(), geoHashDataSourceProvider.get(), nuvoTimerProvider.get());
  }

  public static MeasurementPerformFullLoopTestInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    return new MeasurementPerformFullLoopTestInteractor_Factory(settingsDataSourceProvider, profileDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider, geoHashDataSourceProvider, nuvoTimerProvider);
  }

  public static MeasurementPerformFullLoopTestInteractor newMeasurementPerformFullLoopTestInteractor(
      SettingsDataSource settingsDataSource, ProfileDataSource profileDataSource,
      SpirometerDataSource spirometerDataSource, MeasurementDataSource measurementDataSource,
      GeoHashDataSource geoHashDataSource, NuvoTimer nuvoTimer) {
    return new MeasurementPerformFullLoopTestInteractor(settingsDataSource, profileDataSource, spirometerDataSource, measurementDataSource, geoHashDataSource, nuvoTimer);
  }
}
