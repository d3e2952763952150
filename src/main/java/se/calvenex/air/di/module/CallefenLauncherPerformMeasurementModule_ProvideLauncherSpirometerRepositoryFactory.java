/*
 * Builds the LauncherSpirometerDataSource that Dagger injects. It gathers five collaborators, each
 * from its own provider: a CallefenMeasurementFactory, a MeasurementReferenceMapper, a
 * SettingsDataSource, a CalleFenSDK and an ErrorReporter. These are passed to
 * CallefenLauncherPerformMeasurementModule.provideLauncherSpirometerRepository. The constructor
 * and create() only store the module and the providers, and no work happens until get() or the
 * static provideInstance is called. Both routes resolve the providers, call the module method and
 * reject a null result. No result is cached here, so repeated get() calls lead to repeated module
 * calls.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.mapper.MeasurementReferenceMapper;
import se.calvenex.domain.source.LauncherSpirometerDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory implements Factory<LauncherSpirometerDataSource> {
  private final CallefenLauncherPerformMeasurementModule module;

  /**
   * Held unresolved. get() is called on it only when an instance is requested, so the measurement
   * factory is not built when this factory is constructed.
   */
  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
    this.measurementReferenceMapperProvider = measurementReferenceMapperProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public LauncherSpirometerDataSource get() {
    return provideInstance(module, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, settingsDataSourceProvider, calleFenSDKProvider, errorReporterProvider);
  }

  public static LauncherSpirometerDataSource provideInstance(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    // Arguments are evaluated left to right, so the providers are asked in this order: measurement
    // factory, mapper, settings, SDK, error reporter. An exception from any of them stops the
    // rest, and the module method is skipped.
    return proxyProvideLauncherSpirometerRepository(module, callefenMeasurementFactoryProvider.get(), measurementReferenceMapperProvider.get(), settingsDataSourceProvider.get(), calleFenSDKProvider.get(), errorReporterProvider.get());
  }

  public static CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory create(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CalleFenSDK> calleFenSDKProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory(
        module, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, settingsDataSourceProvider, calleFenSDKProvider, errorReporterProvider);
  }

  public static LauncherSpirometerDataSource proxyProvideLauncherSpirometerRepository(
      CallefenLauncherPerformMeasurementModule instance,
      CallefenMeasurementFactory callefenMeasurementFactory,
      MeasurementReferenceMapper measurementReferenceMapper,
      SettingsDataSource settingsDataSource, CalleFenSDK calleFenSDK,
      ErrorReporter errorReporter) {
    // Wraps the module's return in checkNotNull. A null repository throws a NullPointerException
    // with this message at injection time, rather than failing later when the data source is used.
    return Preconditions.checkNotNull(instance.provideLauncherSpirometerRepository(callefenMeasurementFactory, measurementReferenceMapper, settingsDataSource, calleFenSDK, errorReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
