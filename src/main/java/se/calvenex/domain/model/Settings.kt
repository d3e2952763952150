/*
 * Holds one snapshot of app settings as an immutable value: strings for email, units, device
 * addresses, firmware and geohashes, plus flags for permissions and which result sections are
 * expanded. Changes are made by producing new instances, for example with the data class copy().
 * The turbine property turns the stored turbineType string into a TurbineType, and EMPTY supplies
 * a default instance.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.descriptors.TurbineType

data class Settings(
    val latestEmail: String,
    val appUnits: String,
    val spirometerDevice: String,
    val spirometerStatus: String,
    val spirometerCheckTimestamp: Long,
    val spirometerAddress: String,
    val spirometerFirmware: String,
    val overrideUrl: String,
    val geoHash: String,
    val turbineType: String,
    val launcherDeviceAddress: String,
    val launcherDeviceFirmware: String,
    val launcherGeoHash: String,
    val isTurbineTypePreviouslySelected: Boolean,
    val isLocationPermissionBeenDenied: Boolean,
    val isMicrophonePermissionBeenDenied: Boolean,
    val compabilityMode: Boolean,
    val exhalationShowExpanded: Boolean,
    val inhalationShowExpanded: Boolean,
    val zscoreShowExpanded: Boolean,
    val interpretationShowExpanded: Boolean,
    val sessionGradlingShowExpanded: Boolean,
    val errorsShowExpanded: Boolean,
) {
    /**
     * Computed on each read rather than stored, so it always follows turbineType, including in
     * copies. The result for an empty string is decided by TurbineType.getTurbine.
     */
    val turbine: TurbineType
        get() = TurbineType.getTurbine(this.turbineType)

    companion object {
        // Every string is empty, every flag false, and spirometerCheckTimestamp is -1 rather than
        // 0.
        val EMPTY = Settings(
            latestEmail = "",
            appUnits = "",
            spirometerDevice = "",
            spirometerStatus = "",
            spirometerCheckTimestamp = -1L,
            spirometerAddress = "",
            spirometerFirmware = "",
            overrideUrl = "",
            geoHash = "",
            turbineType = "",
            launcherDeviceAddress = "",
            launcherDeviceFirmware = "",
            launcherGeoHash = "",
            isTurbineTypePreviouslySelected = false,
            isLocationPermissionBeenDenied = false,
            isMicrophonePermissionBeenDenied = false,
            compabilityMode = false,
            exhalationShowExpanded = false,
            inhalationShowExpanded = false,
            zscoreShowExpanded = false,
            interpretationShowExpanded = false,
            sessionGradlingShowExpanded = false,
            errorsShowExpanded = false,
        )
    }
}
