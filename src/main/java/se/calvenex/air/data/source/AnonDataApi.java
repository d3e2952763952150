/*
 * Retrofit endpoint that posts a prebuilt request body to anondata and completes without a
 * response value.
 */
package se.calvenex.air.data.source;

import io.reactivex.Completable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnonDataApi {

    @POST("anondata")
    Completable createAnonData(@Body RequestBody anondataRequestBody);
}
