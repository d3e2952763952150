/*
 * Creates SpirometrySessionMapper instances from an Android Context, a SpirometryResultMapper, a
 * BestResultMapper and a DeviceInfoDataSource for dependency injection. The four providers are
 * kept in fields and left untouched until get(), which forwards them to provideInstance. That
 * method resolves each provider once, left to right, and passes the values to the mapper's
 * constructor in the same positions. Because resolution happens this late, building the factory
 * creates none of the collaborators.
 */
package se.calvenex.air.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.DeviceInfoDataSource;

public final class SpirometrySessionMapper_Factory implements Factory<SpirometrySessionMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<SpirometryResultMapper> spirometryResultMapperProvider;

  private final Provider<BestResultMapper> bestResultMapperProvider;

  private final Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider;

  /**
   * The constructor and create() take the providers in the same order that provideInstance uses
   * for the mapper's constructor, so reordering parameters in one place must be mirrored in the
   * others.
   */
  public SpirometrySessionMapper_Factory(
      Provider<Context> contextProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider,
      Provider<BestResultMapper> bestResultMapperProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.spirometryResultMapperProvider = spirometryResultMapperProvider;
    this.bestResultMapperProvider = bestResultMapperProvider;
    this.deviceInfoDataSourceProvider = deviceInfoDataSourceProvider;
  }

  @Override
  public SpirometrySessionMapper get() {
    return provideInstance(
        contextProvider,
        spirometryResultMapperProvider,
        bestResultMapperProvider,
        deviceInfoDataSourceProvider);
  }

  public static SpirometrySessionMapper provideInstance(
      Provider<Context> contextProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider,
      Provider<BestResultMapper> bestResultMapperProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    // Each call creates a new mapper; whether its collaborators are shared between mappers depends
    // on what the providers return.
    return new SpirometrySessionMapper(
        contextProvider.get(),
        spirometryResultMapperProvider.get(),
        bestResultMapperProvider.get(),
        deviceInfoDataSourceProvider.get());
  }

  public static SpirometrySessionMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider,
      Provider<BestResultMapper> bestResultMapperProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider) {
    return new SpirometrySessionMapper_Factory(
        contextProvider,
        spirometryResultMapperProvider,
        bestResultMapperProvider,
        deviceInfoDataSourceProvider);
  }

  /**
   * Lets callers pass ready-made collaborators and bypass the providers.
   */
  public static SpirometrySessionMapper newSpirometrySessionMapper(
      Context context,
      SpirometryResultMapper spirometryResultMapper,
      BestResultMapper bestResultMapper,
      DeviceInfoDataSource deviceInfoDataSource) {
    return new SpirometrySessionMapper(
        context, spirometryResultMapper, bestResultMapper, deviceInfoDataSource);
  }
}
