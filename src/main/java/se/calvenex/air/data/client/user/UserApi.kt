/*
 * Retrofit declares the user and authentication endpoints here, each returning an RxJava Single or
 * Completable. The version, login, create and password-reset calls carry the "No-Authentication:
 * true" header. The me, logout and update calls carry no such header.
 */
package se.calvenex.air.data.client.user

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

import se.calvenex.air.data.model.UserEntity
import se.calvenex.air.data.model.VersionEntity

interface UserApi {

    @GET("app_version/")
    @Headers("No-Authentication: true")
    fun getVersion(): Single<VersionEntity>

    @Headers("No-Authentication: true")
    @POST("auth/token/create/")
    fun login(@Body userEntity: UserEntity): Single<UserEntity>

    @Headers("No-Authentication: true")
    @POST("auth/users/create/")
    fun create(@Body userEntity: UserEntity): Single<UserEntity>

    @Headers("No-Authentication: true")
    @POST("auth/password/reset/")
    fun reset(@Body userEntity: UserEntity): Completable

    @GET("auth/me/")
    fun getMe(): Single<UserEntity>

    @POST("auth/token/destroy/")
    fun logout(): Completable

    /**
     * This writes to the same path that getMe reads, but it only signals completion and gives back
     * no updated user.
     */
    @PUT("auth/me/")
    fun update(@Body userEntity: UserEntity): Completable

}
