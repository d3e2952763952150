/*
 * Runs a self-check of an AirSmart spirometer by acting as its SpirometerDelegate and turning
 * delegate callbacks into SpirometrySelfCheckEvent.AirSmart events for a SelfCheckerState
 * listener. checkDevice wires up the delegate, sets up and initializes the spirometer, and then
 * reports Loading. Start-up finished, device error, low battery, dazzle and jack-unplugged
 * callbacks are each posted to the Handler's thread, where the spirometer is shut down and then
 * the event is passed on. destroy shuts down, drops pending posts and releases the spirometer.
 */
package com.callefen.android.sdk.airsmart

import android.content.Context
import android.os.Handler

import com.callefen.android.sdk.SelfChecker
import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SelfCheckerState
import com.callefen.android.sdk.SpirometerDelegate
import com.callefen.android.sdk.SpirometrySelfCheckEvent

class AirSmartSelfChecker(context: Context) : SpirometerDelegate, SelfChecker {
    private var selfCheckerState: SelfCheckerState? = null
    /**
     * Bound to the creating thread's Looper; every result reaches the listener on that thread.
     */
    private val handler = Handler()
    /**
     * Nullable so destroy can release it. After that, every ?. call is skipped and checkDevice
     * only reports Loading.
     */
    private var airSmartSpirometer: AirSmartSpirometer? = AirSmartSpirometer(context)

    override fun checkDevice(selfCheckerRequest: SelfCheckerRequest, stateListener: SelfCheckerState) {
        selfCheckerState = stateListener

        airSmartSpirometer?.delegate = this
        airSmartSpirometer?.setup()
        airSmartSpirometer?.initialize(false)
        // Loading is sent right after initialize returns, so it comes before any posted delegate
        // result.
        selfCheckerState?.let {
            it.onEvent(SpirometrySelfCheckEvent.AirSmart.Loading)
        }
    }

    override fun destroy() {
        cancelChecking()
        // Removes results that are still queued, so the listener hears nothing after destroy.
        handler.removeCallbacksAndMessages(null)
        airSmartSpirometer?.destroy()
        airSmartSpirometer = null
    }

    fun cancelChecking() {
        airSmartSpirometer?.shutDown()
    }

    /**
     * Each outcome shuts the spirometer down before the listener is told, so success and failure
     * both end the session.
     */
    private fun informDelegateOfStatus(event: SpirometrySelfCheckEvent) {
        handler.post {
            cancelChecking()
            selfCheckerState?.let {
                it.onEvent(event)
            }
        }
    }

    override fun onSpirometerDeviceError() {
        informDelegateOfStatus(SpirometrySelfCheckEvent.AirSmart.Failure("Error"))
    }

    override fun onSpirometerBatteryWarningReceived() {
        informDelegateOfStatus(SpirometrySelfCheckEvent.AirSmart.Failure("Low Battery"))
    }

    override fun onSpirometerDazzleSignalReceived() {
        informDelegateOfStatus(SpirometrySelfCheckEvent.AirSmart.Failure("Dazzle warning"))
    }

    override fun onAudioJackDisconnected() {
        informDelegateOfStatus(SpirometrySelfCheckEvent.AirSmart.Failure("Not Connected"))
    }

    override fun onAudioJackConnected() {
        // nothing -> ignore
    }

    override fun onPowerConnectionPlugged() {
        // nothing -> ignore
    }

    override fun onPowerConnectionUnplugged() {
        // nothing -> ignore
    }

    /**
     * A finished start-up is the only success outcome, and it is reported as Connected.
     */
    override fun onSpirometerStartUpFinished() {
        informDelegateOfStatus(SpirometrySelfCheckEvent.AirSmart.Connected)
    }

    override fun onSpirometerMeasurementReceived(rps: Float) {
        // nothing -> ignore
    }

    override fun onSpirometerMeasurementFinished() {
        // nothing -> ignore
    }

    override fun onSpirometerMeasurementStarted() {
        // nothing -> ignore
    }


}
