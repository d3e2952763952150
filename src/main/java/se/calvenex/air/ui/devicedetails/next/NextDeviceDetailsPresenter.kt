/*
 * Drives a details screen for a wireless spirometer. It checks that a device address is saved and
 * that permissions are granted, starts a self-check, and turns each self-check event into a view
 * call. resume subscribes to the interactor's event stream and to settings, and hands both the
 * same CompositeDisposable, which pause clears after destroying the self-checker. The two calls
 * are therefore expected to alternate. onActivityResult either re-runs the checks or leaves the
 * screen, depending on what the switch-device and permission screens return.
 */
package se.calvenex.air.ui.devicedetails.next

import android.app.Activity
import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SpirometrySelfCheckEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.interactor.v2.NextDeviceDetailsInteractor
import timber.log.Timber

class NextDeviceDetailsPresenter @Inject constructor(
    private val nextDeviceDetailsInteractor: NextDeviceDetailsInteractor,
    private val permissionUtil: PermissionUtil,
    internal val errorReporter: ErrorReporter,
) : NextDeviceDetailsContract.Presenter {

    /**
     * Null until setView is called; every view call goes through ?. and is skipped while it is
     * null.
     */
    private var view: NextDeviceDetailsContract.View? = null
    /**
     * pause uses clear rather than dispose, so the same container still accepts new subscriptions
     * on the next resume.
     */
    private var disposable = CompositeDisposable()
    /**
     * Set by ConnectionError and reset only by Connected or Disconnected. While it is true,
     * Connecting events do not replace the error display.
     */
    private var isConnectionError = false

    override fun setView(view: NextDeviceDetailsContract.View) {
        this.view = view
    }

    override fun checkPermissions() {
        nextDeviceDetailsInteractor.observeSettings(disposable) {
            val noDevice = it.spirometerAddress.isEmpty()
            val needPermission = !permissionUtil.hasAllRequiredPermissionsForDetails("sdk_device_air_next", it)
            // The missing-device case is checked first, so with no address and no permissions the
            // switch-device screen wins. When both checks pass, nothing happens.
            when {
                noDevice -> view?.navigateToSwitchDevice()
                needPermission -> view?.navigateToPermissions()
            }
        }
    }

    override fun resume() {
        nextDeviceDetailsInteractor.stateObservable
            .performOnBackOutOnMain()
            .subscribe {
                Timber.d("NextDeviceDetailsPresenter ${it}")
                when (it) {
                    is SpirometrySelfCheckEvent.AirNext.Scanning -> {
                        view?.showLoading()
                    }

                    is SpirometrySelfCheckEvent.AirNext.Connecting -> {
                        // For example, after ConnectionError a retry's Connecting event leaves the
                        // error shown until Connected or Disconnected arrives.
                        if (!isConnectionError) {
                            view?.showConnecting()
                        }
                    }

                    is SpirometrySelfCheckEvent.AirNext.Connected -> {
                        isConnectionError = false
                        view?.showConnected(it.airNextDevice)
                    }
                    is SpirometrySelfCheckEvent.AirNext.Disconnected -> {
                        isConnectionError = false
                        view?.showDisconnected()
                    }

                    is SpirometrySelfCheckEvent.AirNext.BatteryLevel -> view?.updateBattery(it.batteryPercent)

                    is SpirometrySelfCheckEvent.AirNext.UpdateNeeded -> view?.showUpdateNeeded()

                    is SpirometrySelfCheckEvent.AirNext.ConnectionError -> {
                        isConnectionError = true
                        view?.showConnectionError()
                        reportDeviceError(it)
                    }

                    is SpirometrySelfCheckEvent.AirNext.DeviceNotSupported -> {
                        // An unsupported device is only reported; the view is not updated.
                        reportDeviceError(it)
                    }
                }
            }.addTo(disposable)

        nextDeviceDetailsInteractor.observeSettings(disposable) {
            val hasPermissions = permissionUtil.hasAllRequiredPermissionsForDetails("sdk_device_air_next", it)
            val hasDevice = it.spirometerAddress.isNotEmpty()
            // There is a single branch, so a missing device or missing permissions simply means no
            // self-check starts here. Navigating for those cases is left to checkPermissions.
            when {
                hasPermissions && hasDevice -> {
                    view?.showLoading()
                    // The self-check request is built from the saved address and the settings'
                    // compatibility mode.
                    nextDeviceDetailsInteractor.selfCheck(SelfCheckerRequest(it.spirometerAddress, it.compabilityMode))
                }
            }
        }
    }

    private fun reportDeviceError(state: SpirometrySelfCheckEvent) {
        // Reads the current settings so the reporter receives them together with the event's
        // throwable. Both callers pass one of the two matched types.
        nextDeviceDetailsInteractor.observeSettings(disposable) {
            when (state) {
                is SpirometrySelfCheckEvent.AirNext.DeviceNotSupported -> {
                    errorReporter.onDeviceNotSupportedError(it, state.throwable)
                }

                is SpirometrySelfCheckEvent.AirNext.ConnectionError -> errorReporter.onConnectionError(it, state.throwable)

                else -> {
                    // NoOp
                }
            }
        }
    }

    override fun pause() {
        // The self-checker is destroyed before the subscriptions are cleared.
        nextDeviceDetailsInteractor.destroySelfChecker()
        disposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Request or result codes not listed below are ignored.
        when (requestCode) {
            // Returning from the switch device screen
            SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE -> when (resultCode) {
                // A device was chosen, so the checks run again; they may still route to the
                // permissions screen.
                Activity.RESULT_OK -> checkPermissions()
                Activity.RESULT_CANCELED -> view?.finishActivity()
                SwitchDeviceActivity.RESULT_CODE_SWITCH_TO_CABLE -> view?.navigateToAirSmart()
            }

            // Returning from the permissions screen
            PermissionActivity.PERMISSION_REQUEST_CODE -> when (resultCode) {
                PermissionActivity.RESULT_ALL_PERMISSIONS_GRANTED -> checkPermissions()
                PermissionActivity.RESULT_PERMISSION_DENIED -> view?.finishActivity()
                PermissionActivity.RESULT_CONNECT_WITH_CABLE -> view?.navigateToAirSmart()
            }
        }
    }

    override fun destroy() {
        // Only the permission helper is released here; event and settings subscriptions are
        // released in pause.
        permissionUtil.destroy()
    }

    override fun onSwitchDeviceButtonClick() {
        view?.navigateToSwitchDevice()
    }

    override fun onInstallUpdateButtonClick() {
        view?.navigateTo(NavigationEvent.showFirmwareUpdate())
    }
}
