/*
 * Contract for app settings stored as key and value pairs: a stream of the whole Settings model, a
 * deprecated synchronous string lookup, and typed setters plus a toggle. Every method addresses an
 * entry by a string key, and the companion object holds named key strings, so a read and a write
 * of one entry can share the same constant. Values are written as Long, Boolean or String, but the
 * synchronous getter returns only String.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.Settings

interface SettingsDataSource {
    fun getSettingsStream(): Observable<Settings>

    /**
     * Due to poor architecture, we expose a getter here where no
     * stream observables are used.
     */
    @Deprecated(message = "Due to poor architecture, we expose a getter here where no stream observables are used.")
    fun getValue(key: String, defaultValue: String): String
    /**
     * Takes only a key, so the new value can only come from what is already stored under that key.
     */
    fun invertValue(key: String)
    /**
     * Overloads are chosen at compile time by argument type: set(key, 5) resolves to this Long
     * version, while an Int variable matches none of the three and needs toLong().
     */
    fun set(key: String, value: Long)
    fun set(key: String, value: Boolean)
    fun set(key: String, value: String)

    /**
     * Entries are looked up by these strings, so no two constants may share a value, or they would
     * read and write the same entry.
     */
    companion object {
        const val DEVICE_TYPE = "application_file_cache_key_device_type"
        const val DEVICE_STATUS = "application_file_cache_key_device_status"
        const val DEVICE_UNIT = "application_file_cache_key_device_unit"
        const val PREFERRED_LAUNCHER_DEVICE_ADDRESS = "application_file_cache_key_preferred_launcher_device_address"
        const val PREFERRED_LAUNCHER_DEVICE_FIRMWARE = "application_file_cache_key_preferred_launcher_device_firmware"
        const val PREFERRED_LAUNCHER_GEOHASH = "application_file_cache_key_preferred_launcher_geohash"
        const val BLE_DEVICE_ADDRESS = "application_file_cache_key_ble_device_address"
        const val OVERRIDE_URL = "application_file_cache_key_override_url"
        // Unlike most keys here, this one and the next use the application_file_key_ prefix and
        // not application_file_cache_key_.
        const val TOKEN_FILE_KEY = "application_file_key_auth_token"
        const val PREFERENCE_FILE_KEY = "application_file_key_preferences"
        // The six SHOW_EXPANDED keys that follow share one naming pattern, each ending in
        // show_expanded.
        const val INHALATION_SHOW_EXPANDED = "application_file_key_inhalation_show_expanded"
        const val INTERPRETATION_SHOW_EXPANDED = "application_file_key_interpretation_show_expanded"
        const val EXHALATION_SHOW_EXPANDED = "application_file_key_exhalation_show_expanded"
        const val SESSION_GRADLING_SHOW_EXPANDED = "application_file_key_session_gradling_show_expanded"
        const val Z_SCORE_SHOW_EXPANDED = "application_file_key_zscore_show_expanded"
        const val ERRORS_SHOW_EXPANDED = "application_file_key_errors_show_expanded"
        // This value has no application_file prefix, unlike every other key in this object.
        const val FIRST_TIME_ASKING_FOR_TURBINE = "first_time_asking_for_turbine"
        const val TURBINE_TYPE = "application_file_cache_key_turbine_type"
        const val LATEST_GEOHASH = "application_file_key_geohash_latest"
        const val LOCATION_PERMISSION_PERMANENTLY_DENIED = "application_file_cache_key_location_permanently_denied"
        const val MICROPHONE_PERMISSION_PERMANENTLY_DENIED = "application_file_cache_key_microphone_permanently_denied"
        const val PREDICTED_TYPE = "application_file_cache_key_predicted_type"
        const val DEVICE_CHECK = "application_file_cache_key_device_check"
        const val PREFERRED_COMPABILITY_MODE = "application_file_cache_key_preferred_compability_mode"
        const val BLE_FIRMWARE = "application_file_cache_key_ble_firmware"
        const val LATEST_EMAIL = "application_file_key_email_latest"
    }
}
