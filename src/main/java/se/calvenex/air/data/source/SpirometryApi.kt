/*
 * Retrofit endpoints for spirometry data. A test is sent for server-side calculation, two sessions
 * can be compared by id, sessions are created, fetched and deleted by id, and a profile's sessions
 * are listed page by page.
 */
package se.calvenex.air.data.source

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.calvenex.air.data.model.CalculatedSessionEntity
import se.calvenex.air.data.model.CompareSessionEntity
import se.calvenex.air.data.model.SpirometrySessionEntity
import se.calvenex.air.data.model.SpirometrySessionsEntity
import se.calvenex.air.data.model.SpirometryTestEntity

interface SpirometryApi {

  @POST("calculate_session/")
  fun calculateSession(@Body testEntity: SpirometryTestEntity): Single<CalculatedSessionEntity>

  @GET("session_compare")
  fun compareSession(
    @Query("session1") session1: String,
    @Query("session2") session2: String
  ): Single<CompareSessionEntity>

  /**
   * Returns Completable, so the created session is not handed back. A caller that needs it must
   * fetch it again.
   */
  @POST("spirometry_sessions/")
  fun createSession(@Body profileEntity: SpirometrySessionEntity): Completable
  
  @DELETE("spirometry_sessions/{id}/")
  fun deleteSession(@Path("id") id: String): Completable

  @GET("spirometry_sessions/{id}/")
  fun getSession(@Path("id") id: String): Single<SpirometrySessionEntity>

  /**
   * Paging uses limit and offset. For example, limit 20 with offset 40 requests the third page of
   * 20. All four parameters are non-null, so each request sends all of them.
   */
  @GET("spirometry_sessions/")
  fun getSessions(
    @Query("profile_id") profileId: String,
    @Query("exclude_arrays") excludeArrays: Boolean,
    @Query("limit") limit: Int,
    @Query("offset") offset: Int
  ): Single<SpirometrySessionsEntity>

}
