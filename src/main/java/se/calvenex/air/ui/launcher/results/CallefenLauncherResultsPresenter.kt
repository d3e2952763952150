/*
 * Presents spirometry trial results and turns user actions into interactor calls and analytics
 * events. resume subscribes to three interactor streams. Launcher state is rendered as it is, and
 * destinations become navigation or the end of the session. Each new result model is either cached
 * in currentMeasurementModel and shown, or, for AddTest, answered by asking the interactor to
 * start a measurement. The click and back-press handlers read that cached model, so they depend on
 * at least one UpdateResult having arrived. pause clears the shared CompositeDisposable, and
 * resume subscribes again.
 */
package se.calvenex.air.ui.launcher.results

import com.callefen.android.sdk.sessiongrading.status.TrialStatus

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.LauncherMeasurementResultUiModel
import se.calvenex.domain.interactor.v2.CallefenLauncherResultsInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.LauncherDestination

class CallefenLauncherResultsPresenter @Inject constructor(
    private val callefenLauncherResultsInteractor: CallefenLauncherResultsInteractor,
    private val sendAnalytics: SendAnalytics
) : CallefenLauncherResultsContract.Presenter {

    private var view: CallefenLauncherResultsContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Because this is lateinit, reading it before the first UpdateResult throws
     * UninitializedPropertyAccessException. That holds for onTrialErrorClick, onSelectionClick,
     * onSessionGradingInfoClick and handleBackPressed.
     */
    private lateinit var currentMeasurementModel: LauncherMeasurementResultUiModel.UpdateResult


    override fun setView(view: CallefenLauncherResultsContract.View?) {
        this.view = checkNotNull(view)
    }

    override fun resume() {
        callefenLauncherResultsInteractor.stateObservable
            .performOnBackOutOnMain()
            .subscribe {
                view?.renderView(it)
            }.addTo(disposable)

        callefenLauncherResultsInteractor.destinationObservable
            .performOnBackOutOnMain()
            .subscribe {
                // Destinations other than StartMeasurement and MeasurementComplete are ignored
                // here.
                when (it) {
                    is LauncherDestination.StartMeasurement -> {
                        view?.navigateToStartMeasurement()
                    }
                    is LauncherDestination.MeasurementComplete -> {
                        view?.finishSpirometrySession(it.result)
                    }
                }
            }.addTo(disposable)

        callefenLauncherResultsInteractor.modelObservable
            .distinctUntilChanged()
            .performOnBackOutOnMain()
            .subscribe {
                if (it is LauncherMeasurementResultUiModel.UpdateResult) {
                    if (it.shouldSendTelemetry) {
                        sendTelemetry(it)
                    }
                    currentMeasurementModel = it
                    view?.updateView(it)
                } else if (it is LauncherMeasurementResultUiModel.AddTest) {
                    callefenLauncherResultsInteractor.navigateToStartMeasurement()
                }

            }.addTo(disposable)
    }

    private fun sendTelemetry(it: LauncherMeasurementResultUiModel.UpdateResult) {
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {

    }

    override fun onTrialErrorClick() {
        // The error dialog appears only for a selected trial whose status is not VALID, and only
        // while the best result is not being shown.
        if (currentMeasurementModel.selectedTest.trialStatus != TrialStatus.VALID) {
            if (currentMeasurementModel.shouldShowBestResult.not()) {
                view?.showTrialErrorDialog(currentMeasurementModel.selectedTest.trialStatus)
            }
        }
    }

    override fun onSelectionClick(selectedIndex: Int) {
        callefenLauncherResultsInteractor.onSelectionClicked(selectedIndex)
        // The index is zero-based, so selecting index 0 of three results sends the label "1 of 3
        // selected".
        sendTrialSelectorAnalytics(String.format(Locale.getDefault(),"%d of %d selected", selectedIndex.plus(1), currentMeasurementModel.spirometryResultList.size))
    }

    override fun onBestResultClick() {
        callefenLauncherResultsInteractor.onBestResultClicked()
        sendTrialSelectorAnalytics("best result selected")
    }

    override fun onSessionGradingInfoClick() {
        // No dialog is shown when the model has no session or the session has no grading.
        currentMeasurementModel.session?.sessionGrading?.let {
            view?.showSessionGradingDialog(it)
        }
    }

    override fun addSpirometryTrial() {
        sendAnalytics.sendEvent("spirometry", "button_pressed_next_test")
        view?.navigateToStartMeasurement()
    }

    override fun performDeleteSelectedTrial() {
        sendAnalytics.sendEvent("spirometry", "button_pressed_delete_test")
        // Only asks for confirmation; deleteSelectedTrial does the deletion through the
        // interactor.
        view?.showDeleteTestDialog()
    }

    override fun deleteSelectedTrial() {
        callefenLauncherResultsInteractor.onSelectionDelete()
    }

    override fun finishSpirometrySession() {
        // Finishing a session does the same as saving the trial results.
        saveTrialResults()
    }

    override fun saveTrialResults() {
        callefenLauncherResultsInteractor.saveSpirometryResults()
    }

    private fun sendTrialSelectorAnalytics(label: String) {
        sendAnalytics.sendEvent("spirometry", "button_pressed_trial_selector", label)
    }

    override fun handleBackPressed() {
        // The checks run in order: at the maximal test count the results are saved at once, at the
        // recommended count the user is asked to confirm leaving, and below that count the
        // recommended dialog is shown.
        if (currentMeasurementModel.isMaximalTestsReached()) {
            saveTrialResults()
        } else if (currentMeasurementModel.isRecommendedTrialsReached()) {
            view?.showConfirmToExitDialog()
        } else {
            view?.showRecommendedDialog()
        }
    }
}
