/*
 * Defines the closed set of events a SelfCheckerState listener receives: a shared Empty value plus
 * separate AirSmart and AirNext branches, so an exhaustive when must handle each device family's
 * states.
 */
package com.callefen.android.sdk

import com.callefen.sdk.AirNextDevice

sealed class SpirometrySelfCheckEvent {

    object Empty : SpirometrySelfCheckEvent()

    sealed class AirSmart : SpirometrySelfCheckEvent() {
        object Loading : AirSmart()
        object Connected : AirSmart()
        data class Failure(val status: String) : AirSmart()
    }

    sealed class AirNext : SpirometrySelfCheckEvent() {
        object Scanning : AirNext()
        object Connecting : AirNext()
        data class Connected(val airNextDevice: AirNextDevice?) : AirNext()
        object Disconnected : AirNext()
        data class BatteryLevel(val batteryPercent: Int) : AirNext()
        data class UpdateNeeded(val airNextDevice: AirNextDevice?) : AirNext()
        /**
         * AirNext failures carry the Throwable itself, unlike AirSmart.Failure's status string.
         */
        data class DeviceNotSupported(val throwable: Throwable) : AirNext()
        data class ConnectionError(val throwable: Throwable) : AirNext()
    }
}
