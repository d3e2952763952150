/*
 * Builds a DeviceInfo snapshot covering the installation id, app version, hardware and telephony
 * details, NFC and Bluetooth support, and screen metrics. The installation id is the only value
 * kept between calls: it is read from SettingsDataSource, then generated and saved the first time
 * it is missing. Everything else, including the timestamp, is read fresh on each call to
 * getDeviceInfo, so two calls can differ in network state or screen size.
 */
package se.calvenex.air.data.repository

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.WindowManager
import github.nisrulz.easydeviceinfo.base.EasyAppMod
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod
import github.nisrulz.easydeviceinfo.base.EasyNetworkMod
import github.nisrulz.easydeviceinfo.base.EasyNfcMod
import github.nisrulz.easydeviceinfo.base.EasySimMod
import github.nisrulz.easydeviceinfo.common.EasyDeviceInfo
import java.util.UUID
import javax.inject.Inject
import se.calvenex.domain.model.DeviceInfo
import se.calvenex.domain.source.DeviceInfoDataSource
import se.calvenex.domain.source.SettingsDataSource

class DeviceInfoRepository @Inject constructor(
    private val context: Context,
    private val settingsDataSource: SettingsDataSource
) : DeviceInfoDataSource {

    companion object {
        /**
         * This is the settings key under which the installation id is saved.
         */
        private const val APP_UUID = "APP_UUID"
    }

    override fun getDeviceInfo(): DeviceInfo {
        // An unset key returns the default empty string, so the first call creates a random UUID
        // and saves it. Later calls get the same id back for as long as the setting is kept.
        var appUUID = settingsDataSource.getValue(APP_UUID, "")
        if (appUUID.isEmpty()) {
            appUUID = UUID.randomUUID().toString()
            settingsDataSource.set(APP_UUID, appUUID)
        }

        val easyNetwork = EasyNetworkMod(context)
        val networkAvailable = easyNetwork.isNetworkAvailable
        val easyApp = EasyAppMod(context)
        val appVersion = easyApp.appVersion
        val appVersionCode = easyApp.appVersionCode.toInt()

        val easyDevice = EasyDeviceMod(context)
        val brand = easyDevice.buildBrand
        val manufacturer = easyDevice.manufacturer
        val model = easyDevice.model
        val OSVersion = easyDevice.osVersion

        val osPlatform = "Android"
        val easySim = EasySimMod(context)
        val carrierName = easySim.carrier
        val country = easySim.country

        val easyNfc = EasyNfcMod(context)
        val isNfcPresent = easyNfc.isNfcPresent

        val version = EasyDeviceInfo.getLibraryVersion()

        val hasPhone =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val hasBLE = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        // Any device without the BLE feature is reported as "bt", including one with no Bluetooth
        // at all, because only FEATURE_BLUETOOTH_LE is checked.
        val bluetooth = if (hasBLE) "ble" else "bt"

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // getMetrics fills the passed DisplayMetrics in place, so the width, height and dpi below
        // are read from that object after this call.
        wm.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val dpi = metrics.densityDpi

        // This is the wall-clock time in milliseconds since the epoch at the moment the snapshot
        // is built, so each call gets its own time.
        val sdkTimestamp = System.currentTimeMillis()

        return DeviceInfo(
            distinctId = appUUID,
            isNetworkAvailable = networkAvailable,
            appVersion = appVersion,
            appVersionCode = appVersionCode,
            brand = brand,
            manufacturer = manufacturer,
            model = model,
            osVersion = OSVersion,
            os = osPlatform,
            carrier = carrierName,
            countryCode = country,
            hasNFC = isNfcPresent,
            libraryVersion = version,
            hasTelephone = hasPhone,
            hasBle = hasBLE,
            bluetoothVersion = bluetooth,
            screenWidth = width,
            screenHeight = height,
            dpi = dpi,
            time = sdkTimestamp
        )
    }
}
