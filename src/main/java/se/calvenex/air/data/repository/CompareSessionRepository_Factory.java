/*
 * Builds CompareSessionRepository objects for dependency injection from two providers, a
 * SpirometryApi and a CompareSessionMapper. The constructor and create only store the providers;
 * get routes through provideInstance, which calls each provider once per request and builds a
 * fresh repository. newCompareSessionRepository does the same with values already in hand.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CompareSessionMapper;
import se.calvenex.air.data.source.SpirometryApi;

public final class CompareSessionRepository_Factory
    implements Factory<CompareSessionRepository> {

  /**
   * These are read on every get and never in the constructor.
   */
  private final Provider<SpirometryApi> spirometryApiProvider;
  private final Provider<CompareSessionMapper> compareSessionMapperProvider;

  public CompareSessionRepository_Factory(Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    this.spirometryApiProvider = spirometryApiProvider;
    this.compareSessionMapperProvider = compareSessionMapperProvider;
  }

  @Override
  public CompareSessionRepository get() {
    // Passes the stored providers on unchanged, keeping all construction in the static method.
    return provideInstance(spirometryApiProvider, compareSessionMapperProvider);
  }

  public static CompareSessionRepository provideInstance(
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    // The API goes first and the mapper second, matching the repository constructor's parameter
    // order.
    return new CompareSessionRepository(spirometryApiProvider.get(),
        compareSessionMapperProvider.get());
  }

  public static CompareSessionRepository_Factory create(
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    return new CompareSessionRepository_Factory(spirometryApiProvider,
        compareSessionMapperProvider);
  }

  public static CompareSessionRepository newCompareSessionRepository(
      SpirometryApi spirometryApi, CompareSessionMapper compareSessionMapper) {
    return new CompareSessionRepository(spirometryApi, compareSessionMapper);
  }
}
