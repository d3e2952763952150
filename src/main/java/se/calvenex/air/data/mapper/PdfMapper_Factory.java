/*
 * Dagger factory that builds PdfMapper from a Context, a DeviceInfoDataSource and a
 * SpirometryResultMapper. Providers come in through the constructor or create(). get() hands them
 * to provideInstance, which reads each once and calls the PdfMapper constructor, so every get()
 * returns a new PdfMapper. newPdfMapper takes ready values and skips the providers.
 */
package se.calvenex.air.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.DeviceInfoDataSource;

public final class PdfMapper_Factory implements Factory<PdfMapper> {
  /**
   * Providers defer the lookup of each dependency until a PdfMapper is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider;

  private final Provider<SpirometryResultMapper> spirometryResultMapperProvider;

  public PdfMapper_Factory(Provider<Context> contextProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoDataSourceProvider = deviceInfoDataSourceProvider;
    this.spirometryResultMapperProvider = spirometryResultMapperProvider;
  }

  @Override
  public PdfMapper get() {
    return provideInstance(contextProvider, deviceInfoDataSourceProvider, spirometryResultMapperProvider);
  }

  public static PdfMapper provideInstance(Provider<Context> contextProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider) {
    // Order must match the constructor: context, device info source, spirometry result mapper.
    return new PdfMapper(contextProvider.get(), deviceInfoDataSourceProvider.get(), spirometryResultMapperProvider.get());
  }

  public static PdfMapper_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInfoDataSource> deviceInfoDataSourceProvider,
      Provider<SpirometryResultMapper> spirometryResultMapperProvider) {
    return new PdfMapper_Factory(contextProvider, deviceInfoDataSourceProvider, spirometryResultMapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already have all three dependencies.
   */
  public static PdfMapper newPdfMapper(Context context, DeviceInfoDataSource deviceInfoDataSource,
      SpirometryResultMapper spirometryResultMapper) {
    return new PdfMapper(context, deviceInfoDataSource, spirometryResultMapper);
  }
}
