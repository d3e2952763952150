package com.callefen.android.sdk

/**
 * Entry point for a self check; its progress arrives through a SelfCheckerState listener.
 */
interface SelfChecker {
    /**
     * Use this method to start scanning and find your device.
     */
    fun checkDevice(selfCheckerRequest: SelfCheckerRequest, stateListener: SelfCheckerState)

    /**
     * Destroy BLE connection and release resources.
     */
    fun destroy()
}
