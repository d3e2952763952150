/*
 * Dagger factory for CountryMapper, which has no dependencies: create() hands out one shared
 * factory, while get() and newCountryMapper each build a new mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class CountryMapper_Factory implements Factory<CountryMapper> {
  private static final CountryMapper_Factory INSTANCE = new CountryMapper_Factory();

  @Override
  public CountryMapper get() {
    return provideInstance();
  }

  public static CountryMapper provideInstance() {
    return new CountryMapper();
  }

  public static CountryMapper_Factory create() {
    return INSTANCE;
  }

  public static CountryMapper newCountryMapper() {
    return new CountryMapper();
  }
}
