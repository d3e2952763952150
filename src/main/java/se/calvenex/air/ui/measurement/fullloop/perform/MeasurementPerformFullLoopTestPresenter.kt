/*
 * Drives a spirometry full-loop test screen by relaying interactor callbacks to the view and
 * starting a measurement only when permissions pass and a device address is saved. setView must
 * come first: every view call is null-safe, so events that arrive before a view is set are
 * silently dropped. resume subscribes to the calculation, timer, measurement-state, request and
 * geohash streams through the shared CompositeDisposable, and pause stops the measurement and
 * geohash work and clears that container, so the next resume subscribes afresh. Activity results
 * loop back into checkPermissions or end the measurement, and the push-phase flag is the only
 * state carried between timer ticks.
 */
package se.calvenex.air.ui.measurement.fullloop.perform

import android.app.Activity
import android.content.Intent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.interactor.v2.MeasurementPerformFullLoopTestInteractor
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.SpirometryMeasurementEvent

class MeasurementPerformFullLoopTestPresenter @Inject constructor(
    private val measurementPerformFullLoopTestInteractor: MeasurementPerformFullLoopTestInteractor,
    private val permissionUtil: PermissionUtil,
    private val disposable: CompositeDisposable
) : MeasurementPerformFullLoopTestContract.Presenter {

    private var view: MeasurementPerformFullLoopTestContract.View? = null
    /**
     * Makes showPushPhaseReached fire once per push phase; it is cleared again whenever the timer
     * drops below two seconds.
     */
    private var isPushPhaseReached = false
    override fun setView(view: MeasurementPerformFullLoopTestContract.View?) {
        // Passing null throws IllegalStateException here instead of leaving the presenter without
        // a view.
        this.view = checkNotNull(view)
    }

    override fun checkPermissions() {
        // The "sdk_device_air_next" device with an empty address goes to device selection before
        // any permission check; other devices go to the permission screen only when a permission
        // is missing, and nothing happens otherwise.
        measurementPerformFullLoopTestInteractor.observeSettings(disposable) { setting ->
            if (setting.spirometerDevice == "sdk_device_air_next" && setting.spirometerAddress.isEmpty()) {
                view?.navigateToSwitchDevice()
            } else if (!permissionUtil.hasAllRequiredPermissionsForMeasurement(
                    setting.spirometerDevice,
                    setting
                )
            ) {
                view?.navigateToPermissions(setting.spirometerDevice)
            }
        }
    }

    override fun resume() {
        // Shown at once so the screen shows connecting before the first measurement-state event
        // arrives.
        view?.showConnectingView()
        // Both a completed calculation here and a Finished measurement state lead to
        // showCheckAnimations.
        measurementPerformFullLoopTestInteractor.observeCalculateSession(disposable) { result ->
            when (result) {
                is MeasurementResultUiModel.CalculateError -> {
                    view?.showCalculateError(result.error)
                }
                is MeasurementResultUiModel.CalculationCompleted -> {
                    view?.showCheckAnimations()
                }
            }
        }
        measurementPerformFullLoopTestInteractor.observeTimerChanges(
            disposable,
            action = { millis ->
                view?.updateTimer(millis)
                val currentTime = millis/1000.0
                if(currentTime< 2){
                    isPushPhaseReached = false
                    view?.showPushInstructions()
                } else if(currentTime>2 && !isPushPhaseReached){
                    isPushPhaseReached = true
                    view?.showPushPhaseReached()
                }
            })
        // The measurement has two separate stop paths: DeviceDisconnected and DeviceError only
        // stop the progress counter, while CheckFirmware leaves for the firmware update screen.
        measurementPerformFullLoopTestInteractor.observeMeasurementState(
            disposable,
            action = { state ->
                if (state is SpirometryMeasurementEvent.Initializing) {
                    view?.showConnectingView()
                } else if (state is SpirometryMeasurementEvent.Initialized) {
                    view?.showMeasurementView()
                } else if (state is SpirometryMeasurementEvent.ExhaleWaiting) {
                    view?.resetProgressCounter()
                } else if (state is SpirometryMeasurementEvent.ExhaleStopped) {
                    view?.stopProgressCounter()
                } else if (state is SpirometryMeasurementEvent.Receiving) {
                    view?.showMeasurementRecieved(state.progress)
                } else if (state is SpirometryMeasurementEvent.InhaleWaiting) {
                    view?.showInhaleShouldStart()
                } else if (state is SpirometryMeasurementEvent.InhaleStarted) {
                    view?.showInhaleInProgress()
                } else if (state is SpirometryMeasurementEvent.Processing) {
                    view?.showMeasurementProcessing()
                } else if (state is SpirometryMeasurementEvent.Finished) {
                    view?.showCheckAnimations()
                } else if (state is SpirometryMeasurementEvent.DeviceDisconnected) {
                    view?.stopProgressCounter()
                } else if (state is SpirometryMeasurementEvent.DeviceError) {
                    view?.stopProgressCounter()
                }else if (state is SpirometryMeasurementEvent.CheckFirmware) {
                    view?.navigateToFirmwareUpdate()
                }
            }
        )
        // Runs after the observers above are registered, so the state and timer callbacks are in
        // place before a measurement can begin.
        startMeasurement()
        startGeoHash()
    }



    private fun startGeoHash() {
        measurementPerformFullLoopTestInteractor.observeGeoHash(disposable) {
            // Each geohash emitted is saved through the interactor while the screen is resumed.
            measurementPerformFullLoopTestInteractor.saveGeoHash(it.geoHash)
        }
    }

    private fun stopGeoHashService() {
        measurementPerformFullLoopTestInteractor.stopGeoHash()
    }

    override fun startMeasurement() {

        // Permissions are checked again for each request because they may have changed since
        // checkPermissions ran.
        measurementPerformFullLoopTestInteractor.observeSpirometryRequest(
            disposable,
            action = { request ->
                val hasAllPermissions =
                    permissionUtil.hasAllRequiredPermissionsForMeasurement(
                        request.settings.spirometerDevice,
                        request.settings
                    )
                var isConnected: Boolean = if (request.settings.spirometerAddress.isNotEmpty()){
                    true
                }else{
                    false
                }
                if(hasAllPermissions && isConnected) {
                    // The measurement starts only when both conditions hold; otherwise the request
                    // is ignored with no message to the view.
                    measurementPerformFullLoopTestInteractor.startMeasurement(request)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results are matched first on the request code and then on the result code; any pair
            // not listed here is ignored.
            FirmwareUpdateActivity.FIRMWARE_UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    FirmwareUpdateActivity.RESULT_FIRMWARE_UPDATE_FAIL -> view?.finishMeasurement()
                    FirmwareUpdateActivity.RESULT_BACK_PRESSED -> view?.finishMeasurement()
                }
            }
            MeasurementResultsFullLoopTestActivity.REQUEST_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST -> {
                when (resultCode) {
                    MeasurementResultsFullLoopTestActivity.RESULT_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST_FINISHED -> view?.finishMeasurement()
                }
            }
            SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE -> {
                when (resultCode) {
                    // OK and return-to-caller both rerun the device and permission checks against
                    // whatever device is now saved.
                    Activity.RESULT_OK -> checkPermissions()
                    Activity.RESULT_CANCELED -> view?.finishMeasurement()
                    SwitchDeviceActivity.RESULT_CODE_RETURN_TO_CALLING_ACTIVITY -> checkPermissions()
                }
            }
            PermissionActivity.PERMISSION_REQUEST_CODE -> {
                when(resultCode){
                    PermissionActivity.RESULT_ALL_PERMISSIONS_GRANTED -> checkPermissions()
                    PermissionActivity.RESULT_PERMISSION_DENIED -> view?.finishMeasurement()
                    // Sends the user from the permission screen to device selection instead of
                    // ending the measurement.
                    PermissionActivity.RESULT_SWITCH_DEVICE -> view?.navigateToSwitchDevice()
                }
            }
        }
    }

    override fun pause() {
        stopGeoHashService()
        // Stopped before the subscriptions are cleared so the device session ends while the
        // callbacks that track it are still attached.
        measurementPerformFullLoopTestInteractor.stopMeasurement()
        // clear() leaves the container usable, which the next resume depends on; dispose() would
        // reject every later subscription.
        disposable.clear()
    }

    override fun destroy() {
        permissionUtil.destroy()
    }

    override fun onSwitchDeviceClicked() {
        view?.navigateToSwitchDevice()
    }

    override fun handleBackPressed() {
        // The interactor decides whether back goes to the results screen (true) or to the normal
        // back action (false).
        measurementPerformFullLoopTestInteractor.observeBackNavigation(disposable) {
            if (it){
                view?.navigateToResults()
            } else {
                view?.onBackPress()
            }
        }

    }
}
