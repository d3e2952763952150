/*
 * Drives the device-switch screen: it checks permissions against the interactor's settings, then
 * starts an endless Bluetooth scan, keeps each newly seen AirNext device once by address and
 * pushes the growing list to the view. The user's choice is saved through switchDeviceInteractor,
 * either the cable device or a scanned device plus its address. resume and onBackPressed subscribe
 * into the shared CompositeDisposable, and pause clears it and stops the scan, so resume must run
 * again after each pause. destroy drops the callback, the view and the list, and releases
 * permissionUtil.
 */
package se.calvenex.air.ui.switchdevice

import com.callefen.android.sdk.airnext.AirNextConstants
import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.Callback
import com.callefen.sdk.CalleFenSDK
import io.reactivex.disposables.CompositeDisposable
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.SwitchDeviceInteractor
import se.calvenex.domain.performOnBackOutOnMain
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SwitchDevicePresenter @Inject constructor(
    private val permissionUtil: PermissionUtil,
    private val calleFenSDK: CalleFenSDK,
    private val switchDeviceInteractor: SwitchDeviceInteractor
) : SwitchDeviceContract.Presenter {

    private var view: SwitchDeviceContract.View? = null
    /**
     * Devices in the order they were first seen; foundDevice appends to this same list and hands
     * it to the view each time it grows.
     */
    private val airNextDevices = ArrayList<AirNextDevice>()
    private val disposable = CompositeDisposable()
    /**
     * Passed to the SDK scan as the result callback; destroy sets it to null.
     */
    private var scanCallback: Callback<AirNextDevice>? = Callback { this.foundDevice(it) }
    /**
     * Gates foundDevice so that results arriving after stopScan are ignored.
     */
    private var isScanning = false

    override fun setView(view: SwitchDeviceContract.View) {
        this.view = view
    }

    override fun startScan() {
        switchDeviceInteractor.observeSettings(disposable) {
            // Scan only when every required permission is present for the emitted settings;
            // otherwise the view asks for them, and the outcome comes back through
            // onActivityResult.
            if (permissionUtil.hasAllRequiredPermissionsForAirNext(it)) {
                scan()
            } else {
                view?.requestPermissions()
            }
        }
    }

    override fun resume() {
        switchDeviceInteractor
            .switchDeviceModelObservable
            .performOnBackOutOnMain()
            .subscribe {
                // True only when the saved device is not the cable device and the mode is not
                // FullLoop. For example, sdk_device_air_next with another mode shows the option,
                // while FullLoop hides it whatever the device.
                view?.showSwitchToCable(
                    it.settings.spirometerDevice != "sdk_device_air_smart" &&
                            it.featureSetup.spirometerMode != SpirometerMode.FullLoop
                )
            }.addTo(disposable)
    }

    private fun scan() {
        isScanning = true
        // Uses the SDK's infinite scan duration, so the scan runs until pause calls stopScan.
        calleFenSDK.scan(scanCallback, AirNextConstants.SCAN_DURATION_INFINITE_SECONDS.toLong(), TimeUnit.SECONDS)
    }

    private fun foundDevice(airNextDevice: AirNextDevice) {
        // A device already listed by address is skipped, so repeated reports of one device give
        // one row and no extra render.
        if (isScanning && !isAlreadyAdded(airNextDevice)) {
            airNextDevices.add(airNextDevice)
            view?.renderBleDevices(airNextDevices)
        }
    }

    private fun isAlreadyAdded(airNextDevice: AirNextDevice): Boolean {
        for (device in airNextDevices) {
            if (device.address == airNextDevice.address) return true
        }
        return false
    }

    override fun pause() {
        stopScan()
        // clear, unlike dispose, leaves the composite usable, so the next resume can add to it
        // again.
        disposable.clear()
    }

    private fun stopScan() {
        isScanning = false
        calleFenSDK.stopScan()
    }

    override fun destroy() {
        scanCallback = null
        view = null
        airNextDevices.clear()
        permissionUtil.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Other request codes and unlisted result codes are ignored; a denial is handled the same
        // way as pressing back.
        if (requestCode == PermissionActivity.PERMISSION_REQUEST_CODE) {
            when (resultCode) {
                PermissionActivity.RESULT_ALL_PERMISSIONS_GRANTED -> startScan()
                PermissionActivity.RESULT_PERMISSION_DENIED -> onBackPressed()
                PermissionActivity.RESULT_CONNECT_WITH_CABLE -> view?.navigateToAirSmartDetails()
            }
        }
    }

    override fun onConnectViaCableButtonClicked() {
        switchDeviceInteractor.saveDevice("sdk_device_air_smart")
        view?.navigateToAirSmartDetails()
    }

    override fun onDeviceClicked(macAddress: String) {
        // The device type is saved before the address; onBackPressed later reads both to decide
        // how to leave.
        switchDeviceInteractor.saveDevice("sdk_device_air_next")
        switchDeviceInteractor.saveDeviceAddress(macAddress)
        view?.onDeviceSelected()
    }

    override fun onBackPressed() {
        switchDeviceInteractor
            .settingsObservable
            .performOnBackOutOnMain()
            .take(1)
            .subscribe { settings ->
                // If users return from SwitchDeviceActivity with a saved address, handle it as a
                // returning result from calling activity. The intent is treated as the users
                // cancelled switching device
                if (
                    settings.spirometerDevice == "sdk_device_air_next" &&
                    settings.spirometerAddress.isEmpty()
                ) {
                    view?.finishCallingActivity()
                } else {
                    view?.returnToCallingActivity()
                }
            }
            .addTo(disposable)
    }
}
