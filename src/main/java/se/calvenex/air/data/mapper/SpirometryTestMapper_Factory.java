/*
 * Builds SpirometryTestMapper instances that depend on a ResultToTestMapper, for dependency
 * injection. The factory holds the ResultToTestMapper provider. On each get(), it asks that
 * provider for an instance and constructs a new SpirometryTestMapper around it.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpirometryTestMapper_Factory implements Factory<SpirometryTestMapper> {
  private final Provider<ResultToTestMapper> resultToTestMapperProvider;

  public SpirometryTestMapper_Factory(
      Provider<ResultToTestMapper> resultToTestMapperProvider) {
    this.resultToTestMapperProvider = resultToTestMapperProvider;
  }

  @Override
  public SpirometryTestMapper get() {
    return provideInstance(resultToTestMapperProvider);
  }

  public static SpirometryTestMapper provideInstance(
      Provider<ResultToTestMapper> resultToTestMapperProvider) {
    return new SpirometryTestMapper(resultToTestMapperProvider.get());
  }

  public static SpirometryTestMapper_Factory create(
      Provider<ResultToTestMapper> resultToTestMapperProvider) {
    return new SpirometryTestMapper_Factory(resultToTestMapperProvider);
  }

  /**
   * Direct construction path for callers that already have a ResultToTestMapper and need no
   * provider.
   */
  public static SpirometryTestMapper newSpirometryTestMapper(
      ResultToTestMapper resultToTestMapper) {
    return new SpirometryTestMapper(resultToTestMapper);
  }
}
