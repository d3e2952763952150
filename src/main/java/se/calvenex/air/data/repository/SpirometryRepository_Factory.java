/*
 * Builds SpirometryRepository instances for Dagger from providers of the spirometry API, a
 * single-session mapper and a sessions mapper. get() hands the stored providers to
 * provideInstance, which resolves them and calls the repository constructor in API, session
 * mapper, sessions mapper order. create() wraps providers in a new factory, and
 * newSpirometryRepository constructs from resolved objects.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.SpirometrySessionMapper;
import se.calvenex.air.data.mapper.SpirometrySessionsMapper;
import se.calvenex.air.data.source.SpirometryApi;

public final class SpirometryRepository_Factory implements Factory<SpirometryRepository> {
  private final Provider<SpirometryApi> spirometryApiProvider;

  /**
   * SpirometrySessionMapper and SpirometrySessionsMapper differ by one letter but are distinct
   * types, so the compiler stops them from being swapped in the constructor call.
   */
  private final Provider<SpirometrySessionMapper> spirometrySessionMapperProvider;

  private final Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider;

  public SpirometryRepository_Factory(Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometrySessionMapperProvider = spirometrySessionMapperProvider;
    this.spirometrySessionsMapperProvider = spirometrySessionsMapperProvider;
  }

  @Override
  public SpirometryRepository get() {
    // No instance is cached, so every call yields a new repository.
    return provideInstance(spirometryApiProvider, spirometrySessionMapperProvider, spirometrySessionsMapperProvider);
  }

  public static SpirometryRepository provideInstance(Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    return new SpirometryRepository(spirometryApiProvider.get(), spirometrySessionMapperProvider.get(), spirometrySessionsMapperProvider.get());
  }

  public static SpirometryRepository_Factory create(Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    return new SpirometryRepository_Factory(spirometryApiProvider, spirometrySessionMapperProvider, spirometrySessionsMapperProvider);
  }

  public static SpirometryRepository newSpirometryRepository(SpirometryApi spirometryApi,
      SpirometrySessionMapper sessionMapper, SpirometrySessionsMapper spirometrySessionsMapper) {
    return new SpirometryRepository(spirometryApi, sessionMapper, spirometrySessionsMapper);
  }
}
