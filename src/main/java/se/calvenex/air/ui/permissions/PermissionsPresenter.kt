/*
 * Decides which permission screen the view opens next, or which outcome ends the flow, from
 * settings and PermissionUtil checks. checkPermissions and reCheckPermissions both wait for
 * settings from the interactor and then branch by device string. The air smart path checks the
 * microphone and then location; any other device checks Bluetooth and then location. In
 * onActivityResult, OK runs the check again, cancel reports denial, and two extra codes end the
 * flow another way. destroy clears the disposable handed to the interactor.
 */
package se.calvenex.air.ui.permissions

import android.app.Activity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.ui.permissions.location.LocationPermissionActivity
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.interactor.v2.PermissionsInteractor
import se.calvenex.domain.model.Settings

class PermissionsPresenter @Inject constructor(
        private val permissionsInteractor: PermissionsInteractor,
        private val permissionUtil: PermissionUtil
) : PermissionsContract.Presenter {

    /**
     * Stays null until setView is called; until then every view?. call in this class does nothing.
     */
    private var view: PermissionsContract.View? = null
    private val disposable = CompositeDisposable()

    override fun setView(view: PermissionsContract.View) {
        this.view = view
    }

    override fun pause() {}

    override fun resume() {}

    override fun destroy() {
        permissionUtil.destroy()
        disposable.clear()
    }

    override fun checkPermissions(spirometerDevice:String, permissionContext:Int) {
        permissionsInteractor.observeSettings(disposable) { settings ->
            if (spirometerDevice == "sdk_device_air_smart") {
                checkAirSmartPermissions(spirometerDevice, permissionContext, settings)
            } else {
                checkAirNextPermissions(spirometerDevice, settings)
            }
        }
    }

    internal fun checkAirSmartPermissions(spirometerDevice:String, permissionContext:Int, settings: Settings) {
        // Permanently denied permissions still lead to the permission screen
        val showMicrophone = permissionUtil.isMicrophonePermissionPermanentlyDenied(settings) || !permissionUtil.hasMicrophonePermission()

        // Location is not needed in the details context
        val showLocation = permissionContext != PermissionActivity.CONTEXT_FOR_DETAILS &&
                (permissionUtil.isLocationPermissionPermanentlyDenied(settings) || !permissionUtil.hasLocationPermission())

        // The order sets priority: with the microphone granted and location missing in the
        // measurement context, the location screen opens. If both are missing, only the microphone
        // screen opens, and the recheck after it returns OK then finds location.
        if (showMicrophone) {
            view?.showMicrophonePermission()
        } else if (showLocation) {
            view?.showLocationPermission(spirometerDevice)
        } else {
            view?.allPermissionsGranted()
        }
    }

    /**
     * This path takes no permissionContext, so the location check also applies in the details
     * context.
     */
    internal fun checkAirNextPermissions(spirometerDevice:String, settings: Settings) {
        val hasBluetoothEnabled = permissionUtil.hasBluetoothEnabled()

        val showLocation = !permissionUtil.hasLocationEnabled() ||
                permissionUtil.isLocationPermissionPermanentlyDenied(settings) ||
                !permissionUtil.hasLocationPermission()

        // Bluetooth comes first; location counts as missing when location is switched off,
        // permanently denied or not granted.
        if (!hasBluetoothEnabled) {
            view?.showTurnOnBluetooth()
        } else if (showLocation) {
            view?.showLocationPermission(spirometerDevice)
        } else {
            view?.allPermissionsGranted()
        }
    }

    /**
     * A request code or result code that matches no branch calls nothing and leaves the activity
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, permissionContext:Int) {
        if (requestCode == TurnOnBluetoothActivity.REQUEST_TURN_ON_BLUETOOTH_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                reCheckPermissions(permissionContext)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                view?.permissionDenied()
            } else if (resultCode == TurnOnBluetoothActivity.RESULT_CONNECT_WITH_CABLE) {
                view?.connectWithCable()
            }
        } else if (requestCode == MicrophonePermissionActivity.REQUEST_MICROPHONE_PERMISSION_ACTIVITY) {
            // Microphone permission screen
            if (resultCode == Activity.RESULT_OK) {
                reCheckPermissions(permissionContext)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                view?.permissionDenied()
            } else if (resultCode == MicrophonePermissionActivity.RESULT_MICROPHONE_PERMISSION_SWITCH_DEVICE) {
                view?.switchDevice()
            }
        } else if (requestCode == LocationPermissionActivity.REQUEST_LOCATION_PERMISSION_ACTIVITY) {
            // Only OK and cancel are handled for the location screen; there is no device-switch or
            // cable outcome here.
            if (resultCode == Activity.RESULT_OK) {
                reCheckPermissions(permissionContext)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                view?.permissionDenied()
            }
        }
    }

    private fun reCheckPermissions(permissionContext:Int) {
        // Uses the device stored in settings, not the one first passed to checkPermissions, so
        // rechecks follow the current settings value.
        permissionsInteractor.observeSettings(disposable) { settings ->
            if (settings.spirometerDevice == "sdk_device_air_smart") {
                checkAirSmartPermissions(settings.spirometerDevice, permissionContext, settings)
            } else {
                checkAirNextPermissions(settings.spirometerDevice, settings)
            }
        }
    }
}
