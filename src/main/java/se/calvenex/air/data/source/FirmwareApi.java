/*
 * Retrofit calls that fetch the firmware file as a raw body and its latest version string.
 */
package se.calvenex.air.data.source;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface FirmwareApi {

    @GET("firmware/download")
    Single<ResponseBody> download();

    @GET("firmware/latestversionstring")
    Single<String> latestVersionString();
}
