/*
 * Declares the two sides of the device-switching screen. The presenter receives scan, click, back
 * and activity-result calls. The view is told to render devices, ask for permissions, or close
 * with an outcome.
 */
package se.calvenex.air.ui.switchdevice

import com.callefen.sdk.AirNextDevice
import se.calvenex.air.base.PresenterNew

interface SwitchDeviceContract {
  interface View {
    fun renderBleDevices(deviceList: List<AirNextDevice>)

    fun requestPermissions()

    fun onDeviceSelected()

    fun returnToCallingActivity()

    fun finishCallingActivity()

    fun navigateToAirSmartDetails()

    fun showSwitchToCable(shouldShow: Boolean)
  }

  interface Presenter : PresenterNew<View> {
    fun startScan()

    fun onBackPressed()

    fun onActivityResult(requestCode: Int, resultCode: Int)

    /**
     * The clicked device is identified by its MAC address string.
     */
    fun onDeviceClicked(macAddress: String)

    fun onConnectViaCableButtonClicked()
  }
}
