/*
 * Supplies MeasurementReferenceMapper instances to Dagger, each built around a SessionGradingCore
 * taken from the held Provider. get() delegates to the static provideInstance, so each call asks
 * the provider again and returns a new mapper. create wraps a provider in a factory, and
 * newMeasurementReferenceMapper builds a mapper directly from a core that the caller already has.
 */
package se.calvenex.domain.mapper;

import com.callefen.android.sdk.sessiongrading.SessionGradingCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementReferenceMapper_Factory implements Factory<MeasurementReferenceMapper> {
  private final Provider<SessionGradingCore> sessionGradingCoreProvider;

  public MeasurementReferenceMapper_Factory(
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    this.sessionGradingCoreProvider = sessionGradingCoreProvider;
  }

  @Override
  public MeasurementReferenceMapper get() {
    return provideInstance(sessionGradingCoreProvider);
  }

  public static MeasurementReferenceMapper provideInstance(
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    return new MeasurementReferenceMapper(sessionGradingCoreProvider.get());
  }

  public static MeasurementReferenceMapper_Factory create(
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    return new MeasurementReferenceMapper_Factory(sessionGradingCoreProvider);
  }

  public static MeasurementReferenceMapper newMeasurementReferenceMapper(
      SessionGradingCore sessionGradingCore) {
    return new MeasurementReferenceMapper(sessionGradingCore);
  }
}
