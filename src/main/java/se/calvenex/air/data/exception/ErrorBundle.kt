/*
 * Turns any throwable into a numeric error code plus a message that callers can show or branch on.
 */
package se.calvenex.air.data.exception

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class ErrorBundle internal constructor(throwable: Throwable) {

    var errorCode: Int = 0
    var errorMessage = ""

    init {
        this.errorMessage = "Unknown error"

        // Statuses 401, 409 and 403 are kept as they are, and any other HTTP status, such as 500,
        // becomes 400. A timeout also gives 400 and an unknown host gives 900, while any other
        // throwable leaves the code at 0.
        if (throwable is HttpException) {
            when (throwable.code()) {
                401 -> errorCode = 401
                409 -> errorCode = 409
                403 -> errorCode = 403
                else -> errorCode = 400
            }
        } else if (throwable is SocketTimeoutException) {
            errorCode = 400
            throwable.printStackTrace()
        } else if (throwable is UnknownHostException) {
            // no connection
            errorCode = 900
            throwable.printStackTrace()
        }

        // The throwable's own message replaces the "Unknown error" default whenever it is
        // non-null.
        throwable.message?.let { this.errorMessage = it }

    }
}
