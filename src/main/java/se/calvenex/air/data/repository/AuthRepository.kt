/*
 * Exposes AuthStore as the auth data source. Token writes and logout are deferred Completables
 * that touch the store only when subscribed, while reading the token and checking login run
 * synchronously.
 */
package se.calvenex.air.data.repository

import io.reactivex.Completable
import javax.inject.Inject
import se.calvenex.air.data.store.AuthStore
import se.calvenex.domain.source.AuthDataSource

class AuthRepository @Inject constructor(private val authStore: AuthStore) :
        AuthDataSource {

    override fun setToken(token: String): Completable {
        // Nothing is stored until the Completable is subscribed, and each subscription writes the
        // token again.
        return Completable.fromCallable { authStore.set(token) }
    }

    override fun logout(): Completable {
        return Completable.fromCallable { invalidate() }
    }

    override fun getToken(): String {
        return authStore.get()
    }

    override fun isLoggedIn(): Boolean {
        return authStore.isInCache()
    }

    private fun invalidate(): Boolean {
        authStore.invalidate()
        return true
    }
}
