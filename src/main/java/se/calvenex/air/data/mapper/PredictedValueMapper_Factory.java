/*
 * Dagger factory that builds PredictedValueMapper from a ScoreMapper. get() routes through
 * provideInstance, which reads the provider once per call, and newPredictedValueMapper takes a
 * ScoreMapper directly.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredictedValueMapper_Factory implements Factory<PredictedValueMapper> {
  /**
   * Kept as a provider so the ScoreMapper is resolved each time a mapper is built.
   */
  private final Provider<ScoreMapper> scoreMapperProvider;

  public PredictedValueMapper_Factory(Provider<ScoreMapper> scoreMapperProvider) {
    this.scoreMapperProvider = scoreMapperProvider;
  }

  @Override
  public PredictedValueMapper get() {
    return provideInstance(scoreMapperProvider);
  }

  public static PredictedValueMapper provideInstance(Provider<ScoreMapper> scoreMapperProvider) {
    return new PredictedValueMapper(scoreMapperProvider.get());
  }

  public static PredictedValueMapper_Factory create(Provider<ScoreMapper> scoreMapperProvider) {
    return new PredictedValueMapper_Factory(scoreMapperProvider);
  }

  public static PredictedValueMapper newPredictedValueMapper(ScoreMapper scoreMapper) {
    return new PredictedValueMapper(scoreMapper);
  }
}
