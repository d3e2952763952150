/*
 * Turns HTTP error responses into readable Throwables and checks whether the device has a network
 * connection.
 */
package se.calvenex.domain

import android.content.Context
import android.net.ConnectivityManager
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Non-HTTP throwables and 401 responses come back unchanged so callers can still recognise them;
 * other HTTP errors are replaced.
 */
fun Throwable.parse(): Throwable {
    var result= this

    if (this is HttpException) {
       if (response()?.code() == 401) {
            return this
        }

        val errorBody = response()?.errorBody()
        try {

                val jsonObject = JSONObject(errorBody?.string())

            // Uses only the first key and its first message, so {"email":["is required"]} gives
            // "Email: is required", while "non_field_errors" gives the message alone.
            var errorKey = jsonObject.keys().asSequence().first()
            var errorReason = jsonObject.getJSONArray(errorKey).getString(0)
            if (errorKey != "non_field_errors") {
                errorKey = errorKey.capitalize()
                errorReason = "$errorKey: $errorReason"
            }

            result = Throwable(errorReason)
        } catch (exception: Exception) {
            // Empty bodies, non-JSON bodies and JSON of any other shape end up here.
            result = Throwable("Something went wrong")
        }

    }

    return result
}

fun Context.hasConnection(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.activeNetworkInfo
    // A network that is still connecting also counts as available.
    return netInfo != null && netInfo.isConnectedOrConnecting
}

/**
 * Lets Java callers pass the context as an argument.
 */
@JvmName("hasConnectionOf")
fun hasConnection(context: Context): Boolean = context.hasConnection()
