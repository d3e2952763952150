/*
 * Dagger factory that builds CalculatedSessionMapper from an InterpretationMapper, a
 * TestValueMapper and a PredictedValueMapper. The three providers are stored by create() or the
 * constructor. get() hands them to provideInstance, which reads each once and passes the results
 * to the mapper's constructor. newCalculatedSessionMapper skips providers and takes the three
 * mappers directly.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculatedSessionMapper_Factory implements Factory<CalculatedSessionMapper> {
  /**
   * Providers are kept rather than values, so dependencies are resolved on every get(), not when
   * the factory is made.
   */
  private final Provider<InterpretationMapper> interpretationMapperProvider;

  private final Provider<TestValueMapper> testValueMapperProvider;

  private final Provider<PredictedValueMapper> predictedValueMapperProvider;

  public CalculatedSessionMapper_Factory(
      Provider<InterpretationMapper> interpretationMapperProvider,
      Provider<TestValueMapper> testValueMapperProvider,
      Provider<PredictedValueMapper> predictedValueMapperProvider) {
    this.interpretationMapperProvider = interpretationMapperProvider;
    this.testValueMapperProvider = testValueMapperProvider;
    this.predictedValueMapperProvider = predictedValueMapperProvider;
  }

  @Override
  public CalculatedSessionMapper get() {
    return provideInstance(interpretationMapperProvider, testValueMapperProvider, predictedValueMapperProvider);
  }

  public static CalculatedSessionMapper provideInstance(
      Provider<InterpretationMapper> interpretationMapperProvider,
      Provider<TestValueMapper> testValueMapperProvider,
      Provider<PredictedValueMapper> predictedValueMapperProvider) {
    // Argument order must match the CalculatedSessionMapper constructor: interpretation, test
    // value, predicted value.
    return new CalculatedSessionMapper(interpretationMapperProvider.get(), testValueMapperProvider.get(), predictedValueMapperProvider.get());
  }

  public static CalculatedSessionMapper_Factory create(
      Provider<InterpretationMapper> interpretationMapperProvider,
      Provider<TestValueMapper> testValueMapperProvider,
      Provider<PredictedValueMapper> predictedValueMapperProvider) {
    // Unlike the dependency-free factories, this one keeps per-instance providers, so create()
    // allocates a new factory each time.
    return new CalculatedSessionMapper_Factory(interpretationMapperProvider, testValueMapperProvider, predictedValueMapperProvider);
  }

  public static CalculatedSessionMapper newCalculatedSessionMapper(
      InterpretationMapper interpretationMapper, TestValueMapper testValueMapper,
      PredictedValueMapper predictedValueMapper) {
    return new CalculatedSessionMapper(interpretationMapper, testValueMapper, predictedValueMapper);
  }
}
