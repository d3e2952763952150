/*
 * Builds CountryRepository objects for dependency injection from a CountryApi provider and a
 * CountryMapper provider. get delegates to provideInstance, which asks each provider for a value
 * per call and constructs a new repository. create stores providers in a new factory, and
 * newCountryRepository takes the two values directly.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CountryMapper;
import se.calvenex.air.data.source.CountryApi;

public final class CountryRepository_Factory implements Factory<CountryRepository> {

  private final Provider<CountryApi> countryApiProvider;

  private final Provider<CountryMapper> countryMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public CountryRepository_Factory(
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    this.countryApiProvider = countryApiProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountryRepository get() {
    return provideInstance(countryApiProvider, countryMapperProvider);
  }

  public static CountryRepository provideInstance(
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    // The API comes before the mapper, the order the CountryRepository constructor expects.
    return new CountryRepository(countryApiProvider.get(), countryMapperProvider.get());
  }

  public static CountryRepository_Factory create(
      Provider<CountryApi> countryApiProvider, Provider<CountryMapper> countryMapperProvider) {
    return new CountryRepository_Factory(countryApiProvider, countryMapperProvider);
  }

  public static CountryRepository newCountryRepository(
      CountryApi countryApi, CountryMapper countryMapper) {
    return new CountryRepository(countryApi, countryMapper);
  }
}
