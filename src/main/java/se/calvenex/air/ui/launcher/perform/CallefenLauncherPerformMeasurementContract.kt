/*
 * Declares the pair of interfaces that link the spirometry measurement screen and its presenter:
 * the presenter moves the View through connecting, exhaling, processing, error and firmware
 * states, and the View passes back presses on through handleBackPressed.
 */
package se.calvenex.air.ui.launcher.perform

import se.calvenex.air.base.PresenterNew

interface CallefenLauncherPerformMeasurementContract {

    interface View {
        fun showConnectingView()
        fun showMeasurementView()
        fun showMeasurementRecieved(progress: Int)
        fun showMeasurementProcessing()
        fun showCheckAnimations()
        fun showDeviceErrorView()
        fun navigateToFirmwareUpdate()
        fun showPushInstructions()
        fun showPushPhaseReached()
        fun navigateToResults()
        fun updateTimer(duration: Long)
        fun onBackPress()
        fun stopProgressCounter()
        fun resetProgressCounter()
    }

    interface Presenter : PresenterNew<View> {
        fun handleBackPressed()
    }
}
