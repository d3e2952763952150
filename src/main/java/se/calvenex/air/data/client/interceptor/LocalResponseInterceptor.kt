/*
 * Passes each request on to the rest of the chain unchanged and returns the response as it comes
 * back.
 */
package se.calvenex.air.data.client.interceptor

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class LocalResponseInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
