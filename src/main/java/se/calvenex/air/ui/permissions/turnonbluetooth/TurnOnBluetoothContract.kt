/*
 * Declares the Bluetooth permission screen's contract: the presenter receives button clicks and
 * Bluetooth-enabled callbacks, and answers through the view's navigation and display methods.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth

import se.calvenex.air.base.PresenterNew

interface TurnOnBluetoothContract {
    interface View {
        fun handlePermissionGranted()
        fun showTurnOnBluetooth()
        fun showConnectWithCable(shouldShowConnectWithCableButton: Boolean)
        fun setResultConnectWithCable()
    }

    interface Presenter : PresenterNew<View> {
        fun onContinueButtonClicked()
        fun onBluetoothEnabled()
        fun onConnectViaCableButtonClicked()
    }
}
