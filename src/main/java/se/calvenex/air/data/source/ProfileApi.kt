/*
 * Retrofit endpoints to create, read, list, update and delete profiles keyed by a string id.
 * Create, get and update return the server's ProfileEntity.
 */
package se.calvenex.air.data.source

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.calvenex.air.data.model.ProfileEntity

interface ProfileApi {

  @POST("profiles/")
  fun create(@Body profileEntity: ProfileEntity): Single<ProfileEntity>

  @DELETE("profiles/{id}/")
  fun delete(@Path("id") id: String): Completable

  /**
   * Retrofit leaves out a query parameter whose value is null, so passing null sends no
   * exclude_sessions at all.
   */
  @GET("profiles/{id}/")
  fun getProfile(@Path("id") id: String, @Query("exclude_sessions") excludeSessions: Boolean?): Single<ProfileEntity>

  @GET("profiles/")
  fun getProfiles(): Single<List<ProfileEntity>>

  /**
   * PATCH sends the given entity to the profile named by the id in the path.
   */
  @PATCH("profiles/{id}/")
  fun update(@Path("id") id: String, @Body profileEntity: ProfileEntity): Single<ProfileEntity>
}
