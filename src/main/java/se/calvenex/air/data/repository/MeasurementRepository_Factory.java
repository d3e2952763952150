/*
 * Builds MeasurementRepository for Dagger from providers of a calculated-session mapper, a
 * SessionGrader from the com.callefen SDK, the spirometry API and a test mapper. get() forwards
 * the stored providers to provideInstance, which resolves them in that order and invokes the
 * repository constructor. create() returns a new factory around the providers.
 * newMeasurementRepository constructs from already resolved objects without touching any provider.
 */
package se.calvenex.air.data.repository;

import com.callefen.android.sdk.sessiongrading.core.SessionGrader;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CalculatedSessionMapper;
import se.calvenex.air.data.mapper.SpirometryTestMapper;
import se.calvenex.air.data.source.SpirometryApi;

public final class MeasurementRepository_Factory implements Factory<MeasurementRepository> {
  private final Provider<CalculatedSessionMapper> calculatedSessionMapperProvider;

  /**
   * This is the only dependency of this factory that comes from outside the se.calvenex packages.
   */
  private final Provider<SessionGrader> sessionGraderProvider;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<SpirometryTestMapper> spirometryTestMapperProvider;

  public MeasurementRepository_Factory(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider, Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    this.calculatedSessionMapperProvider = calculatedSessionMapperProvider;
    this.sessionGraderProvider = sessionGraderProvider;
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometryTestMapperProvider = spirometryTestMapperProvider;
  }

  @Override
  public MeasurementRepository get() {
    // Each call produces a separate MeasurementRepository; whether its dependencies are shared
    // depends on the scoping of the upstream providers.
    return provideInstance(calculatedSessionMapperProvider, sessionGraderProvider, spirometryApiProvider, spirometryTestMapperProvider);
  }

  public static MeasurementRepository provideInstance(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider, Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    // Argument order is mapper, grader, API, test mapper, matching the MeasurementRepository
    // constructor.
    return new MeasurementRepository(calculatedSessionMapperProvider.get(), sessionGraderProvider.get(), spirometryApiProvider.get(), spirometryTestMapperProvider.get());
  }

  public static MeasurementRepository_Factory create(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider, Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    return new MeasurementRepository_Factory(calculatedSessionMapperProvider, sessionGraderProvider, spirometryApiProvider, spirometryTestMapperProvider);
  }

  public static MeasurementRepository newMeasurementRepository(
      CalculatedSessionMapper calculatedSessionMapper, SessionGrader sessionGrader,
      SpirometryApi spirometryApi, SpirometryTestMapper testMapper) {
    return new MeasurementRepository(calculatedSessionMapper, sessionGrader, spirometryApi, testMapper);
  }
}
