/*
 * Builds HealthDataRepository instances for Dagger's dependency graph from four providers: an API,
 * a data mapper, a result mapper and a Gson instance. The constructor only stores the providers.
 * get() defers to provideInstance, which resolves each provider at call time and passes the
 * results to the repository constructor in a fixed order. create() wraps providers in a new
 * factory, while newHealthDataRepository skips providers for callers that already hold the
 * objects.
 */
package se.calvenex.air.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.HealthDataMapper;
import se.calvenex.air.data.mapper.ResultMapper;
import se.calvenex.air.data.source.HealthDataApi;

public final class HealthDataRepository_Factory implements Factory<HealthDataRepository> {
  private final Provider<HealthDataApi> healthDataApiProvider;

  private final Provider<HealthDataMapper> healthDataMapperProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are stored unresolved, and get() is not called on any of them until a repository
   * is requested.
   */
  public HealthDataRepository_Factory(Provider<HealthDataApi> healthDataApiProvider,
      Provider<HealthDataMapper> healthDataMapperProvider,
      Provider<ResultMapper> resultMapperProvider, Provider<Gson> gsonProvider) {
    this.healthDataApiProvider = healthDataApiProvider;
    this.healthDataMapperProvider = healthDataMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HealthDataRepository get() {
    // Each call resolves all four providers again and builds a new repository, so whether
    // dependencies are shared depends on how those providers are scoped, not on this factory.
    return provideInstance(healthDataApiProvider, healthDataMapperProvider, resultMapperProvider, gsonProvider);
  }

  public static HealthDataRepository provideInstance(
      Provider<HealthDataApi> healthDataApiProvider, Provider<HealthDataMapper> healthDataMapperProvider,
      Provider<ResultMapper> resultMapperProvider, Provider<Gson> gsonProvider) {
    // Argument order must match the HealthDataRepository constructor: API, mapper, result mapper,
    // Gson.
    return new HealthDataRepository(healthDataApiProvider.get(), healthDataMapperProvider.get(), resultMapperProvider.get(), gsonProvider.get());
  }

  public static HealthDataRepository_Factory create(
      Provider<HealthDataApi> healthDataApiProvider, Provider<HealthDataMapper> healthDataMapperProvider,
      Provider<ResultMapper> resultMapperProvider, Provider<Gson> gsonProvider) {
    return new HealthDataRepository_Factory(healthDataApiProvider, healthDataMapperProvider, resultMapperProvider, gsonProvider);
  }

  public static HealthDataRepository newHealthDataRepository(HealthDataApi healthDataApi,
      HealthDataMapper healthDataMapper, ResultMapper resultMapper, Gson gson) {
    return new HealthDataRepository(healthDataApi, healthDataMapper, resultMapper, gson);
  }
}
