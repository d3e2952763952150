/*
 * Authentication contract: the token and login check are read synchronously, while writes and
 * logout report through Completable.
 */
package se.calvenex.domain.source

import io.reactivex.Completable

interface AuthDataSource {
    fun logout(): Completable
    fun isLoggedIn(): Boolean
    fun getToken(): String
    fun setToken(token: String): Completable
}
