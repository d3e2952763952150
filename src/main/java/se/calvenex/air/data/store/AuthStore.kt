/*
 * Keeps a single auth token in a named SharedPreferences file; an absent token reads as empty,
 * which isInCache and invalidate rely on.
 */
package se.calvenex.air.data.store

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

import se.calvenex.air.data.PreferenceHelper

class AuthStore @Inject constructor(
    context: Context,
) {
    private val prefs: SharedPreferences = PreferenceHelper.customPrefs(
        context,
        "application_file_key_preferences"
    )

    fun set(value: String) {
        PreferenceHelper.set(prefs, TOKEN_FILE_KEY, value)
    }

    fun get(): String {
        // Maps a missing key to an empty string, so get never returns null.
        return prefs.getString(TOKEN_FILE_KEY, null) ?: ""
    }

    fun isInCache(): Boolean {
        return get().isNotEmpty()
    }

    fun invalidate() {
        set("")
    }

    companion object {
        val TOKEN_FILE_KEY = "application_file_key_auth_token"
    }
}
