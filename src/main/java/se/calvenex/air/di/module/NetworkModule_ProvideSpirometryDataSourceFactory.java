/*
 * Supplies a SpirometryDataSource built by NetworkModule.provideSpirometryDataSource from the
 * spirometry API and two mappers, one for a single session and one for sessions. The constructor
 * and create only store the providers. get runs provideInstance, which resolves the three
 * providers and passes their values to the static proxy, where a null result is rejected. Nothing
 * is kept between calls, so each get resolves all three providers again and invokes the module
 * again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.SpirometrySessionMapper;
import se.calvenex.air.data.mapper.SpirometrySessionsMapper;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.domain.source.SpirometryDataSource;

public final class NetworkModule_ProvideSpirometryDataSourceFactory implements Factory<SpirometryDataSource> {
  private final NetworkModule module;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<SpirometrySessionMapper> spirometrySessionMapperProvider;

  private final Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider;

  public NetworkModule_ProvideSpirometryDataSourceFactory(NetworkModule module,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    this.module = module;
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometrySessionMapperProvider = spirometrySessionMapperProvider;
    this.spirometrySessionsMapperProvider = spirometrySessionsMapperProvider;
  }

  @Override
  public SpirometryDataSource get() {
    return provideInstance(module, spirometryApiProvider, spirometrySessionMapperProvider, spirometrySessionsMapperProvider);
  }

  public static SpirometryDataSource provideInstance(NetworkModule module,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    // The providers are called left to right: the API first, then the session mapper, then the
    // sessions mapper. An exception from one stops the rest, and the module method is not reached.
    return proxyProvideSpirometryDataSource(module, spirometryApiProvider.get(), spirometrySessionMapperProvider.get(), spirometrySessionsMapperProvider.get());
  }

  public static NetworkModule_ProvideSpirometryDataSourceFactory create(NetworkModule module,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider,
      Provider<SpirometrySessionsMapper> spirometrySessionsMapperProvider) {
    return new NetworkModule_ProvideSpirometryDataSourceFactory(module, spirometryApiProvider, spirometrySessionMapperProvider, spirometrySessionsMapperProvider);
  }

  public static SpirometryDataSource proxyProvideSpirometryDataSource(NetworkModule instance,
      SpirometryApi spirometryApi, SpirometrySessionMapper spirometrySessionMapper,
      SpirometrySessionsMapper spirometrySessionsMapper) {
    // Only the returned data source is null-checked. Null arguments pass to the module unchanged,
    // and a null result becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSpirometryDataSource(spirometryApi, spirometrySessionMapper, spirometrySessionsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
