/*
 * Builds a LauncherDataSource from a LauncherProfileMapper, a LauncherMeasurementMapper and a
 * SettingsDataSource, each held as a provider. get() passes the stored providers to
 * provideInstance, which resolves them and calls proxyProvideLauncherDataSource. That method
 * invokes NetworkModule.provideLauncherDataSource and rejects null. Nothing is resolved when the
 * factory is created, so the three dependencies are not needed until get() runs.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.LauncherMeasurementMapper;
import se.calvenex.air.data.mapper.LauncherProfileMapper;
import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class NetworkModule_ProvideLauncherDataSourceFactory
    implements Factory<LauncherDataSource> {
  private final NetworkModule module;

  private final Provider<LauncherProfileMapper> launcherProfileMapperProvider;

  private final Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider;

  /**
   * This is held as a provider rather than a value, so the settings source is obtained only when a
   * LauncherDataSource is requested.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public NetworkModule_ProvideLauncherDataSourceFactory(
      NetworkModule module,
      Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.module = module;
    this.launcherProfileMapperProvider = launcherProfileMapperProvider;
    this.launcherMeasurementMapperProvider = launcherMeasurementMapperProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public LauncherDataSource get() {
    return provideInstance(
        module,
        launcherProfileMapperProvider,
        launcherMeasurementMapperProvider,
        settingsDataSourceProvider);
  }

  public static LauncherDataSource provideInstance(
      NetworkModule module,
      Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The three providers are called in argument order: profile mapper, then measurement mapper,
    // then settings. An exception from one leaves the later ones unrequested, and no data source
    // is built.
    return proxyProvideLauncherDataSource(
        module,
        launcherProfileMapperProvider.get(),
        launcherMeasurementMapperProvider.get(),
        settingsDataSourceProvider.get());
  }

  public static NetworkModule_ProvideLauncherDataSourceFactory create(
      NetworkModule module,
      Provider<LauncherProfileMapper> launcherProfileMapperProvider,
      Provider<LauncherMeasurementMapper> launcherMeasurementMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // create wraps the same four arguments in a new factory. It stores them unchanged and performs
    // no lookups.
    return new NetworkModule_ProvideLauncherDataSourceFactory(
        module,
        launcherProfileMapperProvider,
        launcherMeasurementMapperProvider,
        settingsDataSourceProvider);
  }

  public static LauncherDataSource proxyProvideLauncherDataSource(
      NetworkModule instance,
      LauncherProfileMapper launcherProfileMapper,
      LauncherMeasurementMapper launcherMeasurementMapper,
      SettingsDataSource settingsDataSource) {
    // A null result ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLauncherDataSource(
            launcherProfileMapper, launcherMeasurementMapper, settingsDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
