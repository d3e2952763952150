/*
 * Contract for user accounts: one-shot version, profile, creation and splash calls return Singles,
 * login, reset, logout and update return Completables, and the user is also exposed as a stream.
 */
package se.calvenex.domain.source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import se.calvenex.domain.interactor.v2.SplashEvent
import se.calvenex.domain.model.CheckVersion
import se.calvenex.domain.model.User

interface UserDataSource {
    fun getVersion(): Single<CheckVersion>
    fun getUser():Single<User>
    fun create(user: User): Single<User>
    /**
     * Takes a whole User but returns no user, so its outcome is only completion or an error.
     */
    fun login(user: User): Completable
    fun resetPassword(user: User): Completable
    fun logout(): Completable
    /**
     * The delay's unit is not fixed by this signature.
     */
    fun splash(delay: Long): Single<SplashEvent>
    fun getUserModelStream(): Observable<User>
    fun update(user: User): Completable
    fun getMe(): Single<User>
}
