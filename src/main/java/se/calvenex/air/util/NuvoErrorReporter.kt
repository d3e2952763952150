/*
 * Forwards domain errors to Firebase Crashlytics as recorded non-fatal exceptions. Both device
 * callbacks report only when the firmware stored in settings equals the SDK's firmware version,
 * and they append both values to the original error message.
 */
package se.calvenex.air.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callefen.sdk.CalleFenSDK
import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.model.Settings
import javax.inject.Inject

/**
 * Wrapper class for FirebaseCrashlytics
 */
class NuvoErrorReporter @Inject constructor(private val calleFenSDK: CalleFenSDK) : ErrorReporter {
    /**
     * Logs exception to [FirebaseCrashlytics]
     */
    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * The message reads "<error message>: SDK firmware: X -> Last known firmware: X ". A null
     * stored firmware never matches the non-null SDK string, so nothing is logged then, and
     * mismatches are dropped silently.
     */
    override fun onDeviceNotSupportedError(settings: Settings,
                                           deviceError: Throwable,
    ) {
        val lastPairedDeviceFirmware: String? = settings.spirometerFirmware
        val currentSdkFirmware: String = CalleFenSDK.getFirmwareVersion()
        if (lastPairedDeviceFirmware == currentSdkFirmware) {
            val sdkFirmwareVersionMessage: String = ": SDK firmware: $currentSdkFirmware"
            val firmwareNotSupportedMessage: String =
                " -> Last known firmware: ${lastPairedDeviceFirmware} "
            val throwable =
                Throwable("${deviceError.message}${sdkFirmwareVersionMessage}${firmwareNotSupportedMessage}")
            logException(throwable)
        }
    }

    /**
     * Builds the same message under the same firmware-match condition as
     * onDeviceNotSupportedError; only the incoming error differs.
     */
    override fun onConnectionError(settings: Settings, deviceError: Throwable) {
        val lastPairedDeviceFirmware: String? = settings.spirometerFirmware
        val currentSdkFirmware: String = CalleFenSDK.getFirmwareVersion()
        if (lastPairedDeviceFirmware == currentSdkFirmware) {
            val sdkFirmwareVersionMessage: String = ": SDK firmware: $currentSdkFirmware"
            val firmwareNotSupportedMessage: String =
                " -> Last known firmware: ${lastPairedDeviceFirmware} "
            val throwable =
                Throwable("${deviceError.message}${sdkFirmwareVersionMessage}${firmwareNotSupportedMessage}")
            logException(throwable)
        }
    }
}
