/*
 * Runs the full-loop results screen. It turns three streams opened in resume into View calls:
 * settings, result models and the outcomes of the save API call. Every subscription, including
 * those started by back presses, deletes, saves and telemetry, is added to one shared
 * CompositeDisposable. Because pause clears that disposable, resume must open the streams again
 * each time the screen returns. A save starts from onBackPressed or saveSession, and its Loading,
 * Success or Failure outcome comes back through observeApi.
 */
package se.calvenex.air.ui.measurement.fullloop.results

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.interactor.v2.MeasurementResultsFullLoopTestInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class MeasurementResultsFullLoopTestPresenter @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val measurementResultsFullLoopTestInteractor: MeasurementResultsFullLoopTestInteractor,
    private val sendAnalytics: SendAnalytics,
    private val disposable: CompositeDisposable) : MeasurementResultsFullLoopTestContract.Presenter {

    /**
     * Set by setView. Every later call goes through ?. so it does nothing while the view is null.
     */
    private var view: MeasurementResultsFullLoopTestContract.View? = null

    override fun setView(view: MeasurementResultsFullLoopTestContract.View?) {
        // checkNotNull throws IllegalStateException for null, so this call can never be used to
        // detach the view.
        this.view = checkNotNull(view)
    }

    override fun resume() {

        // Each change to the settings stream re-applies the show mode. The subscription is held in
        // the shared disposable, so pause ends it.
        settingsDataSource.getSettingsStream()
                .performOnBackOutOnMain()
                .subscribe { view?.setShowMode(it) }
                .addTo(disposable)

        measurementResultsFullLoopTestInteractor.observeMeasurementResult(disposable) { model ->
            when (model) {
                is MeasurementResultUiModel.CalculationCompleted -> {
                    view?.hideProgressDialog()
                }
                is MeasurementResultUiModel.UpdateResult -> {
                    // An update with no results is dropped completely, so it sends no telemetry
                    // and leaves the view unchanged.
                    if (model.session.results.isNotEmpty()) {
                        // Telemetry is requested before the view is redrawn, and only when the
                        // model asks for it.
                        if (model.shouldSendTelemetry) {
                            sendTelemetry()
                        }
                        view?.updateView(model)
                        // The flag chooses which value is shown, either the best test or the
                        // selected test, and is also passed to the view.
                        if (model.shouldShowBestResult) {
                            view?.showSelectedResult(model.bestCalculatedTest, model.shouldShowBestResult)
                        } else {
                            view?.showSelectedResult(model.calculatedSelectedTest, model.shouldShowBestResult)
                        }
                    }
                }
                is MeasurementResultUiModel.AddTest -> {
                    view?.navigateToPerformTest()
                }
            }
        }

        measurementResultsFullLoopTestInteractor.observeApi(disposable) { result ->
            when (result) {
                is Outcome.Loading -> {
                    // The emitted loading flag decides whether the progress dialog is shown.
                    view?.showProgressDialog(result.loading)
                }
                is Outcome.Success -> {
                    // A successful save closes the measurement.
                    view?.finishMeasurement()
                }
                is Outcome.Failure -> {
                    result.error.message
                    view?.showSaveErrorDialog()

                }
            }
        }
    }

    private fun sendTelemetry() {
        // Opens another observeResult subscription on the shared disposable, so pause cancels it
        // too.
        measurementResultsFullLoopTestInteractor.observeResult(disposable) { measurementSession ->
            sendAnalytics.reportTrialEvent(measurementSession)
        }
    }

    override fun updateSettings(key: String) {
        settingsDataSource.invertValue(key)
    }

    override fun pause() {
        // clear rather than dispose, so the same CompositeDisposable still accepts new
        // subscriptions on the next resume.
        disposable.clear()
    }

    /**
     * Left empty because subscriptions are already released in pause.
     */
    override fun destroy() {
    }

    override fun onSelectionClick(selectedIndex: Int) {
        measurementResultsFullLoopTestInteractor.updateSelection(selectedIndex)
    }

    override fun onBestResultClick() {
        measurementResultsFullLoopTestInteractor.bestResultSelected()
    }

    override fun onDeleteClick() {
        view?.showConfirmToDeleteDialog()
    }

    override fun performDelete() {
        measurementResultsFullLoopTestInteractor.deleteSelection(disposable)
    }

    override fun onBackPressed() {
        // If the session has reached the recommended number of trials, it is saved at once.
        // Otherwise the user is asked to confirm leaving.
        measurementResultsFullLoopTestInteractor.observeResult(disposable) { result ->
            if (result.isRecommendedTrialsReached()) {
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
        // Closes the screen without calling the interactor, so nothing is saved.
        view?.finishMeasurement()
    }

    override fun saveSession() {
        saveTrialResults()
    }

    private fun saveTrialResults() {
        // Gives no result here. The outcome arrives through the observeApi callback registered in
        // resume.
        measurementResultsFullLoopTestInteractor.saveSpirometryResults(disposable)
    }
}
