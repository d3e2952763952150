/*
 * Provides LauncherSpirometerRepository objects to Dagger by combining five dependencies: a
 * measurement factory and the CalleFenSDK instance from the com.callefen packages, a measurement
 * reference mapper, the settings data source and an error reporter. Providers are stored at
 * construction and resolved only when get() runs through provideInstance, so resolution happens
 * per request rather than once per factory. create() is the factory-building entry point.
 * newLauncherSpirometerRepository accepts resolved objects and calls the constructor directly.
 */
package se.calvenex.air.data.repository;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.mapper.MeasurementReferenceMapper;
import se.calvenex.domain.source.SettingsDataSource;

public final class LauncherSpirometerRepository_Factory implements Factory<LauncherSpirometerRepository> {
  /**
   * Kept as a provider rather than a value, so resolution is deferred until a repository is
   * actually requested.
   */
  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public LauncherSpirometerRepository_Factory(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
    this.measurementReferenceMapperProvider = measurementReferenceMapperProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public LauncherSpirometerRepository get() {
    // Delegates to the static method, so the instance path and the static provider path share one
    // construction routine.
    return provideInstance(callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, settingsDataSourceProvider, calleFenSDKProvider, errorReporterProvider);
  }

  public static LauncherSpirometerRepository provideInstance(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    // The five get() calls run left to right before construction, so if any provider throws, no
    // repository is built.
    return new LauncherSpirometerRepository(callefenMeasurementFactoryProvider.get(), measurementReferenceMapperProvider.get(), settingsDataSourceProvider.get(), calleFenSDKProvider.get(), errorReporterProvider.get());
  }

  public static LauncherSpirometerRepository_Factory create(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new LauncherSpirometerRepository_Factory(callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, settingsDataSourceProvider, calleFenSDKProvider, errorReporterProvider);
  }

  public static LauncherSpirometerRepository newLauncherSpirometerRepository(
      CallefenMeasurementFactory calleFenMeasurementFactory,
      MeasurementReferenceMapper referenceMapper, SettingsDataSource settingsDataSource,
      CalleFenSDK calleFenSdk, ErrorReporter errorReporter) {
    // Parameter order mirrors the constructor: measurement factory, reference mapper, settings,
    // SDK, error reporter.
    return new LauncherSpirometerRepository(calleFenMeasurementFactory, referenceMapper, settingsDataSource, calleFenSdk, errorReporter);
  }
}
