/*
 * Builds a SpirometerDataSource for Dagger. It resolves five providers (context, settings source,
 * measurement factory, reference mapper and SDK) and hands their values to the module's
 * provideSpirometerDataSource method. get() forwards to the static provideInstance, which calls
 * each provider's get() and then proxyProvideSpirometerDataSource. That method calls the module
 * and rejects a null result. The static create and proxy methods let callers build the factory, or
 * call the module, without going through an instance.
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

public final class MeasurementInitModule_ProvideSpirometerDataSourceFactory implements Factory<SpirometerDataSource> {
  /**
   * The module instance whose provideSpirometerDataSource method does the actual construction;
   * every get() calls it on this same object.
   */
  private final MeasurementInitModule module;

  /**
   * Each provider field is asked for a value only inside provideInstance, once per get(), so
   * nothing is resolved when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public MeasurementInitModule_ProvideSpirometerDataSourceFactory(MeasurementInitModule module,
      Provider<Context> contextProvider, Provider<SettingsDataSource> settingsDataSourceProvider,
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
    // No result is cached here: calling get() twice runs the module method twice and calls each of
    // the five providers twice, so any sharing of instances must come from the providers
    // themselves.
    return provideInstance(module, contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerDataSource provideInstance(MeasurementInitModule module,
      Provider<Context> contextProvider, Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // context, settings, measurement factory, mapper, SDK before the module method runs; if any
    // provider throws, the module is never called.
    return proxyProvideSpirometerDataSource(module, contextProvider.get(), settingsDataSourceProvider.get(), callefenMeasurementFactoryProvider.get(), measurementReferenceMapperProvider.get(), calleFenSDKProvider.get());
  }

  public static MeasurementInitModule_ProvideSpirometerDataSourceFactory create(
      MeasurementInitModule module, Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<MeasurementReferenceMapper> measurementReferenceMapperProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new MeasurementInitModule_ProvideSpirometerDataSourceFactory(module, contextProvider, settingsDataSourceProvider, callefenMeasurementFactoryProvider, measurementReferenceMapperProvider, calleFenSDKProvider);
  }

  public static SpirometerDataSource proxyProvideSpirometerDataSource(MeasurementInitModule instance,
      Context context, SettingsDataSource settingsDataSource,
      CallefenMeasurementFactory callefenMeasurementFactory,
      MeasurementReferenceMapper measurementReferenceMapper, CalleFenSDK calleFenSDK) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // the module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSpirometerDataSource(context, settingsDataSource, callefenMeasurementFactory, measurementReferenceMapper, calleFenSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
