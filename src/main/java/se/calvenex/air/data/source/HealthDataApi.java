/*
 * Retrofit calls that read spirometry health data for a person, timeline entry and data type, with
 * each path segment filled from the matching @Path argument. Both methods build the same URL shape
 * and differ only in method and parameter names.
 */
package se.calvenex.air.data.source;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import se.calvenex.air.data.model.SpirometryEntity;

public interface HealthDataApi {

    @GET("person/{profileId}/timeline/{timelineId}/healthData/Spirometry/{dataTypeId}")
    Observable<SpirometryEntity> getSpirometry(@Path("profileId") String profileId,
                                               @Path("timelineId") String timelineId,
                                               @Path("dataTypeId") String dataTypeId);

    @GET("person/{personOID}/timeline/{timelineOID}/healthData/Spirometry/{dataTypeOID}")
    Observable<SpirometryEntity> getSpirometryEntry(@Path("personOID") String personOID, @Path("timelineOID") String timelineOID, @Path("dataTypeOID") String dataTypeOID);

}
