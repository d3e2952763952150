/*
 * Assembles a CompareSessionDataSource from a SpirometryApi and a CompareSessionMapper by calling
 * SpirometryModule.provideCompareSessionDataSource. The factory stores the module and two
 * providers. On every get it fetches both dependencies, passes them to the module and checks the
 * result for null. Nothing is cached here, so two gets can yield two data sources unless the
 * providers or the module return shared objects.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CompareSessionMapper;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.domain.source.CompareSessionDataSource;

public final class SpirometryModule_ProvideCompareSessionDataSourceFactory implements Factory<CompareSessionDataSource> {
  private final SpirometryModule module;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<CompareSessionMapper> compareSessionMapperProvider;

  public SpirometryModule_ProvideCompareSessionDataSourceFactory(SpirometryModule module,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    this.module = module;
    this.spirometryApiProvider = spirometryApiProvider;
    this.compareSessionMapperProvider = compareSessionMapperProvider;
  }

  @Override
  public CompareSessionDataSource get() {
    return provideInstance(module, spirometryApiProvider, compareSessionMapperProvider);
  }

  public static CompareSessionDataSource provideInstance(SpirometryModule module,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    // SpirometryApi is fetched first, then the mapper; if the API provider throws, the mapper
    // provider is not touched and no data source is built.
    return proxyProvideCompareSessionDataSource(module, spirometryApiProvider.get(), compareSessionMapperProvider.get());
  }

  public static SpirometryModule_ProvideCompareSessionDataSourceFactory create(
      SpirometryModule module, Provider<SpirometryApi> spirometryApiProvider,
      Provider<CompareSessionMapper> compareSessionMapperProvider) {
    return new SpirometryModule_ProvideCompareSessionDataSourceFactory(module, spirometryApiProvider, compareSessionMapperProvider);
  }

  /**
   * The order is fixed: the API comes first and the mapper second, matching the module method's
   * parameters.
   */
  public static CompareSessionDataSource proxyProvideCompareSessionDataSource(
      SpirometryModule instance, SpirometryApi spirometryApi, CompareSessionMapper mapper) {
    return Preconditions.checkNotNull(instance.provideCompareSessionDataSource(spirometryApi, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
