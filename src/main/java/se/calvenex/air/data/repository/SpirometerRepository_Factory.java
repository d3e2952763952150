/*
 * Supplies SpirometerRepository to Dagger using providers for an Android Context, the settings
 * data source, a measurement factory, a measurement reference mapper and the CalleFenSDK instance.
 * The constructor stores the five providers. get() passes them to provideInstance, which resolves
 * each in that order and constructs the repository. create() builds a factory from providers, and
 * newSpirometerRepository takes resolved objects. Unlike the launcher spirometer factory in this
 * package, this one needs a Context and takes no error reporter.
 */
package se.calvenex.air.data.repository;

import android.content.Context;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.mapper.MeasurementReferenceMapper;
import se.calvenex.domain.source.SettingsDataSource;

public final class SpirometerRepository_Factory implements Factory<SpirometerRepository> {
  /**
   * Which Context is supplied is decided by the upstream binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public SpirometerRepository_Factory(Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.contextProvider = contextProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
    this.measurementReferenceMapperProvider = measurementReferenceMapperProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public SpirometerRepository get() {
    // Returns a new repository on each call, resolving all five providers again.
    return provideInstance(contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerRepository provideInstance(Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // Order is context, settings, measurement factory, reference mapper, SDK, and it must track
    // the SpirometerRepository constructor.
    return new SpirometerRepository(contextProvider.get(), settingsDataSourceProvider.get(), callefenMeasurementFactoryProvider.get(), measurementReferenceMapperProvider.get(), calleFenSDKProvider.get());
  }

  public static SpirometerRepository_Factory create(Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new SpirometerRepository_Factory(contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerRepository newSpirometerRepository(Context context,
      SettingsDataSource settingsDataSource, CallefenMeasurementFactory calleFenMeasurementFactory,
      MeasurementReferenceMapper referenceMapper, CalleFenSDK calleFenSdk) {
    return new SpirometerRepository(context, settingsDataSource, calleFenMeasurementFactory, referenceMapper, calleFenSdk);
  }
}
