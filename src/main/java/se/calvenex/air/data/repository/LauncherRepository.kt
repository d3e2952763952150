/*
 * Holds the launcher flow's state and drives its navigation, publishing state changes on a
 * BehaviorSubject and destinations on a PublishSubject. Each operation builds a new LauncherState
 * from currentState through the copy methods, writes it back and pushes it with updateState;
 * getStream also writes each emitted state back into currentState. initRequest stores the incoming
 * request, which saveSession and handleFirmwareError later wrap into a LauncherClient.Result, so
 * it needs to run before them. The shouldReturnWhenSelected flag set by switchSpirometer or
 * startTest decides where saveDevice navigates once a device is picked.
 */
package se.calvenex.air.data.repository

import com.callefen.sdk.launcher.LauncherClient

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.air.data.mapper.LauncherMeasurementMapper
import se.calvenex.air.data.mapper.LauncherProfileMapper
import se.calvenex.domain.addTo
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.source.LauncherDataSource
import se.calvenex.domain.source.SettingsDataSource

class LauncherRepository @Inject constructor(
        private val launcherProfileMapper: LauncherProfileMapper,
        private val launcherMeasurementMapper: LauncherMeasurementMapper,
        private val settingsDataSource: SettingsDataSource
) : LauncherDataSource {

    // Sentinel that is filtered out of the state stream
    private val EMPTY = Any()
    private var currentState: LauncherState = LauncherState.EMPTY
    /**
     * A PublishSubject does not replay, so a destination sent while nobody subscribes is lost; the
     * state subject instead replays the latest state.
     */
    private val navigationPublisher = PublishSubject.create<LauncherDestination>()
    /**
     * Starting with the sentinel means no state reaches subscribers until updateState is first
     * called.
     */
    private val statePublisher: BehaviorSubject<Any> = BehaviorSubject.createDefault(EMPTY)

    override fun getNavigationStream(): Observable<LauncherDestination> {
        return navigationPublisher
    }

    override fun getStream(): Observable<LauncherState> {
        return statePublisher
                .filter { it !== EMPTY }
                .cast(LauncherState::class.java)
                .map {
                    // Each emitted state is written back here, so a state passed to updateState
                    // from outside also becomes the base for later copies.
                    currentState = it
                    it
                }
    }

    override fun initRequest(request: LauncherClient.Request?, settings: Settings) {
        // A null request yields an error result with code ERROR, and the address, request and
        // profile are left as they were.
        if (request == null) {
            var result = LauncherClient.Result.createErrorResult(
                    request,
                    "LauncherClient.Request cannot be null",
                    "0"
            )
            currentState = currentState.copyResult(result)
            currentState = currentState.copyCode(LauncherClient.Result.Code.ERROR)
            updateState(currentState)
        } else {
            // The address comes from the given settings, and the request's profile is mapped into
            // the domain profile before the single state update.
            currentState = currentState.copyAddress(settings.launcherDeviceAddress)
            currentState = currentState.copyRequest(request)
            currentState = currentState.copyCode(LauncherClient.Result.Code.SUCCESS)

            currentState = currentState.copyProfile(launcherProfileMapper.map(request.profile))
            updateState(currentState)
        }
    }

    override fun updateState(launcherState: LauncherState) {
        statePublisher.onNext(launcherState)
    }

    override fun switchSpirometer() {
        currentState = currentState.copyShouldReturnWhenSelected(true)
        updateState(currentState)
        navigationPublisher.onNext(LauncherDestination.SwitchDevice)
    }

    override fun startTest() {
        currentState = currentState.copyShouldReturnWhenSelected(false)
        updateState(currentState)
        // With no stored address, the user has to pick a device first; saveDevice then starts the
        // measurement, because the flag was just cleared.
        if(currentState.deviceAddress.length == 0) {
            navigationPublisher.onNext(LauncherDestination.SwitchDevice)
        } else {
            startMeasurement()
        }
    }

    private fun saveDeviceAddress(deviceAddress: String) {
        // Persists the chosen address under a settings key and also updates the state, so
        // startTest finds a non-empty address afterwards.
        settingsDataSource.set("application_file_cache_key_preferred_launcher_device_address", deviceAddress)
        currentState = currentState.copyAddress(deviceAddress)
        updateState(currentState)
    }

    override fun saveDevice(
            clickObservable: Observable<String>,
            disposable: CompositeDisposable
    ) {
        clickObservable
                .map { Pair(it, currentState) }
                .map {
                    val (deviceAddress) = it
                    saveDeviceAddress(deviceAddress)
                    it
                }.subscribe {
                    if (it.second.shouldReturnWhenDeviceSelected) {
                        returnToMain()
                    } else {
                        startMeasurement()
                    }
                }.addTo(disposable)
    }

    private fun returnToMain() {
        navigationPublisher.onNext(LauncherDestination.ReturnFromSwitchDevice)
    }

    override fun startMeasurement() {
        navigationPublisher.onNext(LauncherDestination.StartMeasurement)
    }

    override fun showMeasurementResults() {
        navigationPublisher.onNext(LauncherDestination.MeasurementResult)
    }

    override fun updatePermissionState(isBluetoothError: Boolean, isLocationError: Boolean) {
        currentState = currentState.copyIsBluetoothError(isBluetoothError)
        currentState = currentState.copyIsLocationError(isLocationError)
        updateState(currentState)
    }

    override fun saveSession(currentSession: SpirometrySession) {
        currentState = currentState.copySession(currentSession)
        // The session is put into the state before mapping so the measurement carries it; the
        // result is delivered as a navigation event rather than a state update.
        val launcherMeasurement = launcherMeasurementMapper.map(currentState)
        val result = LauncherClient.Result.createResult(
                currentState.request,
                launcherMeasurement
        )
        navigationPublisher.onNext(LauncherDestination.MeasurementComplete(result))
    }

    override fun handleFirmwareError() {
        // Uses the stored request, so the error result is tied to the request given to
        // initRequest, and sets code ERROR as the null-request path does.
        val result = LauncherClient.Result.createErrorResult(
                currentState.request,
                "Firmware error. Log into AirMD app > Settings to update your spirometer",
                "1"
        )
        currentState = currentState.copyResult(result)
        currentState = currentState.copyCode(LauncherClient.Result.Code.ERROR)
        updateState(currentState)
    }

}
