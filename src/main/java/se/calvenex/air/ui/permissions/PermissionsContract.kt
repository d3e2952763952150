/*
 * Pairs the permission presenter, which starts checks and receives child-screen results along with
 * the context code, with the view, which opens a child screen or ends the flow with one outcome.
 */
package se.calvenex.air.ui.permissions

import se.calvenex.air.base.PresenterNew

interface PermissionsContract {
    interface Presenter : PresenterNew<View> {
        fun checkPermissions(spirometerDevice:String, permissionContext:Int)
        fun onActivityResult(requestCode: Int, resultCode: Int, permissionContext:Int)
    }

    interface View {
        fun showMicrophonePermission()
        fun showLocationPermission(spirometerDevice:String)
        fun showTurnOnBluetooth()
        fun allPermissionsGranted()
        fun permissionDenied()
        fun connectWithCable()
        fun switchDevice()
    }
}
