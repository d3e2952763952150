/*
 * Dagger factory that builds HealthDataMapper from a CallefenMeasurementFactory. get() goes
 * through provideInstance, which reads the provider once per call, and newHealthDataMapper takes
 * the measurement factory directly.
 */
package se.calvenex.air.data.mapper;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthDataMapper_Factory implements Factory<HealthDataMapper> {
  /**
   * Held as a provider, so the measurement factory is looked up on each get(), not when this
   * factory is created.
   */
  private final Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider;

  public HealthDataMapper_Factory(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider) {
    this.callefenMeasurementFactoryProvider = callefenMeasurementFactoryProvider;
  }

  @Override
  public HealthDataMapper get() {
    return provideInstance(callefenMeasurementFactoryProvider);
  }

  public static HealthDataMapper provideInstance(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider) {
    return new HealthDataMapper(callefenMeasurementFactoryProvider.get());
  }

  public static HealthDataMapper_Factory create(
      Provider<CallefenMeasurementFactory> callefenMeasurementFactoryProvider) {
    // Returns a new factory per call, since it wraps the given provider.
    return new HealthDataMapper_Factory(callefenMeasurementFactoryProvider);
  }

  public static HealthDataMapper newHealthDataMapper(
      CallefenMeasurementFactory callefenMeasurementFactory) {
    return new HealthDataMapper(callefenMeasurementFactory);
  }
}
