/*
 * Drives the smart-device status screen. checkDevice reads settings through the interactor and
 * sends the user to the permission screen when required permissions are missing; otherwise it
 * starts the self-check. The check's progress reaches the view only through the state stream
 * subscribed in resume, which maps each event to the connecting, connected or failure display on
 * the main thread. One CompositeDisposable is handed to the settings observation, the self-check
 * and the state subscription, so pause clears whatever each of them added.
 */
package se.calvenex.air.ui.devicedetails.smart

import android.app.Activity
import com.callefen.android.sdk.SpirometrySelfCheckEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.SmartDeviceDetailsInteractor

class SmartDeviceDetailsPresenter @Inject
constructor(private val smartDeviceDetailsInteractor: SmartDeviceDetailsInteractor,
            private val permissionUtil: PermissionUtil
) : SmartDeviceDetailsContract.Presenter {

    // Every call goes through ?., so events that arrive while no view is set are silently dropped.
    private var view: SmartDeviceDetailsContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()


    override fun setView(view: SmartDeviceDetailsContract.View) {
        this.view = view
    }

    override fun checkDevice() {
        smartDeviceDetailsInteractor.observeSettings(disposable) {
            // The permission set is looked up by the same key the activity passes to the
            // permission screen, which keeps the check and the screen in step.
            if (!permissionUtil.hasAllRequiredPermissionsForDetails("sdk_device_air_smart", it)) {
                view?.navigateToPermissions()
            } else {
                startSelfCheck()
            }
        }
    }

    override fun resume() {
        val disposable = smartDeviceDetailsInteractor.stateObservable
                .performOnBackOutOnMain()
                .subscribe { event ->
                    when (event) {
                        is SpirometrySelfCheckEvent.AirSmart.Loading -> {
                            println("Loading... ")
                            view?.showConnectingStatus()
                        }
                        is SpirometrySelfCheckEvent.AirSmart.Connected -> {
                            view?.showConnectedStatus()
                        }
                        is SpirometrySelfCheckEvent.AirSmart.Failure -> {
                            view?.showNotConnectedStatus(event.status)
                        }
                    }
                }
        // this.disposable is the shared field; the local val above shadows it.
        disposable.addTo(this.disposable)
    }

    override fun pause() {
        // clear() disposes every subscription but leaves the composite usable, so the next resume
        // can add to it again. dispose() would instead dispose anything added later straight away.
        disposable.clear()
    }

    override fun destroy() {
        permissionUtil.destroy()
        smartDeviceDetailsInteractor.destroySelfChecker()
    }

    private fun startSelfCheck() {
        smartDeviceDetailsInteractor.selfCheck(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Request codes other than these two, and any result code not listed, are ignored.
        when (requestCode) {
            // Returned from the permission screen
            PermissionActivity.PERMISSION_REQUEST_CODE -> {
                when (resultCode) {
                    PermissionActivity.RESULT_ALL_PERMISSIONS_GRANTED -> {
                        checkDevice()
                    }
                    PermissionActivity.RESULT_PERMISSION_DENIED -> {
                        view?.finishActivity()
                    }
                    PermissionActivity.RESULT_SWITCH_DEVICE -> {
                        view?.navigateToAirNextDevice()
                    }
                }
            }
            // Returned from the switch device screen
            SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        view?.navigateToAirNextDevice()
                    }
                    Activity.RESULT_CANCELED -> {
                        view?.finishActivity()
                    }
                }
            }
        }
    }

    override fun onSwitchDeviceButtonClick() {
        view?.navigateToSwitchDevice()
    }

    override fun onTryAgainButtonClick() {
        checkDevice()
    }
}
