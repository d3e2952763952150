/*
 * Declares checks for whether Bluetooth and location are on and whether the app holds the
 * permissions needed for scanning, details and measurement, overall or per device type. Several
 * checks take Settings or a spirometer device string, so the answer can depend on them. destroy
 * ends use of an implementation.
 */
package se.calvenex.air.util

import se.calvenex.domain.model.Settings

interface PermissionUtil {
    fun hasBluetoothEnabled(): Boolean
    fun hasLocationEnabled(): Boolean
    fun hasAllRequiredPermissionsForAirNext(settings: Settings): Boolean
    fun hasAllRequiredPermissionsForAirSmart(settings: Settings): Boolean
    fun hasAllRequiredPermissionsForCurrentDevice(settings: Settings): Boolean
    fun hasAllRequiredPermissionsForBluetoothScanning(): Boolean
    /**
     * The device is passed as a plain String, not a typed value.
     */
    fun hasAllRequiredPermissionsForDetails(spirometerDevice: String, settings: Settings): Boolean
    fun hasAllRequiredPermissionsForMeasurement(spirometerDevice: String, settings: Settings): Boolean
    fun hasMicrophonePermission(): Boolean
    fun hasLocationPermission(): Boolean
    fun isLocationPermissionPermanentlyDenied(settings: Settings): Boolean
    fun isMicrophonePermissionPermanentlyDenied(settings: Settings): Boolean
    fun destroy()
}
