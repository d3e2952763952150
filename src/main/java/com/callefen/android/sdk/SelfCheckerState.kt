package com.callefen.android.sdk

/**
 * Receives every SpirometrySelfCheckEvent produced during a self check.
 */
interface SelfCheckerState {
    /**
     * Listener method. In case of any event from device you will be notified with this method
     * @param event current event that was propagated from device
     */
    fun onEvent(event: SpirometrySelfCheckEvent)
}
