/*
 * Dagger factory for PredictedResultMapper, which has no dependencies. create() always returns the
 * shared static INSTANCE, while get(), provideInstance() and newPredictedResultMapper() each build
 * a new mapper.
 */
package se.calvenex.domain.mapper;

import dagger.internal.Factory;

public final class PredictedResultMapper_Factory implements Factory<PredictedResultMapper> {
  private static final PredictedResultMapper_Factory INSTANCE = new PredictedResultMapper_Factory();

  @Override
  public PredictedResultMapper get() {
    return provideInstance();
  }

  public static PredictedResultMapper provideInstance() {
    return new PredictedResultMapper();
  }

  public static PredictedResultMapper_Factory create() {
    return INSTANCE;
  }

  public static PredictedResultMapper newPredictedResultMapper() {
    return new PredictedResultMapper();
  }
}
