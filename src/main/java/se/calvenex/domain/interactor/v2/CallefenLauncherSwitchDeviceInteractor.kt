/*
 * Gives the device-switch screen the launcher state and navigation streams, and passes
 * preferred-device saving on to LauncherDataSource.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.source.LauncherDataSource

class CallefenLauncherSwitchDeviceInteractor @Inject constructor(
    private val launcherDataSource: LauncherDataSource
) {
    val stateObservable: Observable<LauncherState> = launcherDataSource.getStream()
    val destinationObservable: Observable<LauncherDestination> = launcherDataSource.getNavigationStream()

    /**
     * Both the stream of clicked strings and the caller's CompositeDisposable go unchanged to
     * LauncherDataSource.saveDevice.
     */
    fun savePreferredDevice(
        clickObservable: Observable<String>,
        disposable: CompositeDisposable
    ) = launcherDataSource.saveDevice(clickObservable, disposable)
}
