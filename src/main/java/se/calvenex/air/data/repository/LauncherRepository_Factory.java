/*
 * Feeds LauncherRepository into Dagger's graph from providers of a profile mapper, a measurement
 * mapper and a settings data source. The constructor only keeps the providers. get() passes them
 * to provideInstance, which resolves each one and calls the repository constructor. create()
 * builds a factory from providers, and newLauncherRepository constructs directly from resolved
 * objects.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.LauncherMeasurementMapper;
import se.calvenex.air.data.mapper.LauncherProfileMapper;
import se.calvenex.domain.source.SettingsDataSource;

public final class LauncherRepository_Factory implements Factory<LauncherRepository> {
  private final Provider<LauncherProfileMapper> launcherProfileMapperProvider;

  private final Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public LauncherRepository_Factory(Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.launcherProfileMapperProvider = launcherProfileMapperProvider;
    this.launcherMeasurementMapperProvider = launcherMeasurementMapperProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public LauncherRepository get() {
    // A new LauncherRepository is returned on every call; the factory retains no instance.
    return provideInstance(launcherProfileMapperProvider, launcherMeasurementMapperProvider, settingsDataSourceProvider);
  }

  public static LauncherRepository provideInstance(
      Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Providers are resolved in profile, measurement, settings order, matching the constructor's
    // parameters.
    return new LauncherRepository(launcherProfileMapperProvider.get(), launcherMeasurementMapperProvider.get(), settingsDataSourceProvider.get());
  }

  public static LauncherRepository_Factory create(
      Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new LauncherRepository_Factory(launcherProfileMapperProvider, launcherMeasurementMapperProvider, settingsDataSourceProvider);
  }

  public static LauncherRepository newLauncherRepository(
      LauncherProfileMapper launcherProfileMapper,
      LauncherMeasurementMapper launcherMeasurementMapper, SettingsDataSource settingsDataSource) {
    // Skips providers for callers that already hold all three dependencies.
    return new LauncherRepository(launcherProfileMapper, launcherMeasurementMapper, settingsDataSource);
  }
}
