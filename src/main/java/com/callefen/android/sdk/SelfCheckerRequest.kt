package com.callefen.android.sdk

/**
 * Data class for self checker request data
 * @param deviceAddress AirSmart device mac address. In case of AirNext mac address can be empty
 * @param isCompatibilityModeEnabled is self checker working in a compatibility mode
 */
data class SelfCheckerRequest(
    val deviceAddress: String = "",
    val isCompatibilityModeEnabled: Boolean = false
)
