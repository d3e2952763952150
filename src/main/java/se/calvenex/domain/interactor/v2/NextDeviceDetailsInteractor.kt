/*
 * Connects the device details screen to the spirometry self-checker and to settings. The screen
 * observes stateObservable for self-check events, starts a check with a request, and can destroy
 * the self-checker. Settings are read just once, through the caller's CompositeDisposable.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SpirometrySelfCheckEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.model.Settings
import se.calvenex.domain.source.SelfCheckerDataSource
import se.calvenex.domain.source.SettingsDataSource

class NextDeviceDetailsInteractor @Inject constructor (private val selfCheckerDataSource: SelfCheckerDataSource, private val settingsDataSource: SettingsDataSource)  {

    val stateObservable: Observable<SpirometrySelfCheckEvent> = selfCheckerDataSource.getStream()

    fun selfCheck(selfCheckerRequest: SelfCheckerRequest) {
        selfCheckerDataSource.check(selfCheckerRequest)
    }

    fun destroySelfChecker() {
        selfCheckerDataSource.destroy()
    }

    /**
     * Takes only the first settings value and hands it to action; disposing the passed
     * CompositeDisposable before it arrives means action never runs.
     */
    fun observeSettings(disposable: CompositeDisposable, action: (settings: Settings) -> Unit) {
        settingsDataSource.getSettingsStream()
            .take(1)
            .subscribe(action)
            .addTo(disposable)
    }

}
