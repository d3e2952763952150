/*
 * Runs a self-check of an AirNext spirometer through CalleFenSDK and reports each step to a
 * SelfCheckerState listener as SpirometrySelfCheckEvent.AirNext events. checkDevice checks the
 * address and then takes one of three paths: it treats an already connected device as connected,
 * it scans first in compatibility mode, or it connects directly. The scan and direct paths install
 * a device listener that turns connection changes and errors into events. Once connected, the
 * battery is read, and a 0% reading is read again after a 2-second Handler delay, up to
 * BATTERY_RETRY_ATTEMPTS times. The listener, the current address and the pending retry are shared
 * state, and destroy tears them down.
 */
package com.callefen.android.sdk.airnext

import android.os.Handler

import com.callefen.android.sdk.SelfChecker
import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SelfCheckerState
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.SpirometrySelfCheckEvent
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.AirNextDeviceListener
import com.callefen.sdk.BatteryLevel
import com.callefen.sdk.ConnectionState
import com.callefen.sdk.ErrorState
import com.callefen.sdk.CalleFenSDK
import com.callefen.sdk.NuvoLog

class AirNextSelfChecker(private val calleFenSDK: CalleFenSDK) : SelfChecker {

    /**
     * Listener from the latest checkDevice call; every event goes through it, and nothing is
     * reported while it is null.
     */
    private var selfCheckerState: SelfCheckerState? = null
    /**
     * Lets onConnected, the battery retry and destroy fetch the device again from the SDK, instead
     * of keeping a device reference.
     */
    private var currentDeviceMacAddress: String? = null
    /**
     * Reset at the start of each check and set to true when the device reports that it needs a
     * firmware update or is not supported.
     */
    private var firmwareUpdateNeeded = false
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this checker, so it
     * must be built on a thread that has one.
     */
    private val reconnectHandler = Handler()
    /**
     * Keeps the scheduled battery retry so that destroy can remove it from the handler.
     */
    private var reconnectRunnable: Runnable? = null
    /**
     * Counts battery re-reads. checkDevice does not reset it, so the count carries over between
     * checks on the same instance.
     */
    private var batteryRetryCount = 0

    override fun checkDevice(selfCheckerRequest: SelfCheckerRequest, stateListener: SelfCheckerState) {
        this.selfCheckerState = stateListener
        this.firmwareUpdateNeeded = false

        // The listener gets a battery level of 0 before any device work, so it has a value even if
        // the real read never happens.
        stateListener.onEvent(SpirometrySelfCheckEvent.AirNext.BatteryLevel(0))

        val isDeviceAddressEmpty = selfCheckerRequest.deviceAddress.isEmpty()
        val isDeviceAddressValid = SpirometryExt.isMacValid(selfCheckerRequest.deviceAddress)

        // Device Address can be empty or valid, if it is invalid, an error is thrown
        if (!isDeviceAddressEmpty && !isDeviceAddressValid) {
            throw IllegalStateException("Device address: ${selfCheckerRequest.deviceAddress} is invalid ")
        }

        // Set current device mac address
        currentDeviceMacAddress = selfCheckerRequest.deviceAddress

        // When the device is already connected, scanning and connecting are skipped and no device
        // listener is installed for this check.
        if (isConnected(selfCheckerRequest.deviceAddress)) {
            onConnected()
        } else {
            // In compatibility mode the code scans for the address and connects to whatever device
            // the scan callback returns; otherwise the device object comes straight from
            // getDevice.
            if (selfCheckerRequest.isCompatibilityModeEnabled) {
                scanAndConnect(selfCheckerRequest.deviceAddress)
            } else {
                connect(selfCheckerRequest.deviceAddress)
            }
        }
    }

    private fun isConnected(address: String) =
        calleFenSDK.getDevice(address).connectionState == ConnectionState.CONNECTED

    private fun scanAndConnect(deviceMacAddress: String) {
        selfCheckerState?.let {
            it.onEvent(SpirometrySelfCheckEvent.AirNext.Scanning)
        }
        calleFenSDK.scanForDevice(deviceMacAddress) { device ->
            connectToDevice(device)
        }
    }

    private fun connect(deviceMacAddress: String) {
        selfCheckerState?.let {
            it.onEvent(SpirometrySelfCheckEvent.AirNext.Connecting)
        }
        val device = calleFenSDK.getDevice(deviceMacAddress)
        connectToDevice(device)
    }

