/*
 * Turns a preferences file into a reactive settings source. Every write goes through
 * PreferenceHelper to the preferences. The whole Settings model is then read again and pushed into
 * a BehaviorSubject. Subscribers get the current snapshot when they subscribe and a new full
 * snapshot after each change. The stream is seeded once at construction, and getValue reads single
 * values straight from the preferences without using the stream.
 */
package se.calvenex.air.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.callefen.android.sdk.descriptors.TurbineType

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import se.calvenex.air.data.PreferenceHelper
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.utils.AppUnits

/**
 * All the data gets stored in devices shared preferences.
 * SettingsDataSource feeds the rest of the app with stream of settings wrapped in settings model
 */
class SettingsRepository
@Inject constructor(context: Context) : SettingsDataSource {
    private val prefs: SharedPreferences =
            PreferenceHelper.customPrefs(context, "application_file_key_preferences")

    // A BehaviorSubject keeps the latest Settings, so a subscriber that attaches after a change
    // still gets the current snapshot right away.
    private val stream: BehaviorSubject<Settings> = BehaviorSubject.create()
    // The subject is exposed as a plain Observable, so callers can only listen and cannot push
    // values of their own.
    private val settingsObservable: Observable<Settings> = stream

    // Kotlin runs property initializers and init blocks in the order they are declared. Because
    // prefs is assigned above this block, emmitSettings can read from it here.
    init {
        stream.onNext(emmitSettings())
    }

    override fun getSettingsStream() = settingsObservable

    // Each setter rebuilds the full snapshot after the write instead of patching the previous one,
    // so every emission reflects all stored keys together.
    override fun set(key: String, value: Boolean) {
        PreferenceHelper.set(prefs, key, value)
        stream.onNext(emmitSettings())
    }

    override fun set(key: String, value: String) {
        PreferenceHelper.set(prefs, key, value)
        stream.onNext(
                emmitSettings()
        )
    }

    override fun set(key: String, value: Long) {
        PreferenceHelper.set(prefs, key, value)
        stream.onNext(
                emmitSettings()
        )
    }

    // A missing key counts as false here, so the first inversion of an unset key stores true and
    // the next one stores false.
    override fun invertValue(key: String) {
        val currentValue = get(key, false)
        PreferenceHelper.set(prefs, key, !currentValue)
        stream.onNext(
                emmitSettings()
        )
    }

    // This reads directly from the preferences and does not change the stream.
    override fun getValue(key: String, default: String): String {
        return  get(key, default)
    }

    /**
     * Reads the preferences into a settings model
     */
    private fun emmitSettings(): Settings {
        val lastEmail = get("application_file_key_email_latest", "")
        val deviceUnit = get("application_file_cache_key_device_unit", AppUnits.DEFAULT)
        val deviceType = get("application_file_cache_key_device_type", "sdk_device_air_next")
        val deviceStatus = get("application_file_cache_key_device_status", "")
        // The default is -1L, so this field is a Long, and a key that was never stored yields -1L.
        val deviceCheck = get("application_file_cache_key_device_check", -1L)
        val bleDeviceAddress = get("application_file_cache_key_ble_device_address", "")
        val bleFirmware = get("application_file_cache_key_ble_firmware", "")
        val overrideUrl = get("application_file_cache_key_override_url", "")
        val geohash = get("application_file_key_geohash_latest", "")
        val locationPermanentlyDenied = get("application_file_cache_key_location_permanently_denied", false)
        val microphonePermanentlyDenied = get("application_file_cache_key_microphone_permanently_denied", false)
        // The default is the enum's string form, so the turbine type is read and kept as a String
        // rather than as TurbineType.
        val turbineType = get("application_file_cache_key_turbine_type", TurbineType.DISPOSABLE.toString())
        // This key's value becomes isTurbineTypePreviouslySelected, and it is false when the key
        // has never been written.
        val firstTimeAskingForTurbine = get("first_time_asking_for_turbine", false)
        val preferredLauncherDeviceAddress = get("application_file_cache_key_preferred_launcher_device_address", "")
        val preferredLauncherDeviceFirmware = get("application_file_cache_key_preferred_launcher_device_firmware", "")
        val preferredLauncherDeviceGeohash = get("application_file_cache_key_preferred_launcher_geohash", "")
        val preferredCompabilityMode = get("application_file_cache_key_preferred_compability_mode", false)

        //collapsing indicators
        val exhalationShowExpanded = get("application_file_key_exhalation_show_expanded", false)
        val inhalationShowExpanded = get("application_file_key_inhalation_show_expanded", false)
        val zscoreShowExpanded = get("application_file_key_zscore_show_expanded", false)
        val interpretationShowExpanded = get("application_file_key_interpretation_show_expanded", false)
        val sessionGradlingShowExpanded = get("application_file_key_session_gradling_show_expanded", false)
        val errorsShowExpanded = get("application_file_key_errors_show_expanded", false)

        return Settings(
                latestEmail = lastEmail,
                appUnits = deviceUnit,
                spirometerDevice = deviceType,
                spirometerStatus = deviceStatus,
                spirometerCheckTimestamp = deviceCheck,
                spirometerAddress = bleDeviceAddress,
                spirometerFirmware = bleFirmware,
                overrideUrl = overrideUrl,
                geoHash = geohash,
                turbineType = turbineType,
                launcherDeviceAddress = preferredLauncherDeviceAddress,
                launcherDeviceFirmware = preferredLauncherDeviceFirmware,
                launcherGeoHash = preferredLauncherDeviceGeohash,
                isTurbineTypePreviouslySelected = firstTimeAskingForTurbine,
                isLocationPermissionBeenDenied = locationPermanentlyDenied,
                isMicrophonePermissionBeenDenied = microphonePermanentlyDenied,
                compabilityMode = preferredCompabilityMode,
                exhalationShowExpanded = exhalationShowExpanded,
                inhalationShowExpanded = inhalationShowExpanded,
                zscoreShowExpanded = zscoreShowExpanded,
                interpretationShowExpanded = interpretationShowExpanded,
                sessionGradlingShowExpanded = sessionGradlingShowExpanded,
                errorsShowExpanded = errorsShowExpanded
        )
    }

    // T is inferred from the default's type, which decides the kind of value requested. For
    // example, passing -1L asks for a Long and passing "" asks for a String.
    private inline fun <reified T : Any> get(key: String, default: T): T {
        return PreferenceHelper.get(prefs, key, default)
    }
}
