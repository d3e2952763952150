/*
 * Dagger factory for PredictedProfileMapper, which has no dependencies. create() always returns
 * the one static INSTANCE, while get(), provideInstance() and newPredictedProfileMapper() each
 * build a fresh mapper.
 */
package se.calvenex.domain.mapper;

import dagger.internal.Factory;

public final class PredictedProfileMapper_Factory implements Factory<PredictedProfileMapper> {
  private static final PredictedProfileMapper_Factory INSTANCE = new PredictedProfileMapper_Factory();

  @Override
  public PredictedProfileMapper get() {
    return provideInstance();
  }

  public static PredictedProfileMapper provideInstance() {
    return new PredictedProfileMapper();
  }

  public static PredictedProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static PredictedProfileMapper newPredictedProfileMapper() {
    return new PredictedProfileMapper();
  }
}
