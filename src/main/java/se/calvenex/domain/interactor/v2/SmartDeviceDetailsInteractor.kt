/*
 * Runs a device self-check and exposes its events through stateObservable. selfCheck waits for the
 * first settings value before checking. destroySelfChecker tears the checker down, and
 * observeSettings passes one settings snapshot to a callback.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.SpirometrySelfCheckEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SelfCheckerDataSource
import se.calvenex.domain.source.SettingsDataSource

class SmartDeviceDetailsInteractor @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val selfCheckerDataSource: SelfCheckerDataSource
) {

    val stateObservable: Observable<SpirometrySelfCheckEvent> = selfCheckerDataSource.getStream()

    fun selfCheck(disposable: CompositeDisposable) {

        // The settings value itself is ignored. Its first arrival only gates the single check.
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe {
                selfCheckerDataSource.check()
            }.addTo(disposable)
    }

    fun destroySelfChecker() {
        selfCheckerDataSource.destroy()
    }

    fun observeSettings(disposable: CompositeDisposable, action: (Settings) -> Unit) {
        // Delivers only the first settings value, then completes.
        settingsDataSource.getSettingsStream()
            .take(1).subscribe {
                action(it)
            }.addTo(disposable)
    }


}
