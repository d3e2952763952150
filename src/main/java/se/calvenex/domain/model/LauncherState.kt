/*
 * Immutable snapshot of the launcher flow. Each copy helper returns a new state with exactly one
 * field replaced, so callers update state by chaining them. EMPTY is the starting point before any
 * device, request or result exists.
 */
package se.calvenex.domain.model

import com.callefen.sdk.launcher.LauncherClient

data class LauncherState(
    val profile: LauncherProfile,
    val spirometrySession: SpirometrySession,
    val deviceAddress: String,
    val shouldReturnWhenDeviceSelected: Boolean,
    val isBluetoothError: Boolean,
    val isLocationError: Boolean,
    val code: LauncherClient.Result.Code,
    val request: LauncherClient.Request?,
    val result: LauncherClient.Result?
) {
    companion object {
        /**
         * Starts with code SUCCESS even though no request has been made, so code alone cannot tell
         * a fresh state from a finished one. Request and result stay null until set.
         */
        val EMPTY = LauncherState(
            profile = LauncherProfile.EMPTY,
            spirometrySession = SpirometrySession(),
            deviceAddress = "",
            shouldReturnWhenDeviceSelected = false,
            isBluetoothError = false,
            isLocationError = false,
            code = LauncherClient.Result.Code.SUCCESS,
            request = null,
            result = null
        )
    }

    fun copyProfile(profile: LauncherProfile): LauncherState {
        return copy(profile = profile)
    }

    fun copySession(spirometrySession: SpirometrySession): LauncherState {
        return copy(spirometrySession = spirometrySession)
    }

    /**
     * Takes a non-null request, so this helper can set a request but never clear it. Resetting it
     * to null needs copy directly.
     */
    fun copyRequest(request: LauncherClient.Request): LauncherState {
        return copy(request = request)
    }

    /**
     * Like copyRequest, it can only replace the result with a non-null value.
     */
    fun copyResult(result: LauncherClient.Result): LauncherState {
        return copy(result = result)
    }

    fun copyCode(code: LauncherClient.Result.Code): LauncherState {
        return copy(code = code)
    }

    fun copyAddress(deviceAddress: String): LauncherState {
        return copy(deviceAddress = deviceAddress)
    }

    /**
     * Stored as shouldReturnWhenDeviceSelected. The parameter and method names are shorter.
     */
    fun copyShouldReturnWhenSelected(shouldReturn: Boolean): LauncherState {
        return copy(shouldReturnWhenDeviceSelected = shouldReturn)
    }

    /**
     * Sets only this flag; isLocationError and code keep their values.
     */
    fun copyIsBluetoothError(isBluetoothError: Boolean): LauncherState {
        return copy(isBluetoothError = isBluetoothError)
    }

    fun copyIsLocationError(isLocationError: Boolean): LauncherState {
        return copy(isLocationError = isLocationError)
    }
}
