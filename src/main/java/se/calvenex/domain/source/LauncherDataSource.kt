/*
 * Contract for the launcher flow: callers start it with a request and settings, drive it through
 * test, measurement, device and permission steps, and observe both the launcher state and where to
 * navigate. State and navigation come out on two separate streams, so a caller needs to watch
 * both.
 */
package se.calvenex.domain.source

import com.callefen.sdk.launcher.LauncherClient

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.SpirometrySession

interface LauncherDataSource {
    fun getStream(): Observable<LauncherState>
    fun getNavigationStream(): Observable<LauncherDestination>
    /**
     * The request may be null; settings are always required.
     */
    fun initRequest(request: LauncherClient.Request?, settings: Settings)
    fun showMeasurementResults()
    /**
     * Takes a stream of strings and the caller's CompositeDisposable, so clearing that container
     * ends whatever subscription the implementation adds to it.
     */
    fun saveDevice(clickObservable: Observable<String>, disposable: CompositeDisposable)
    fun updatePermissionState(isBluetoothError: Boolean, isLocationError: Boolean)
    fun startTest()
    fun startMeasurement()
    fun switchSpirometer()
    /**
     * Lets callers push a state directly, alongside the state changes made by the action methods.
     */
    fun updateState(launcherState: LauncherState)
    fun saveSession(currentSession: SpirometrySession)
    fun handleFirmwareError()
}
