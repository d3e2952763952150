/*
 * Answers whether the location, microphone and Bluetooth prerequisites are met for each spirometer
 * device type. Permission checks go through EasyPermissions against the held activity. Location
 * services are read from the system, and Bluetooth state comes from CalleFenSDK. The composite
 * checks combine these per device, keyed on the device string "sdk_device_air_smart". Once destroy
 * clears the activity, every activity-based check returns false.
 */
package se.calvenex.air.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings.Secure
import com.callefen.sdk.CalleFenSDK
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import se.calvenex.domain.model.Settings

class EasyPermissionUtil @Inject constructor(
        private var activity: Activity?,
        private val context: Context,
        private val locationManager: LocationManager,
        private val calleFenSDK: CalleFenSDK) : PermissionUtil {

    override fun hasLocationPermission(): Boolean {
        return activity?.let { a -> EasyPermissions.hasPermissions(a, Manifest.permission.ACCESS_FINE_LOCATION) } ?: false
    }

    override fun hasLocationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            // Before Android P there is no isLocationEnabled, so the secure LOCATION_MODE setting
            // is read instead. It defaults to off when the setting is absent.
            Secure.getInt(context.contentResolver, Secure.LOCATION_MODE, Secure.LOCATION_MODE_OFF) != Secure.LOCATION_MODE_OFF
        }
    }

    /**
     * A permission that was never requested also shows no rationale prompt, so the library check
     * alone cannot tell it apart from a permanent denial. The stored denial flag from settings
     * must also be set for this to return true.
     */
    override fun isLocationPermissionPermanentlyDenied(settings: Settings): Boolean {
        val alwaysDenied = settings.isLocationPermissionBeenDenied
        val permanentlyDenied = activity?.let { a -> EasyPermissions.permissionPermanentlyDenied(a, Manifest.permission.ACCESS_FINE_LOCATION) } ?: false

        return alwaysDenied && permanentlyDenied
    }

    override fun hasMicrophonePermission(): Boolean {
        return activity?.let { a -> EasyPermissions.hasPermissions(a, Manifest.permission.RECORD_AUDIO) } ?: false
    }

    override fun isMicrophonePermissionPermanentlyDenied(settings: Settings): Boolean {
        val alwaysDenied = settings.isMicrophonePermissionBeenDenied
        val permanentlyDenied = activity?.let { a -> EasyPermissions.permissionPermanentlyDenied(a, Manifest.permission.RECORD_AUDIO) } ?: false

        return alwaysDenied && permanentlyDenied
    }

    override fun hasAllRequiredPermissionsForAirNext(settings: Settings): Boolean {
        // Air Next needs location permission, location services switched on, no permanent location
        // denial and Bluetooth switched on.
        return hasLocationPermission() && hasLocationEnabled() && !isLocationPermissionPermanentlyDenied(settings) && hasBluetoothEnabled()
    }

    override fun hasAllRequiredPermissionsForAirSmart(settings: Settings): Boolean {
        // Air Smart needs both microphone and location permission, with neither permanently
        // denied. It does not need Bluetooth or location services.
        return hasMicrophonePermission() && !isMicrophonePermissionPermanentlyDenied(settings) && hasLocationPermission() && !isLocationPermissionPermanentlyDenied(settings)
    }

    override fun hasAllRequiredPermissionsForBluetoothScanning(): Boolean {
        return hasLocationPermission() && hasBluetoothEnabled()
    }

    override fun hasBluetoothEnabled(): Boolean {
        return calleFenSDK.isBluetoothEnabled
    }

    override fun hasAllRequiredPermissionsForMeasurement(spirometerDevice: String, settings: Settings): Boolean {
        // Any other string, including an unknown one, is treated as Air Next.
        return if (spirometerDevice == "sdk_device_air_smart") {
            hasAllRequiredPermissionsForAirSmart(settings)
        } else {
            hasAllRequiredPermissionsForAirNext(settings)
        }
    }

    override fun hasAllRequiredPermissionsForDetails(spirometerDevice: String, settings: Settings): Boolean {
        return if (spirometerDevice == "sdk_device_air_smart") {
            // For Air Smart, the details screen only needs the microphone, not location.
            hasMicrophonePermission() && !isMicrophonePermissionPermanentlyDenied(settings)
        } else {
            hasAllRequiredPermissionsForAirNext(settings)
        }
    }

    override fun hasAllRequiredPermissionsForCurrentDevice(settings: Settings): Boolean {
        // && binds tighter than ||, so Air Smart returns true at once. Other devices need location
        // permission and Bluetooth switched on.
        return settings.spirometerDevice.equals("sdk_device_air_smart") ||
                hasLocationPermission() && hasBluetoothEnabled()
    }

    override fun destroy() {
        activity = null
    }
}
