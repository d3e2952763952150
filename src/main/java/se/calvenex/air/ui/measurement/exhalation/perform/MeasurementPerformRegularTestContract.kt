/*
 * Defines the presenter and view sides of the regular exhalation test screen. The presenter takes
 * user actions and the results of screens it launched. The view shows each measurement state and
 * performs each navigation the presenter requests.
 */
package se.calvenex.air.ui.measurement.exhalation.perform

import android.content.Intent

import se.calvenex.air.base.PresenterNew

interface MeasurementPerformRegularTestContract {

    /**
     * Setting the view and the resume, pause and destroy lifecycle come from PresenterNew, typed
     * here to this View.
     */
    interface Presenter : PresenterNew<View> {

        fun checkPermissions()

        fun handleBackPressed()

        fun startMeasurement()

        fun onSwitchDeviceClicked()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface View {

        fun resetProgressCounter()

        fun stopProgressCounter()

        fun showErrorAnimations()

        fun showCheckAnimations()

        fun showMeasurementView()

        /**
         * The presenter passes the timer value in milliseconds, unchanged from the interactor's
         * timer stream.
         */
        fun updateTimer(duration: Long)

        fun showDeviceErrorView()

        /**
         * Receives the progress value carried by each Receiving measurement event.
         */
        fun showMeasurementRecieved(progress: Int)

        fun showMeasurementProcessing()

        fun showCalculateError(error: Throwable)

        fun showConnectingView()

        fun onBackPress()

        fun navigateToPermissions(spirometerDevice: String)

        fun finishMeasurement()

        fun navigateToFirmwareUpdate()

        fun navigateToAirSmart()

        fun navigateToSwitchDevice()

        fun navigateToResults()

        fun showAirSmartWarningDialog()

        fun showPushInstructions()

        fun showPushPhaseReached()
    }
}
