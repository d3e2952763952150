/*
 * Connects a launcher screen to its launcher data source and its settings source. It passes on the
 * launcher's state and navigation streams, and it forwards user actions and permission or firmware
 * errors straight to the launcher source. Both methods that read settings take only the first
 * settings value, then add their subscription to the caller's CompositeDisposable, so disposing it
 * cancels a read that is still pending.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.sdk.launcher.LauncherClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.LauncherDataSource
import se.calvenex.domain.source.LauncherMeasurementDataSource
import se.calvenex.domain.source.SettingsDataSource

class CallefenLauncherInteractor @Inject constructor(
    private val launcherDataSource: LauncherDataSource,
    launcherMeasurementDataSource: LauncherMeasurementDataSource,
    private val settingsDataSource: SettingsDataSource
) {

    /**
     * Kotlin runs init blocks and property initializers in the order they are declared, so the
     * measurement cache is cleared before stateObservable and destinationObservable ask the
     * launcher source for its streams.
     */
    init {
        // Clear cached measurements
        launcherMeasurementDataSource.clearCache()
    }
    val stateObservable: Observable<LauncherState> = launcherDataSource.getStream()

    val destinationObservable: Observable<LauncherDestination> = launcherDataSource.getNavigationStream()

    fun switchSpirometer() = launcherDataSource.switchSpirometer()

    fun startTest() = launcherDataSource.startTest()

    /**
     * The request may be null and is passed on unchanged together with the first settings value;
     * if the settings stream never emits, or the caller disposes first, initRequest is never
     * called.
     */
    fun initLaunchRequest(request: LauncherClient.Request?, disposable: CompositeDisposable) {
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe { launcherDataSource.initRequest(request, it) }
            .addTo(disposable)
    }

    fun updateLocationState(isBluetoothError: Boolean, isLocationError: Boolean) {
        launcherDataSource.updatePermissionState(isBluetoothError, isLocationError)
    }

    fun onFirmwareError() {
        launcherDataSource.handleFirmwareError()
    }

    fun updateLocationPermission(isPermanentlyDenied: Boolean) {
        // Unlike updateLocationState, which passes Bluetooth and location error flags to the
        // launcher source, this stores the permanently-denied flag in settings under a fixed key.
        settingsDataSource.set("application_file_cache_key_location_permanently_denied", isPermanentlyDenied)
    }

    fun observeSettings(disposable: CompositeDisposable, action: (settings: Settings) -> Unit) {
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe(action)
            .addTo(disposable)
    }
}
