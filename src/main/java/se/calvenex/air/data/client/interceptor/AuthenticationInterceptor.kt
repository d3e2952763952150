package se.calvenex.air.data.client.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import se.calvenex.domain.Constants
import se.calvenex.domain.source.AuthDataSource

/**
 * Adds "Authorization: Token <token>" to each request, except those that carry the
 * No-Authentication header (login, create, reset, version) or when no token is saved. The marker
 * header itself is never sent.
 */
class AuthenticationInterceptor @Inject constructor(
        private val authDataSource: AuthDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        if (request.header(Constants.Header.NO_AUTH_HEADER_KEY) != null) {
            builder.removeHeader(Constants.Header.NO_AUTH_HEADER_KEY)
        } else {
            val token = authDataSource.getToken()
            if (token.isNotEmpty()) {
                builder.header("Authorization", "Token $token")
            }
        }

        return chain.proceed(builder.build())
    }
}
