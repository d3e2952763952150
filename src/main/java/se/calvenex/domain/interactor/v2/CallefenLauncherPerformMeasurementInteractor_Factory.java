/*
 * Builds CallefenLauncherPerformMeasurementInteractor from six providers: launcher, launcher
 * spirometer, launcher measurement, geohash, settings and a NuvoTimer. Creation has two stages.
 * create() or the constructor records the providers, and each later get() goes through
 * provideInstance, which resolves every provider once and passes the six results positionally to
 * the interactor. newCallefenLauncherPerformMeasurementInteractor takes already-built objects
 * instead. The factory holds only final fields, so every get() returns a separate interactor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.feature.NuvoTimer;
import se.calvenex.domain.source.GeoHashDataSource;
import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.LauncherSpirometerDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Dagger Factory for CallefenLauncherPerformMeasurementInteractor. Its six dependencies parallel
 * the regular-test perform factory but use launcher sources, and settings comes fifth rather than
 * first.
 */
public final class CallefenLauncherPerformMeasurementInteractor_Factory implements Factory<CallefenLauncherPerformMeasurementInteractor> {
  private final Provider<LauncherDataSource> launcherDataSourceProvider;

  private final Provider<LauncherSpirometerDataSource> launcherSpirometerDataSourceProvider;

  private final Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider;

  private final Provider<GeoHashDataSource> geoHashDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * The timer is injected like the data sources, so each interactor receives whatever NuvoTimer
   * this provider returns when get() runs.
   */
  private final Provider<NuvoTimer> nuvoTimerProvider;

  public CallefenLauncherPerformMeasurementInteractor_Factory(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherSpirometerDataSource> launcherSpirometerDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    this.launcherDataSourceProvider = launcherDataSourceProvider;
    this.launcherSpirometerDataSourceProvider = launcherSpirometerDataSourceProvider;
    this.launcherMeasurementDataSourceProvider = launcherMeasurementDataSourceProvider;
    this.geoHashDataSourceProvider = geoHashDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.nuvoTimerProvider = nuvoTimerProvider;
  }

  @Override
  public CallefenLauncherPerformMeasurementInteractor get() {
    // Delegates to the static path, so injected use and direct static use build the interactor the
    // same way.
    return provideInstance(launcherDataSourceProvider, launcherSpirometerDataSourceProvider, launcherMeasurementDataSourceProvider, geoHashDataSourceProvider, settingsDataSourceProvider, nuvoTimerProvider);
  }

  public static CallefenLauncherPerformMeasurementInteractor provideInstance(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherSpirometerDataSource> launcherSpirometerDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    // Providers are called left to right, from launcher through timer. If any provider throws, the
    // exception propagates and no interactor is created, while providers already called stay
    // called.
    return new CallefenLauncherPerformMeasurementInteractor(launcherDataSourceProvider.get(), launcherSpirometerDataSourceProvider.get(), launcherMeasurementDataSourceProvider.get(), geoHashDataSourceProvider.get(), settingsDataSourceProvider.get(), nuvoTimerProvider.get());
  }

  public static CallefenLauncherPerformMeasurementInteractor_Factory create(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherSpirometerDataSource> launcherSpirometerDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<GeoHashDataSource> geoHashDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NuvoTimer> nuvoTimerProvider) {
    // Only stores the providers and calls none of them, so a dependency that is not yet available
    // matters only once get() runs.
    return new CallefenLauncherPerformMeasurementInteractor_Factory(launcherDataSourceProvider, launcherSpirometerDataSourceProvider, launcherMeasurementDataSourceProvider, geoHashDataSourceProvider, settingsDataSourceProvider, nuvoTimerProvider);
  }

  public static CallefenLauncherPerformMeasurementInteractor newCallefenLauncherPerformMeasurementInteractor(
      LauncherDataSource launcherDataSource,
      LauncherSpirometerDataSource launcherSpirometerDataSource,
      LauncherMeasurementDataSource launcherMeasurementDataSource,
      GeoHashDataSource geoHashDataSource, SettingsDataSource settingsDataSource, NuvoTimer timer) {
    // The last parameter is named timer, but it lands in the same sixth constructor position as
    // nuvoTimerProvider's result in provideInstance.
    return new CallefenLauncherPerformMeasurementInteractor(launcherDataSource, launcherSpirometerDataSource, launcherMeasurementDataSource, geoHashDataSource, settingsDataSource, timer);
  }
}
