/*
 * Supplies HistorySessionRepository instances to Dagger by holding providers for a
 * calculated-session mapper, the spirometry API, a session mapper and a test mapper. get() hands
 * the stored providers to provideInstance, which calls get() on each in declaration order and
 * constructs the repository. create() wires providers into a new factory.
 * newHistorySessionRepository takes already built objects and skips provider lookup entirely.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CalculatedSessionMapper;
import se.calvenex.air.data.mapper.SpirometrySessionMapper;
import se.calvenex.air.data.mapper.SpirometryTestMapper;
import se.calvenex.air.data.source.SpirometryApi;

public final class HistorySessionRepository_Factory implements Factory<HistorySessionRepository> {
  private final Provider<CalculatedSessionMapper> calculatedSessionMapperProvider;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<SpirometrySessionMapper> spirometrySessionMapperProvider;

  private final Provider<SpirometryTestMapper> spirometryTestMapperProvider;

  public HistorySessionRepository_Factory(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    this.calculatedSessionMapperProvider = calculatedSessionMapperProvider;
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometrySessionMapperProvider = spirometrySessionMapperProvider;
    this.spirometryTestMapperProvider = spirometryTestMapperProvider;
  }

  @Override
  public HistorySessionRepository get() {
    // Nothing is cached here, so every get() yields a new repository, though its dependencies may
    // be shared if their providers are scoped.
    return provideInstance(calculatedSessionMapperProvider, spirometryApiProvider, spirometrySessionMapperProvider, spirometryTestMapperProvider);
  }

  public static HistorySessionRepository provideInstance(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    // Positional order follows the HistorySessionRepository constructor, with the
    // calculated-session mapper ahead of the API. Because all four types differ, a mismatch fails
    // to compile rather than silently swapping values.
    return new HistorySessionRepository(calculatedSessionMapperProvider.get(), spirometryApiProvider.get(), spirometrySessionMapperProvider.get(), spirometryTestMapperProvider.get());
  }

  public static HistorySessionRepository_Factory create(
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    return new HistorySessionRepository_Factory(calculatedSessionMapperProvider, spirometryApiProvider, spirometrySessionMapperProvider, spirometryTestMapperProvider);
  }

  public static HistorySessionRepository newHistorySessionRepository(
      CalculatedSessionMapper calculatedSessionMapper, SpirometryApi spirometryApi,
      SpirometrySessionMapper sessionMapper, SpirometryTestMapper testMapper) {
    // Direct construction path for callers that already hold all four dependencies; no providers
    // are consulted.
    return new HistorySessionRepository(calculatedSessionMapper, spirometryApi, sessionMapper, testMapper);
  }
}
