/*
 * Defines the set of events a spirometry measurement can report, as one sealed type. Stateless
 * steps are singleton objects, and most other steps are data classes holding an Int id that
 * defaults to 0.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.model.SpirometryResult

/**
 * Being sealed lets a `when` over these events be exhaustive without an else branch.
 */
sealed class SpirometryMeasurementEvent {
    object Initializing : SpirometryMeasurementEvent()
    data class Initialized(val id: Int = 0) : SpirometryMeasurementEvent()
    data class ExhaleWaiting(val id: Int = 0) : SpirometryMeasurementEvent()
    data class ExhaleStarted(val id: Int = 0) : SpirometryMeasurementEvent()
    /**
     * Progress defaults to 0, and no range is enforced here.
     */
    data class Receiving(val progress: Int = 0) : SpirometryMeasurementEvent()
    data class ExhaleStopped(val id: Int = 0) : SpirometryMeasurementEvent()
    data class Processing(val id: Int = 0) : SpirometryMeasurementEvent()
    /**
     * Only this variant carries the measured SpirometryResult.
     */
    data class Completed(val spirometryResult: SpirometryResult) :
        SpirometryMeasurementEvent()

    object Finished : SpirometryMeasurementEvent()
    data class DeviceError(val device: String) : SpirometryMeasurementEvent()
    /**
     * Keeps the Throwable itself, whereas DeviceError carries only a String.
     */
    data class DeviceNotSupported(val error: Throwable) : SpirometryMeasurementEvent()
    data class InhaleWaiting(val id: Int = 0) : SpirometryMeasurementEvent()
    data class InhaleStarted(val id: Int = 0) : SpirometryMeasurementEvent()
    data class DeviceDisconnected(val id: Int = 0) : SpirometryMeasurementEvent()
    data class CheckFirmware(val id: Int = 0) : SpirometryMeasurementEvent()
    data class OptionalPhase(val id: Int = 0) : SpirometryMeasurementEvent()
    data class Confirmed(val id: Int = 0) : SpirometryMeasurementEvent()
}
