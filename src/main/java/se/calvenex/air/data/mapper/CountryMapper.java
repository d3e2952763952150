/*
 * Converts a CountryEntity into a domain Country by copying its name and code.
 */
package se.calvenex.air.data.mapper;

import javax.inject.Inject;

import se.calvenex.air.data.client.country.models.CountryEntity;
import se.calvenex.domain.mapper.Mapper;
import se.calvenex.domain.model.Country;

public class CountryMapper extends Mapper<Country, CountryEntity> {

    @Inject
    public CountryMapper() {

    }

    @Override
    public Country map(CountryEntity data) {
        // A null entity maps to null instead of throwing, so callers must handle a null Country.
        if (data == null) {
            return null;
        }
        Country country = new Country();
        country.setCountryName(data.getCountryName());
        country.setCountryCode(data.getCountryCode());
        return country;
    }

    @Override
    public CountryEntity reverse(Country country) {
        // Always null; only the entity-to-domain direction produces a value.
        return null;
    }
}
