/*
 * Dagger factory that builds CompareSessionMapper from a SessionChangeMapper and a
 * ComparePrePostMapper. get() passes the stored providers to provideInstance, which reads each
 * once per call, so every get() yields a new CompareSessionMapper. newCompareSessionMapper takes
 * the two mappers directly.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareSessionMapper_Factory implements Factory<CompareSessionMapper> {
  private final Provider<SessionChangeMapper> sessionChangeMapperProvider;

  private final Provider<ComparePrePostMapper> comparePrePostMapperProvider;

  public CompareSessionMapper_Factory(Provider<SessionChangeMapper> sessionChangeMapperProvider,
      Provider<ComparePrePostMapper> comparePrePostMapperProvider) {
    this.sessionChangeMapperProvider = sessionChangeMapperProvider;
    this.comparePrePostMapperProvider = comparePrePostMapperProvider;
  }

  @Override
  public CompareSessionMapper get() {
    return provideInstance(sessionChangeMapperProvider, comparePrePostMapperProvider);
  }

  public static CompareSessionMapper provideInstance(
      Provider<SessionChangeMapper> sessionChangeMapperProvider,
      Provider<ComparePrePostMapper> comparePrePostMapperProvider) {
    // Order follows the constructor: session-change mapper first, pre/post mapper second. The two
    // types differ, so a swap fails to compile.
    return new CompareSessionMapper(sessionChangeMapperProvider.get(), comparePrePostMapperProvider.get());
  }

  public static CompareSessionMapper_Factory create(
      Provider<SessionChangeMapper> sessionChangeMapperProvider,
      Provider<ComparePrePostMapper> comparePrePostMapperProvider) {
    // Allocates a new factory per call, because the providers are per-instance state.
    return new CompareSessionMapper_Factory(sessionChangeMapperProvider, comparePrePostMapperProvider);
  }

  public static CompareSessionMapper newCompareSessionMapper(
      SessionChangeMapper sessionChangeMapper, ComparePrePostMapper comparePrePostMapper) {
    return new CompareSessionMapper(sessionChangeMapper, comparePrePostMapper);
  }
}
