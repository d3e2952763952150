/*
 * Builds MeasurementPerformRegularTestInteractor from settings, profile, spirometer, measurement
 * and geohash sources plus a NuvoTimer. The constructor or create() captures the six providers.
 * Each get() routes through provideInstance, which resolves them once, left to right, and passes
 * the results in the interactor's parameter order. newMeasurementPerformRegularTestInteractor
 * offers the same construction from instances already in hand. No instance is cached, so two get()
 * calls produce two interactors.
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

/**
 * The six providers are final fields fixed at construction, and the factory keeps no other state.
 */
public final class MeasurementPerformRegularTestInteractor_Factory implements Factory<MeasurementPerformRegularTestInteractor> {
  /**
   * Settings is the first dependency here, so provideInstance resolves it before any other
   * provider.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SpirometerDataSource> spirometerDataSourceProvider;

  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  private final Provider<GeoHashDataSource> geoHashDataSourceProvider;

  /**
   * The timer is resolved last, so if its provider throws, the five sources before it have already
   * been fetched.
   */
  private final Provider<NuvoTimer> nuvoTimerProvider;

  public MeasurementPerformRegularTestInteractor_Factory(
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
  public MeasurementPerformRegularTestInteractor get() {
    // Forwards the stored providers unchanged. Keeping them in the order of provideInstance's
    // parameters is what routes each one to the right constructor slot.
    return provideInstance(settingsDataSourceProvider, profileDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider, geoHashDataSourceProvider, nuvoTimerProvider);
  }

  public static MeasurementPerformRegularTestInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    // Any exception from a provider escapes get() unchanged, and there is no fallback instance.
    return new MeasurementPerformRegularTestInteractor(settingsDataSourceProvider.get(), profileDataSourceProvider.get(), spirometerDataSourceProvider.get(), measurementDataSourceProvider.get(), geoHashDataSourceProvider.get(), nuvoTimerProvider.get());
  }

  public static MeasurementPerformRegularTestInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SpirometerDataSource> spirometerDataSourceProvider,
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    // Calls no provider, so building the factory never triggers construction of the dependencies.
    return new MeasurementPerformRegularTestInteractor_Factory(settingsDataSourceProvider, profileDataSourceProvider, spirometerDataSourceProvider, measurementDataSourceProvider, geoHashDataSourceProvider, nuvoTimerProvider);
  }

  public static MeasurementPerformRegularTestInteractor newMeasurementPerformRegularTestInteractor(
      SettingsDataSource settingsDataSource, ProfileDataSource profileDataSource,
      SpirometerDataSource spirometerDataSource, MeasurementDataSource measurementDataSource,
      GeoHashDataSource geoHashDataSource, NuvoTimer timer) {
    // Takes finished instances in the same six positions as provideInstance, with the timer last.
    return new MeasurementPerformRegularTestInteractor(settingsDataSource, profileDataSource, spirometerDataSource, measurementDataSource, geoHashDataSource, timer);
  }
}
