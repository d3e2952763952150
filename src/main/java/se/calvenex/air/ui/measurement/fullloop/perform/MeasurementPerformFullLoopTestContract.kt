/*
 * Declares the contract for a full-loop measurement screen. The View shows connecting, inhale,
 * push, processing and progress states, a timer and calculation errors. It navigates to firmware
 * update, permissions, results or a device switch. The Presenter starts the measurement, checks
 * permissions, and handles back presses, device switching and activity results.
 */
package se.calvenex.air.ui.measurement.fullloop.perform

import android.content.Intent
import se.calvenex.air.base.PresenterNew

interface MeasurementPerformFullLoopTestContract {
    interface View {
        fun finishMeasurement()
        fun navigateToFirmwareUpdate()
        fun navigateToPermissions(spirometerDevice: String)
        fun navigateToResults()
        fun navigateToSwitchDevice()
        fun onBackPress()
        fun resetProgressCounter()
        fun showCalculateError(error: Throwable)
        fun showCheckAnimations()
        fun showConnectingView()
        fun showInhaleInProgress()
        fun showInhaleShouldStart()
        fun showMeasurementProcessing()
        fun showMeasurementRecieved(progress: Int)
        fun showMeasurementView()
        fun showPushInstructions()
        fun showPushPhaseReached()
        fun stopProgressCounter()
        fun updateTimer(duration: Long)
    }

    interface Presenter : PresenterNew<View> {

        fun checkPermissions()
        fun startMeasurement()
        fun onSwitchDeviceClicked()
        fun handleBackPressed()
        /**
         * Takes the raw Android activity-result arguments, so the host must pass them on; data may
         * be null.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
