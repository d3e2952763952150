/*
 * Retrofit calls managing a person's timeline: list its entries, post a new TimelineEntity as the
 * request body, and delete one entry by id. Saves and deletes complete without a value; the list
 * arrives as one Single emission.
 */
package se.calvenex.air.data.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import se.calvenex.air.data.model.TimelineEntity;

public interface TimelineApi {

    @GET("person/{profileId}/timeline")
    Single<List<TimelineEntity>>  getTimelineList(@Path("profileId") String profileId);

    @POST("person/{personOID}/timeline")
    Completable saveResult(@Path("personOID") String personOID, @Body TimelineEntity timelineEntity);

    @DELETE("person/{profileId}/timeline/{timelineOID}")
    Completable deleteTimelineEntry(@Path("profileId") String profileOID, @Path("timelineOID") String timelineOID);

}
