/*
 * Serves the country list by fetching it from CountryApi and converting the result with
 * CountryMapper into domain Country objects.
 */
package se.calvenex.air.data.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import se.calvenex.air.data.mapper.CountryMapper;
import se.calvenex.air.data.source.CountryApi;
import se.calvenex.domain.model.Country;
import se.calvenex.domain.source.CountryDataSource;

public class CountryRepository implements CountryDataSource {

    private final CountryApi countryApi;
    private final CountryMapper countryMapper;

    @Inject
    public CountryRepository(CountryApi countryApi, CountryMapper countryMapper) {
        this.countryApi = countryApi;
        this.countryMapper = countryMapper;
    }

    @Override
    public Single<List<Country>> getCountries() {
        // The mapper runs once on the whole emitted value; an API error skips the mapper and
        // reaches the subscriber unchanged.
        return countryApi.getCountries().map(countryMapper::map);
    }
}
