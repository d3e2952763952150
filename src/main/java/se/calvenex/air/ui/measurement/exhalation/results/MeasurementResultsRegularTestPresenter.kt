/*
 * Links the results screen to a results interactor, a settings source and analytics. resume opens
 * three subscriptions that share one CompositeDisposable. Settings drive the display mode. Result
 * models refresh the view or navigate to a new test. Save outcomes toggle progress, send
 * analytics, and either close the screen or show an error. pause clears that disposable, so after
 * a pause nothing reaches the view until resume runs again. Clicks on selection, best result and
 * delete are passed to the interactor.
 */
package se.calvenex.air.ui.measurement.exhalation.results

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.interactor.v2.MeasurementResultsRegularTestInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class MeasurementResultsRegularTestPresenter @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val measurementResultsRegularTestInteractor: MeasurementResultsRegularTestInteractor,
    private val sendAnalytics: SendAnalytics,
    private val disposable: CompositeDisposable
) : MeasurementResultsRegularTestContract.Presenter {

    private var view: MeasurementResultsRegularTestContract.View? = null

    override fun setView(view: MeasurementResultsRegularTestContract.View?) {
        // checkNotNull throws IllegalStateException on null, so setView(null) fails instead of
        // detaching; the view stays set until it is replaced.
        this.view = checkNotNull(view)
    }

    override fun resume() {
        settingsDataSource.getSettingsStream()
            .performOnBackOutOnMain()
            .subscribe {
                view?.setShowMode(it)
            }.addTo(disposable)

        // Handles each model by its type: CalculationCompleted hides the progress dialog,
        // UpdateResult refreshes the shown result, and AddTest opens the test screen.
        measurementResultsRegularTestInteractor.observeMeasurementResult(disposable) {
            when (it) {
                is MeasurementResultUiModel.CalculationCompleted -> {
                    view?.hideProgressDialog()
                }
                is MeasurementResultUiModel.UpdateResult -> {
                    // An UpdateResult whose session has no results is dropped completely: it sends
                    // no telemetry and makes no view update.
                    if (it.session.results.isNotEmpty()) {
                        if (it.shouldSendTelemetry) {
                            sendTelemetry()
                        }
                        view?.updateView(it)
                        // A null premium flag counts as not premium, so the premium table stays
                        // hidden.
                        val isPremium = it.user.isPremium ?: false
                        // The same flag chooses which test is shown and is passed on, so the view
                        // knows which one it received.
                        if (it.shouldShowBestResult) {
                            view?.showSelectedResult(it.bestCalculatedTest, isPremium, it.shouldShowBestResult)
                        } else {
                            view?.showSelectedResult(it.calculatedSelectedTest, isPremium, it.shouldShowBestResult)
                        }
                    }
                }
                is MeasurementResultUiModel.AddTest -> {
                    view?.navigateToPerformTest()
                }
            }
        }

        // Loading forwards its flag to the progress dialog, and Success logs the save and closes
        // the measurement.
        measurementResultsRegularTestInteractor.observeApi(disposable) {
            when (it) {
                is Outcome.Loading -> {
                    view?.showProgressDialog(it.loading)
                }
                is Outcome.Success -> {
                    sendAnalytics.sendEvent(
                        "spirometry",
                        "result_saved_success"
                    )
                    view?.finishMeasurement()
                }
                is Outcome.Failure -> {
                    // A failure is logged only when its error has a message, but the error dialog
                    // is shown in both cases.
                    it.error.message?.let { failureMessage ->
                        sendAnalytics.sendEvent(
                            "spirometry",
                            "result_saved_fail",
                            failureMessage
                        )
                    }
                    view?.showSaveErrorDialog()
                }
            }
        }
    }

    override fun updateSettings(key: String) {
        settingsDataSource.invertValue(key)
    }

    private fun sendTelemetry() {
        // Each telemetry request starts a new observeResult subscription on the shared disposable.
        measurementResultsRegularTestInteractor.observeResult(disposable) {
            sendAnalytics.reportTrialEvent(it)
        }
    }

    override fun pause() {
        // clear() disposes every subscription but leaves the CompositeDisposable usable, so a
        // later resume can subscribe again.
        disposable.clear()
    }

    override fun onSelectionClick(selectedIndex: Int) {
        measurementResultsRegularTestInteractor.updateSelection(selectedIndex)
    }

    override fun onBestResultClick() {
        measurementResultsRegularTestInteractor.bestResultSelected()
    }

    override fun onDeleteClick() {
        view?.showConfirmToDeleteDialog()
    }

    override fun performDelete() {
        measurementResultsRegularTestInteractor.deleteSelection(disposable)
    }

    override fun onBackPressed() {
        measurementResultsRegularTestInteractor.observeResult(disposable) {
            // Once the recommended number of trials is reached, going back saves at once;
            // otherwise the user is asked to confirm leaving.
            if (it.isRecommendedTrialsReached()) {
                saveTrialResults()
            } else {
                view?.showConfirmToExitDialog()
            }
        }
    }

    override fun addTest() {
        view?.navigateToPerformTest()
    }

    override fun discardSession() {
        view?.finishMeasurement()
    }

    override fun saveSession() {
        saveTrialResults()
    }

    /**
     * Shared by the automatic save on back press and by the explicit saveSession.
     */
    private fun saveTrialResults() {
        measurementResultsRegularTestInteractor.saveSpirometryResults(disposable)
    }

    override fun destroy() {
        // Do nothing
    }
}
