/*
 * Puts SharedPreferences reads and writes behind two calls that dispatch on type. customPrefs
 * opens a private preference file by name. set picks the typed put from the runtime class of the
 * value, and get picks the typed read from the reified type of the default. Types other than
 * String, Boolean, Long, Int and Float throw UnsupportedOperationException.
 */
package se.calvenex.air.data

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    fun customPrefs(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Writes the value with the typed put that matches its class; a null value removes the key.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after set sees the new value.
        editor.apply()
    }

    /**
     * The default's type picks the typed read.
     */
    inline fun <reified T : Any> get(prefs: SharedPreferences, key: String, default: T): T {
        // A value must be read back with a default of the type it was written with; reading an Int
        // with a Long default makes SharedPreferences throw ClassCastException.
        return when (T::class) {
            String::class -> prefs.getString(key, default as String) as T
            Boolean::class -> prefs.getBoolean(key, default as Boolean) as T
            Long::class -> prefs.getLong(key, default as Long) as T
            Int::class -> prefs.getInt(key, default as Int) as T
            Float::class -> prefs.getFloat(key, default as Float) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
