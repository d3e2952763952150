/*
 * Produces the SpirometerDataSource for the regular test flow. The factory holds the module and
 * five providers, and get() passes them to provideInstance, which resolves each to a value.
 * provideInstance then calls proxyProvideSpirometerDataSource, which asks the module's
 * provideSpirometerDataSource for the data source and throws if it is null. The static create and
 * proxy methods allow building the factory, or calling the module directly with values already in
 * hand.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.mapper.MeasurementReferenceMapper;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;

public final class MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory implements Factory<SpirometerDataSource> {
  /**
   * Every data source comes from this module's provideSpirometerDataSource; the factory holds no
   * state besides this reference and the providers.
   */
  private final MeasurementPerformRegularTestModule module;

  /**
   * Providers rather than values are stored so that each get() fetches its dependencies at call
   * time instead of at factory construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory(
      MeasurementPerformRegularTestModule module, Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
    this.measurementReferenceMapperProvider = measurementReferenceMapperProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public SpirometerDataSource get() {
    // No caching: two get() calls mean two module calls and ten provider calls in total.
    return provideInstance(module, contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerDataSource provideInstance(MeasurementPerformRegularTestModule module,
      Provider<Context> contextProvider, Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The five provider calls happen left to right before the module runs, so the module always
    // receives resolved arguments, and an exception from one provider skips the rest.
    return proxyProvideSpirometerDataSource(module, contextProvider.get(), settingsDataSourceProvider.get(), callefenMeasurementFactoryProvider.get(), measurementReferenceMapperProvider.get(), calleFenSDKProvider.get());
  }

  public static MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory create(
      MeasurementPerformRegularTestModule module, Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The constructor and create take the providers in the same order as the module method's
    // parameters, so values line up by position at every step.
    return new MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory(module, contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerDataSource proxyProvideSpirometerDataSource(
      MeasurementPerformRegularTestModule instance, Context context,
      SettingsDataSource settingsDataSource,
      CallefenMeasurementFactory callefenMeasurementFactory,
      MeasurementReferenceMapper measurementReferenceMapper, CalleFenSDK calleFenSDK) {
    // A null from the module leads checkNotNull to throw a NullPointerException with this message,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideSpirometerDataSource(context, settingsDataSource, callefenMeasurementFactory, measurementReferenceMapper, calleFenSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
