/*
 * Wraps a SpirometrySessionMapper into a SpirometrySessionsMapper for dependency injection. The
 * single field, despite its plural name, holds the provider of the per-session mapper.
 * provideInstance resolves that provider once per get() and passes the result to a new
 * SpirometrySessionsMapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpirometrySessionsMapper_Factory
    implements Factory<SpirometrySessionsMapper> {
  /**
   * Resolved only inside provideInstance, so creating this factory never builds a session mapper.
   */
  private final Provider<SpirometrySessionMapper> spirometrySessionsMapperProvider;

  public SpirometrySessionsMapper_Factory(
      Provider<SpirometrySessionMapper> spirometrySessionsMapperProvider) {
    this.spirometrySessionsMapperProvider = spirometrySessionsMapperProvider;
  }

  @Override
  public SpirometrySessionsMapper get() {
    return provideInstance(spirometrySessionsMapperProvider);
  }

  public static SpirometrySessionsMapper provideInstance(
      Provider<SpirometrySessionMapper> spirometrySessionsMapperProvider) {
    return new SpirometrySessionsMapper(spirometrySessionsMapperProvider.get());
  }

  public static SpirometrySessionsMapper_Factory create(
      Provider<SpirometrySessionMapper> spirometrySessionsMapperProvider) {
    return new SpirometrySessionsMapper_Factory(spirometrySessionsMapperProvider);
  }

  public static SpirometrySessionsMapper newSpirometrySessionsMapper(
      SpirometrySessionMapper spirometrySessionsMapper) {
    return new SpirometrySessionsMapper(spirometrySessionsMapper);
  }
}
