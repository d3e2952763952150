/*
 * Delivers the country list as an RxJava Single, which emits once or fails.
 */
package se.calvenex.domain.source;

import io.reactivex.Single;

import java.util.List;

import se.calvenex.domain.model.Country;

public interface CountryDataSource {
    Single<List<Country>> getCountries();
}
