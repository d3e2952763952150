/*
 * Builds a HistorySessionDataSource from four inputs handed to
 * SpirometryModule.provideHistorySessionDataSource: a CalculatedSessionMapper, a SpirometryApi, a
 * SpirometrySessionMapper and a SpirometryTestMapper. Each get passes the providers to
 * provideInstance, which fetches all four and calls proxyProvideHistorySessionDataSource. There
 * the module builds the source, and a null result becomes a NullPointerException. No instance
 * survives between calls unless the providers or the module share one.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CalculatedSessionMapper;
import se.calvenex.air.data.mapper.SpirometrySessionMapper;
import se.calvenex.air.data.mapper.SpirometryTestMapper;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.domain.source.HistorySessionDataSource;

public final class SpirometryModule_ProvideHistorySessionDataSourceFactory implements Factory<HistorySessionDataSource> {
  private final SpirometryModule module;

  private final Provider<CalculatedSessionMapper> calculatedSessionMapperProvider;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<SpirometrySessionMapper> spirometrySessionMapperProvider;

  private final Provider<SpirometryTestMapper> spirometryTestMapperProvider;

  /**
   * Every provider parameter has a distinct type, so a misordered argument fails to compile rather
   * than silently swapping two inputs.
   */
  public SpirometryModule_ProvideHistorySessionDataSourceFactory(SpirometryModule module,
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    this.module = module;
    this.calculatedSessionMapperProvider = calculatedSessionMapperProvider;
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometrySessionMapperProvider = spirometrySessionMapperProvider;
    this.spirometryTestMapperProvider = spirometryTestMapperProvider;
  }

  @Override
  public HistorySessionDataSource get() {
    return provideInstance(module, calculatedSessionMapperProvider, spirometryApiProvider, spirometrySessionMapperProvider, spirometryTestMapperProvider);
  }

  public static HistorySessionDataSource provideInstance(SpirometryModule module,
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    // Providers are queried left to right, CalculatedSessionMapper first and SpirometryTestMapper
    // last. An exception from any provider skips the remaining fetches and the module call.
    return proxyProvideHistorySessionDataSource(module, calculatedSessionMapperProvider.get(), spirometryApiProvider.get(), spirometrySessionMapperProvider.get(), spirometryTestMapperProvider.get());
  }

  public static SpirometryModule_ProvideHistorySessionDataSourceFactory create(
      SpirometryModule module, Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    return new SpirometryModule_ProvideHistorySessionDataSourceFactory(module, calculatedSessionMapperProvider, spirometryApiProvider, spirometrySessionMapperProvider, spirometryTestMapperProvider);
  }

  /**
   * The module method expects the calculated mapper, then the API, then the session mapper, then
   * the test mapper. Here the API sits second, not first as in the compare-session factory.
   */
  public static HistorySessionDataSource proxyProvideHistorySessionDataSource(
      SpirometryModule instance, CalculatedSessionMapper calculatedSessionMapper,
      SpirometryApi spirometryApi, SpirometrySessionMapper spirometrySessionMapper,
      SpirometryTestMapper spirometryTestMapper) {
    return Preconditions.checkNotNull(instance.provideHistorySessionDataSource(calculatedSessionMapper, spirometryApi, spirometrySessionMapper, spirometryTestMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
