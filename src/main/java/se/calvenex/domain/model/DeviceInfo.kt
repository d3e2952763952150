/*
 * Holds a snapshot of device, app, network and screen attributes together with a time value in one
 * read-only record.
 */
package se.calvenex.domain.model

/**
 * Equality and hashing cover all twenty fields, time included, so otherwise identical snapshots
 * differ.
 */
data class DeviceInfo(
    val distinctId: String,
    val isNetworkAvailable: Boolean,
    val appVersion: String,
    val appVersionCode: Int,
    val brand: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val os: String,
    val carrier: String,
    val countryCode: String,
    val hasNFC: Boolean,
    val libraryVersion: String,
    val hasTelephone: Boolean,
    val hasBle: Boolean,
    val bluetoothVersion: String,
    val screenWidth: Int,
    val screenHeight: Int,
    val dpi: Int,
    val time: Long
)
