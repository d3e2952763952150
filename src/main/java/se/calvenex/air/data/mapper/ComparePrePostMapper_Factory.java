/*
 * Dagger factory for ComparePrePostMapper, which takes no dependencies; create() returns one
 * static instance, while get(), provideInstance and newComparePrePostMapper each build a fresh
 * mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class ComparePrePostMapper_Factory implements Factory<ComparePrePostMapper> {
  private static final ComparePrePostMapper_Factory INSTANCE = new ComparePrePostMapper_Factory();

  @Override
  public ComparePrePostMapper get() {
    return provideInstance();
  }

  public static ComparePrePostMapper provideInstance() {
    return new ComparePrePostMapper();
  }

  public static ComparePrePostMapper_Factory create() {
    return INSTANCE;
  }

  public static ComparePrePostMapper newComparePrePostMapper() {
    return new ComparePrePostMapper();
  }
}
