/*
 * Assembles SpirometryResultMapper instances from a CallefenMeasurementFactory and a
 * SessionGradingMapper for dependency injection. The factory stores the two providers passed to
 * create or the constructor. get() hands them to provideInstance, which asks each provider for one
 * value and passes both to the mapper's constructor in that order. Nothing is cached here, so
 * every get() constructs a new mapper.
 */
package se.calvenex.air.data.mapper;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpirometryResultMapper_Factory implements Factory<SpirometryResultMapper> {
  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  private final Provider<SessionGradingMapper> sessionGradingMapperProvider;

  public SpirometryResultMapper_Factory(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<SessionGradingMapper> sessionGradingMapperProvider) {
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
    this.sessionGradingMapperProvider = sessionGradingMapperProvider;
  }

  @Override
  public SpirometryResultMapper get() {
    return provideInstance(callefenMeasurementFactoryProvider, sessionGradingMapperProvider);
  }

  public static SpirometryResultMapper provideInstance(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<SessionGradingMapper> sessionGradingMapperProvider) {
    // Java evaluates arguments left to right, so the measurement factory is fetched before the
    // grading mapper.
    return new SpirometryResultMapper(
        callefenMeasurementFactoryProvider.get(), sessionGradingMapperProvider.get());
  }

  public static SpirometryResultMapper_Factory create(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider,
      Provider<SessionGradingMapper> sessionGradingMapperProvider) {
    return new SpirometryResultMapper_Factory(
        callefenMeasurementFactoryProvider, sessionGradingMapperProvider);
  }

  /**
   * Skips providers entirely for callers that already hold both collaborators.
   */
  public static SpirometryResultMapper newSpirometryResultMapper(
      CallefenMeasurementFactory callefenMeasurementFactory,
      SessionGradingMapper sessionGradingMapper) {
    return new SpirometryResultMapper(callefenMeasurementFactory, sessionGradingMapper);
  }
}
