/*
 * Supplies a CountryDataSource built by the module's provideCountryDataSource from a CountryApi
 * and a CountryMapper. Both come from stored providers that are resolved only when get() runs
 * provideInstance. proxyProvideCountryDataSource then makes the module call and rejects null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CountryMapper;
import se.calvenex.air.data.source.CountryApi;
import se.calvenex.domain.source.CountryDataSource;

public final class NetworkModule_ProvideCountryDataSourceFactory implements Factory<CountryDataSource> {
  private final NetworkModule module;

  private final Provider<CountryApi> countryApiProvider;

  private final Provider<CountryMapper> countryMapperProvider;

  public NetworkModule_ProvideCountryDataSourceFactory(NetworkModule module,
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    this.module = module;
    this.countryApiProvider = countryApiProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountryDataSource get() {
    return provideInstance(module, countryApiProvider, countryMapperProvider);
  }

  public static CountryDataSource provideInstance(NetworkModule module,
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    // The API provider is resolved before the mapper provider, following Java's left-to-right
    // argument order; if either throws, provideCountryDataSource is not called.
    return proxyProvideCountryDataSource(module, countryApiProvider.get(), countryMapperProvider.get());
  }

  /**
   * create resolves neither provider; the first values are fetched when get() is called.
   */
  public static NetworkModule_ProvideCountryDataSourceFactory create(NetworkModule module,
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    return new NetworkModule_ProvideCountryDataSourceFactory(module, countryApiProvider, countryMapperProvider);
  }

  public static CountryDataSource proxyProvideCountryDataSource(NetworkModule instance,
      CountryApi countryApi, CountryMapper countryMapper) {
    // A null from provideCountryDataSource becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCountryDataSource(countryApi, countryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