    /**
     * The listener is replaced before connect() is called, so state changes caused by this connect
     * reach the checker. Only CONNECTED goes on to the battery read.
     */
    private fun connectToDevice(device: AirNextDevice) {
        device.deviceListener = object : AirNextDeviceListener {
            override fun onConnectionChanged(device: AirNextDevice, connectionState: ConnectionState) {
                when (connectionState) {
                    ConnectionState.CONNECTED -> {
                        onConnected()
                    }
                    ConnectionState.CONNECTING -> {
                        selfCheckerState?.let {
                            it.onEvent(SpirometrySelfCheckEvent.AirNext.Connecting)
                        }
                    }
                    // A disconnect is only reported; there is no attempt to reconnect.
                    ConnectionState.DISCONNECTED -> selfCheckerState?.let {
                        it.onEvent(SpirometrySelfCheckEvent.AirNext.Disconnected)
                    }
                    else -> Unit
                }
            }

            override fun onError(device: AirNextDevice, errorState: ErrorState,
                                 message: String) {
                when (errorState) {
                    ErrorState.FIRMWARE_UPDATE_NEEDED -> {
                        firmwareUpdateNeeded = true
                        readFirmwareVersion(device)
                    }
                    ErrorState.GATT_CONNECTION -> {
                        selfCheckerState?.let {
                            it.onEvent(SpirometrySelfCheckEvent.AirNext.ConnectionError(
                                    Throwable("Error state: $errorState - Message: $message")))
                        }
                    }
                    // An unsupported device gets two events: DeviceNotSupported first, then
                    // UpdateNeeded through readFirmwareVersion.
                    ErrorState.DEVICE_NOT_SUPPORTED -> {
                        selfCheckerState?.let {
                            it.onEvent(SpirometrySelfCheckEvent.AirNext.DeviceNotSupported(
                                    Throwable("Error state: $errorState - Message: $message")))
                        }
                        firmwareUpdateNeeded = true
                        readFirmwareVersion(device)
                    }
                    else -> Unit
                }
                // Every error is logged, including states that the when ignores.
                NuvoLog.d("AirNextSelfChecker::onDeviceError: %s %s", errorState, message)
            }
        }
        device.connect()
    }

    /**
     * The device is looked up again by the stored address rather than taken from the callback.
     * Connected is sent even when that lookup yields null, but the battery read needs a device.
     */
    private fun onConnected() {
        val device = currentDeviceMacAddress?.let { calleFenSDK.getDevice(it) }
        selfCheckerState?.let {
            it.onEvent(SpirometrySelfCheckEvent.AirNext.Connected(device))
        }
        device?.let {
            readBattery(it)
        }
    }

    /**
     * Nothing is read from the device here; the method only sends UpdateNeeded, and any
     * IllegalStateException thrown while the listener handles it is dropped.
     */
    private fun readFirmwareVersion(airNextDevice: AirNextDevice) {
        try {
            selfCheckerState?.let {
                it.onEvent(
                        SpirometrySelfCheckEvent.AirNext.UpdateNeeded(
                                airNextDevice))
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * The battery value arrives later through the callback. If readBattery throws
     * IllegalStateException right away, no battery event follows for that attempt.
     */
    private fun readBattery(device: AirNextDevice) {
        try {
            device.readBattery { batteryLevel ->
                onBatteryLevel(batteryLevel)
            }
        } catch (e: IllegalStateException) {
        }
    }

    private fun onBatteryLevel(batteryLevel: BatteryLevel) {
        val batteryPercent = batteryLevel.percent
        // Each 0% reading schedules another read 2000 ms later while the count is below 10, and
        // the 0 is still reported each time. After ten retries, a further 0 is reported with no
        // retry.
        if (batteryPercent == 0 && batteryRetryCount < AirNextSelfChecker.BATTERY_RETRY_ATTEMPTS) {
            ++batteryRetryCount
            val runnable = Runnable { onBatteryLevelRetry() }
            reconnectRunnable = runnable
            reconnectHandler.postDelayed(runnable, 2000)
        }
        selfCheckerState?.let {
            it.onEvent(SpirometrySelfCheckEvent.AirNext.BatteryLevel(batteryPercent))
        }
    }

    private fun onBatteryLevelRetry() {
        val airNextDevice = currentDeviceMacAddress?.let { calleFenSDK.getDevice(it) }
        airNextDevice?.let {
            readBattery(it)
        }
    }

    override fun destroy() {
        calleFenSDK.stopScanForDevice()
        currentDeviceMacAddress?.let { deviceMacAddress ->
            calleFenSDK.getDevice(deviceMacAddress).disconnect()
            calleFenSDK.getDevice(deviceMacAddress).deviceListener = null
        }
        reconnectRunnable?.let { runnable ->
            reconnectHandler.removeCallbacks(runnable)
        }
        reconnectRunnable = null
    }

    companion object {
        /**
         * Up to 10 re-reads, each 2 s apart, so about 20 s of retrying at most.
         */
        private const val BATTERY_RETRY_ATTEMPTS = 10
    }
}
