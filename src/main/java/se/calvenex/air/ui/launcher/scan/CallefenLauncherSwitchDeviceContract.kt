/*
 * Defines the calls between the switch-device screen and its presenter. The presenter pushes
 * devices, profile state and navigation to the View, and it receives the stream of clicked device
 * strings.
 */
package se.calvenex.air.ui.launcher.scan

import com.callefen.sdk.AirNextDevice

import io.reactivex.Observable

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.LauncherState

interface CallefenLauncherSwitchDeviceContract {
  interface View {
    fun renderBleDevices(airNextDevices: List<AirNextDevice>)
    fun renderView(launcherState: LauncherState)
    fun navigateBackToMain()
    fun navigateToStartMeasurement()
  }

  interface Presenter : PresenterNew<View> {
    fun onDeviceClicked(clickObservable: Observable<String>)
  }
}
