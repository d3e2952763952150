/*
 * Drives the regular exhalation test screen by subscribing to the interactor's settings, timer,
 * calculation, measurement-state and geohash streams and turning each event into a view call.
 * Every subscription is added to one shared CompositeDisposable: resume opens them and pause
 * clears them after stopping the geohash and the measurement. Device and permission checks send
 * the user to the switch-device or permission screens. onActivityResult feeds those screens'
 * outcomes back into checkPermissions or ends the measurement. Two flags keep the Air Smart
 * warning and the push-phase notice from repeating.
 */
package se.calvenex.air.ui.measurement.exhalation.perform

import android.app.Activity
import android.content.Intent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract.View
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.interactor.v2.MeasurementPerformRegularTestInteractor
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.SpirometryMeasurementEvent

/**
 * The presenter class for measurement.
 *
 */
class MeasurementPerformRegularTestPresenter
/**
 * The CompositeDisposable is passed to every observe call; pause uses clear rather than dispose,
 * so the same container accepts new subscriptions on the next resume.
 */
@Inject constructor(private val measurementPerformRegularTestInteractor: MeasurementPerformRegularTestInteractor,
                    private val permissionUtil: PermissionUtil,
                    private val disposable: CompositeDisposable)
    : MeasurementPerformRegularTestContract.Presenter {

    // Every call goes through ?., so events arriving before setView are silently dropped.
    private var view: View? = null
    // Never reset, so the warning appears at most once for the lifetime of this presenter, even
    // across repeated resume calls.
    private var isAirSmartWarningShown: Boolean = false
    private var isPushPhaseReached: Boolean = false

    override fun setView(view: View?) {
        // Throws IllegalStateException if given null, despite the nullable parameter type.
        this.view = checkNotNull(view)
    }

    override fun checkPermissions() {
        measurementPerformRegularTestInteractor.observeSettings(disposable) { settings ->
            if (settings.spirometerDevice == "sdk_device_air_next" && settings.spirometerAddress.isEmpty()) {
                view?.navigateToSwitchDevice()
            } else if (!permissionUtil.hasAllRequiredPermissionsForMeasurement(settings.spirometerDevice, settings)) {
                view?.navigateToPermissions(settings.spirometerDevice)
            }
        }
    }


    // Handlers are registered before startGeoHash and startMeasurement, so they are already in
    // place when the measurement is requested.
    override fun resume() {
        view?.showConnectingView()
        measurementPerformRegularTestInteractor.observeSettings(disposable) { settings ->
            if (settings.spirometerDevice == "sdk_device_air_smart" && !isAirSmartWarningShown) {
                isAirSmartWarningShown = true
                view?.showAirSmartWarningDialog()
            }
        }

        measurementPerformRegularTestInteractor.observeTimerChanges(disposable) { millis ->
            view?.updateTimer(millis)
            // Example: 1500 ms gives 1.5 s, which shows push instructions; 2500 ms gives 2.5 s,
            // which reports the push phase once; exactly 2000 ms matches neither branch.
            val seconds = millis / 1000.0

            if (seconds < 2.0) {
                // Clearing the flag here lets the push-phase notice fire again if the timer drops
                // back below two seconds.
                isPushPhaseReached = false
                view?.showPushInstructions()
            } else if (seconds > 2.0 && !isPushPhaseReached) {
                isPushPhaseReached = true
                view?.showPushPhaseReached()
            }
        }

        measurementPerformRegularTestInteractor.observeCalculateSession(disposable) {
            when (it) {
                is MeasurementResultUiModel.CalculateError -> {
                    view?.showCalculateError(it.error)
                }
                is MeasurementResultUiModel.CalculationCompleted -> {
                    // A completed calculation shows the same check animations as a Finished
                    // measurement event.
                    view?.showCheckAnimations()
                }
            }
        }

        measurementPerformRegularTestInteractor.observeMeasurementState(disposable) {
            // Event types not listed here fall through the when and are ignored.
            when (it) {
                is SpirometryMeasurementEvent.Initializing -> {
                    view?.showConnectingView()
                }
                is SpirometryMeasurementEvent.Initialized -> {
                    view?.showMeasurementView()
                }
                is SpirometryMeasurementEvent.ExhaleWaiting -> {
                    view?.resetProgressCounter()
                }
                is SpirometryMeasurementEvent.Receiving -> {
                    view?.showMeasurementRecieved(it.progress)
                }
                is SpirometryMeasurementEvent.ExhaleStopped -> {
                    view?.stopProgressCounter()
                }
                is SpirometryMeasurementEvent.Processing -> {
                    view?.showMeasurementProcessing()
                }
                is SpirometryMeasurementEvent.Finished -> {
                    view?.showCheckAnimations()
                }
                is SpirometryMeasurementEvent.DeviceDisconnected -> {
                    view?.showDeviceErrorView()
                }
                is SpirometryMeasurementEvent.DeviceError -> {
                    view?.showErrorAnimations()
                }
                is SpirometryMeasurementEvent.CheckFirmware -> {
                    view?.navigateToFirmwareUpdate()
                }
            }
        }

        startGeoHash()
        startMeasurement()
    }

    private fun startGeoHash() {
        // Every emitted geohash is saved as it arrives, until pause stops the service.
        measurementPerformRegularTestInteractor.observeGeoHash(disposable,
                {geoHashEvent ->
                    measurementPerformRegularTestInteractor.saveGeoHash(geoHashEvent.geoHash)
                })
    }

    override fun startMeasurement() {
        measurementPerformRegularTestInteractor.observeSpirometryRequest(disposable) {

            // Checks the full permission set the chosen device needs, not only location.
            val isLocationPermissionGranted =  permissionUtil.hasAllRequiredPermissionsForMeasurement(it.settings.spirometerDevice, it.settings)
            // Air Smart counts as connected without an address; any other device needs a non-empty
            // address. Example: Air Next with "" is not started.
            val isConnectedToDevice = it.settings.spirometerDevice == "sdk_device_air_smart" || it.settings.spirometerAddress.length > 0

            // If either check fails the request is dropped without any view call; checkPermissions
            // is what routes the user.
            if (isLocationPermissionGranted && isConnectedToDevice) {
                measurementPerformRegularTestInteractor.startMeasurement(it)
            }
        }
    }

    /**
     * Reacts to the results of screens started from the measurement.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Success and both custom switch results re-run checkPermissions against the new
            // settings; cancelling ends the measurement.
            SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE -> when (resultCode) {
                Activity.RESULT_OK -> checkPermissions()
                Activity.RESULT_CANCELED -> view?.finishMeasurement()
                SwitchDeviceActivity.RESULT_CODE_SWITCH_TO_CABLE -> checkPermissions()
                SwitchDeviceActivity.RESULT_CODE_RETURN_TO_CALLING_ACTIVITY -> checkPermissions()
            }

            PermissionActivity.PERMISSION_REQUEST_CODE -> when (resultCode) {
                PermissionActivity.RESULT_ALL_PERMISSIONS_GRANTED -> checkPermissions()
                PermissionActivity.RESULT_CONNECT_WITH_CABLE -> checkPermissions()
                PermissionActivity.RESULT_SWITCH_DEVICE -> view?.navigateToSwitchDevice()
                PermissionActivity.RESULT_PERMISSION_DENIED -> view?.finishMeasurement()
            }

            // Only the finished result acts here; any other result code leaves the screen as it
            // is.
            MeasurementResultsRegularTestActivity.REQUEST_CODE_MEASUREMENT_RESULT_REGULAR_TEST -> when (resultCode) {
                MeasurementResultsRegularTestActivity.RESULT_CODE_MEASUREMENT_RESULT_REGULAR_TEST_FINISHED -> view?.finishMeasurement()
            }

            // A failed update or a back press from the update screen ends the measurement; other
            // results are ignored.
            FirmwareUpdateActivity.FIRMWARE_UPDATE_REQUEST_CODE -> when (resultCode) {
                FirmwareUpdateActivity.RESULT_FIRMWARE_UPDATE_FAIL -> view?.finishMeasurement()
                FirmwareUpdateActivity.RESULT_BACK_PRESSED -> view?.finishMeasurement()
            }
        }
    }

    // Geohash and measurement are stopped before the subscriptions are cleared.
    override fun pause() {
        stopGeoHashService()
        measurementPerformRegularTestInteractor.stopMeasurement()
        disposable.clear()
    }

    private fun stopGeoHashService() {
        measurementPerformRegularTestInteractor.stopGeoHash()
    }

    // Releases only permissionUtil, because the subscriptions are already cleared in pause.
    override fun destroy() {
        permissionUtil.destroy()
    }

    override fun onSwitchDeviceClicked() {
        view?.navigateToSwitchDevice()
    }

    override fun handleBackPressed() {
        // The interactor decides whether back goes to the results screen or performs a normal
        // back; the subscription is cleared on pause like the others.
        measurementPerformRegularTestInteractor.observeBackNavigation(disposable, {backToResults ->
            if (backToResults) {
                view?.navigateToResults()
            } else {
                view?.onBackPress()
            }
        })
    }
}
