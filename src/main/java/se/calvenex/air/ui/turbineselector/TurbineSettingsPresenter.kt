/*
 * Relays turbine selection state from TurbineSettingsInteractor to the view. While resumed, it
 * maps each emitted state to calls that show the selection, toggle the save button or finish. Taps
 * and saves go to the interactor along with the same CompositeDisposable, so pause clears both the
 * state subscription and any work started from them.
 */
package se.calvenex.air.ui.turbineselector

import com.callefen.android.sdk.descriptors.TurbineType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.TurbineSettingsInteractor
import se.calvenex.domain.interactor.v2.TurbineSettingsState
import se.calvenex.domain.performOnBackOutOnMain

class TurbineSettingsPresenter @Inject constructor(
    private val turbineSettingsInteractor: TurbineSettingsInteractor
) : TurbineSettingsContract.Presenter {

    private var view: TurbineSettingsContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: TurbineSettingsContract.View?) {
        // A null view fails at once with IllegalStateException instead of being stored.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        turbineSettingsInteractor
            .modelObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is TurbineSettingsState.Update -> {
                        // Before anything has been selected, the save button is disabled and
                        // neither option is marked. Once a type is selected, the button is enabled
                        // and the matching option is shown as selected.
                        if (it.model.previouslySelected) {
                            view?.updateSaveButton(true)
                            when (it.model.turbineType) {
                                TurbineType.REUSABLE -> view?.selectResusable()
                                TurbineType.DISPOSABLE -> view?.selectDisposable()
                            }
                        } else {
                            view?.updateSaveButton(false)
                        }
                    }
                    is TurbineSettingsState.Saved -> view?.onTurbineSaved()
                }
            }
            .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun saveClicked() {
        turbineSettingsInteractor.saveTurbineSettings(disposable)
    }

    override fun updateSelection(turbineType: TurbineType) {
        turbineSettingsInteractor.updateSelection(turbineType, disposable)
    }

    override fun destroy() {
    }
}
