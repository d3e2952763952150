/*
 * Builds TestValueMapper instances from a ScoreMapper and a TestErrorsMapper for dependency
 * injection; the TestErrorsMapper comes from the data model package, not from this mapper package.
 * Both providers are stored at construction and resolved only in provideInstance, once per get().
 * The score mapper is fetched first, and each get() returns a new TestValueMapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.model.TestErrorsMapper;

public final class TestValueMapper_Factory implements Factory<TestValueMapper> {
  private final Provider<ScoreMapper> scoreMapperProvider;

  private final Provider<TestErrorsMapper> testErrorsMapperProvider;

  public TestValueMapper_Factory(
      Provider<ScoreMapper> scoreMapperProvider,
      Provider<TestErrorsMapper> testErrorsMapperProvider) {
    this.scoreMapperProvider = scoreMapperProvider;
    this.testErrorsMapperProvider = testErrorsMapperProvider;
  }

  @Override
  public TestValueMapper get() {
    return provideInstance(scoreMapperProvider, testErrorsMapperProvider);
  }

  public static TestValueMapper provideInstance(
      Provider<ScoreMapper> scoreMapperProvider,
      Provider<TestErrorsMapper> testErrorsMapperProvider) {
    return new TestValueMapper(scoreMapperProvider.get(), testErrorsMapperProvider.get());
  }

  public static TestValueMapper_Factory create(
      Provider<ScoreMapper> scoreMapperProvider,
      Provider<TestErrorsMapper> testErrorsMapperProvider) {
    return new TestValueMapper_Factory(scoreMapperProvider, testErrorsMapperProvider);
  }

  /**
   * Constructs the mapper from instances the caller supplies, with no provider lookups.
   */
  public static TestValueMapper newTestValueMapper(
      ScoreMapper scoreMapper, TestErrorsMapper testErrorsMapper) {
    return new TestValueMapper(scoreMapper, testErrorsMapper);
  }
}
