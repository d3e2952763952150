/*
 * Retrofit call for the country list; the leading slash makes its path host-absolute, ignoring any
 * base-URL path.
 */
package se.calvenex.air.data.source;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

import se.calvenex.air.data.client.country.models.CountryEntity;

public interface CountryApi {

    @GET("/countries")
    Single<List<CountryEntity>>  getCountries();
}
