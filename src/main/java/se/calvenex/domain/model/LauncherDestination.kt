/*
 * Defines the launcher destinations as a closed set, so a when over them can be exhaustive.
 */
package se.calvenex.domain.model

import com.callefen.sdk.launcher.LauncherClient

sealed class LauncherDestination {
    object Main : LauncherDestination()
    object SwitchDevice : LauncherDestination()
    object StartMeasurement : LauncherDestination()
    object MeasurementResult : LauncherDestination()
    object ReturnFromSwitchDevice : LauncherDestination()
    /**
     * The only destination that carries data: the launcher client's result.
     */
    data class MeasurementComplete(val result: LauncherClient.Result) : LauncherDestination()
}
