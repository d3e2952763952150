package se.calvenex.air.ui.launcher.scan

import com.callefen.android.sdk.airnext.AirNextConstants
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.CalleFenSDK

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.CallefenLauncherSwitchDeviceInteractor
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.performOnBackOutOnMain
import io.reactivex.Observable

/**
 * Scans for BLE devices through the SDK while the screen is resumed and keeps one entry per
 * address, pushing the growing list to the view. resume subscribes to the interactor's state and
 * destination streams, then starts the scan. pause stops the scan and clears every subscription,
 * so the two calls must alternate. Clicked device strings go to the interactor, which ties its own
 * subscription to the same disposable.
 */
class CallefenLauncherSwitchDevicePresenter @Inject constructor(
    private val calleFenSDK: CalleFenSDK,
    private val callefenLauncherSwitchDeviceInteractor: CallefenLauncherSwitchDeviceInteractor
) : CallefenLauncherSwitchDeviceContract.Presenter {

  /**
   * Lets foundDevice drop any results that the SDK still delivers after stopScan.
   */
  private var isScanning: Boolean = false
  private var view: CallefenLauncherSwitchDeviceContract.View? = null
  /**
   * Never cleared, so devices found before a pause stay listed and are not added again on later
   * scans.
   */
  private val airNextDevices: MutableList<AirNextDevice> = ArrayList()
  /**
   * pause uses clear rather than dispose, so the container can take new subscriptions on the next
   * resume.
   */
  private val disposable = CompositeDisposable()

  override fun setView(view: CallefenLauncherSwitchDeviceContract.View?) {
    this.view = checkNotNull(view)
  }

  override fun resume() {
    callefenLauncherSwitchDeviceInteractor
        .stateObservable
        .performOnBackOutOnMain()
        .subscribe {
          view?.renderView(it)
        }
        .addTo(disposable)
    callefenLauncherSwitchDeviceInteractor
        .destinationObservable
        .performOnBackOutOnMain()
        .subscribe {
          // Any destination other than these two is ignored.
          when (it) {
            is LauncherDestination.ReturnFromSwitchDevice -> view?.navigateBackToMain()
            is LauncherDestination.StartMeasurement -> view?.navigateToStartMeasurement()
          }
        }
        .addTo(disposable)
    scan()
  }

  override fun pause() {
    stopScan()
    disposable.clear()
  }

  override fun destroy() {

  }

  private fun scan() {
    isScanning = true
    // Very long timeout: the scan effectively runs until stopScan() is called
    calleFenSDK.scan(
        this::foundDevice,
        AirNextConstants.SCAN_DURATION_INFINITE_SECONDS.toLong(),
        TimeUnit.SECONDS
    )
  }

  private fun stopScan() {
    isScanning = false
    calleFenSDK.stopScan()
  }

  private fun foundDevice(airNextDevice: AirNextDevice) {
    // A second report with an address already in the list, e.g. the same device seen twice, is
    // skipped and causes no re-render.
    if (isScanning && !isAlreadyAdded(airNextDevice)) {
      airNextDevices.add(airNextDevice)
      // Sends the presenter's own list each time; the activity copies it before giving it to the
      // adapter.
      view?.renderBleDevices(airNextDevices)
    }
  }

  /**
   * Linear check by address against every device collected so far.
   */
  private fun isAlreadyAdded(airNextDevice: AirNextDevice): Boolean {
    for (device in airNextDevices) {
      if (device.address == airNextDevice.address) {
        return true
      }
    }
    return false
  }

  override fun onDeviceClicked(clickObservable: Observable<String>) {
    // Passes the shared disposable so that saving the chosen device stops along with the other
    // subscriptions on pause.
    callefenLauncherSwitchDeviceInteractor.savePreferredDevice(clickObservable, disposable)
  }
}
