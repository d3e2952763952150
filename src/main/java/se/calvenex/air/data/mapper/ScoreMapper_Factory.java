/*
 * Dagger factory for ScoreMapper, which has no dependencies; create() returns the one static
 * factory, and each get() or newScoreMapper call makes a new ScoreMapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class ScoreMapper_Factory implements Factory<ScoreMapper> {
  private static final ScoreMapper_Factory INSTANCE = new ScoreMapper_Factory();

  @Override
  public ScoreMapper get() {
    return provideInstance();
  }

  public static ScoreMapper provideInstance() {
    return new ScoreMapper();
  }

  public static ScoreMapper_Factory create() {
    return INSTANCE;
  }

  public static ScoreMapper newScoreMapper() {
    return new ScoreMapper();
  }
}
