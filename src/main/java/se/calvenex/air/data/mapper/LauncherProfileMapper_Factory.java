/*
 * Dagger factory that builds LauncherProfileMapper from a domain PredictedResultMapper and a
 * CallefenPredictedFactory. get() passes the two stored providers to provideInstance, which reads
 * each once and calls the mapper's constructor, so every get() yields a new mapper.
 * newLauncherProfileMapper accepts the two objects directly.
 */
package se.calvenex.air.data.mapper;

import com.callefen.sdk.predicted.CallefenPredictedFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.mapper.PredictedResultMapper;

public final class LauncherProfileMapper_Factory implements Factory<LauncherProfileMapper> {
  /**
   * Both dependencies are kept as providers and resolved only when a mapper is built.
   */
  private final Provider<PredictedResultMapper> predictedResultMapperProvider;

  private final Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider;

  public LauncherProfileMapper_Factory(
      Provider<PredictedResultMapper> predictedResultMapperProvider,
      Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    this.predictedResultMapperProvider = predictedResultMapperProvider;
    this.callefenPredictedFactoryProvider = callefenPredictedFactoryProvider;
  }

  @Override
  public LauncherProfileMapper get() {
    return provideInstance(predictedResultMapperProvider, callefenPredictedFactoryProvider);
  }

  public static LauncherProfileMapper provideInstance(
      Provider<PredictedResultMapper> predictedResultMapperProvider,
      Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    // Argument order follows the constructor: predicted result mapper, then Callefen predicted
    // factory.
    return new LauncherProfileMapper(predictedResultMapperProvider.get(), callefenPredictedFactoryProvider.get());
  }

  public static LauncherProfileMapper_Factory create(
      Provider<PredictedResultMapper> predictedResultMapperProvider,
      Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    // Each call wraps the given providers in a new factory.
    return new LauncherProfileMapper_Factory(predictedResultMapperProvider, callefenPredictedFactoryProvider);
  }

  public static LauncherProfileMapper newLauncherProfileMapper(
      PredictedResultMapper predictedResultMapper,
      CallefenPredictedFactory callefenPredictedFactory) {
    return new LauncherProfileMapper(predictedResultMapper, callefenPredictedFactory);
  }
}
