/*
 * Dagger factory for BestResultMapper, which needs no dependencies, so one shared factory instance
 * serves all callers.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class BestResultMapper_Factory implements Factory<BestResultMapper> {
  private static final BestResultMapper_Factory INSTANCE = new BestResultMapper_Factory();

  @Override
  public BestResultMapper get() {
    // Each get() still returns a new BestResultMapper; only the factory is shared.
    return provideInstance();
  }

  public static BestResultMapper provideInstance() {
    return new BestResultMapper();
  }

  public static BestResultMapper_Factory create() {
    return INSTANCE;
  }

  public static BestResultMapper newBestResultMapper() {
    return new BestResultMapper();
  }
}
