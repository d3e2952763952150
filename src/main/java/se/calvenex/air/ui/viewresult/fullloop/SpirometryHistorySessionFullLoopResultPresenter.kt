/*
 * Drives the full-loop result screen. It asks the interactor to refresh results at construction,
 * then on the first resume subscribes to the settings, result and API streams and forwards each
 * emission to the view. Every subscription, including the work the interactor attaches through the
 * passed disposable, shares one CompositeDisposable that only destroy clears. Pause therefore does
 * nothing, and the streams keep running while the view is paused. User actions go straight to the
 * interactor, except the delete prompt, which this presenter shows itself.
 */
package se.calvenex.air.ui.viewresult.fullloop

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.HistorySessionFullLoopResultsInteractor
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class SpirometryHistorySessionFullLoopResultPresenter @Inject constructor(
        private val settingsDataSource: SettingsDataSource,
        private val historySessionFullLoopResultsInteractor: HistorySessionFullLoopResultsInteractor,
        private val sendAnalytics: SendAnalytics
):SpirometryHistorySessionFullLoopResultContract.Presenter {

    private var view: SpirometryHistorySessionFullLoopResultContract.View? = null

    private val disposable = CompositeDisposable()

    /**
     * Set by the first resume, so later resumes do not stack a second set of subscriptions.
     */
    private var subscribed = false

    override fun setView(view: SpirometryHistorySessionFullLoopResultContract.View?) {
        this.view = view
    }

    /**
     * Runs at construction, before setView or resume, so the refresh starts with no view attached;
     * its work is added to the same disposable that destroy clears.
     */
    init {
        refreshResult()
    }

    override fun updateSettings(key: String) {
        settingsDataSource.invertValue(key)
    }

    /**
     * Settings changes reapply the show mode on every emission. The subscriptions live until
     * destroy, so only the first resume makes them.
     */
    override fun resume() {
        // The flag is never reset, not even by destroy, so a resume after destroy subscribes
        // nothing.
        if (subscribed) return
        subscribed = true

        settingsDataSource.getSettingsStream().performOnBackOutOnMain()
                .subscribe {
                    view?.setShowMode(it)
                }
                .addTo(disposable)

        historySessionFullLoopResultsInteractor.observeMeasurementResult(disposable) {
            when (it) {
                is MeasurementResultUiModel.UpdateResult -> {
                    view?.updateView(it)
                    // Every result update closes the calculate dialog, whichever test ends up
                    // shown.
                    view?.hideCalculateDialog()
                    // When the flag is true the best calculated test is shown, otherwise the test
                    // the user selected; the flag is passed on so the view can tell which it got.
                    if (it.shouldShowBestResult) {
                        view?.showSelectedResult(it.bestCalculatedTest, it.shouldShowBestResult)
                    } else {
                        view?.showSelectedResult(it.calculatedSelectedTest, it.shouldShowBestResult)
                    }
                }
                is MeasurementResultUiModel.CalculateError -> {
                    view?.showCalculateError(it.error)
                }
            }

        }

        historySessionFullLoopResultsInteractor.observeApi(disposable) {
            when (it) {
                is Outcome.Loading -> {
                    if (it.loading) view?.showProgressDialog() else view?.hideProgressDialog()
                }
                is Outcome.Success -> {
                    // A successful API call closes the screen.
                    view?.finish()
                }
                is Outcome.Failure -> {
                    view?.showErrorDialog()
                }
            }
        }
    }

    /**
     * Nothing is cleared here; the subscriptions are stopped only in destroy.
     */
    override fun pause() {

    }

    override fun destroy() {
        // Cancels the streams, the refresh, the premium subscriptions and the delete work
        // together, then drops the view reference.
        disposable.clear()
        view = null
    }

    override fun refreshResult() {
        historySessionFullLoopResultsInteractor.refreshResult(disposable)
    }

    override fun premiumFeatureClicked(shareFeatureClicked: Observable<PremiumModel.Feature>) {
        // Each call adds a subscription that lives until destroy; every item the interactor's
        // premium stream lets through opens the advanced PDF screen.
        val disposableShare = historySessionFullLoopResultsInteractor.handlePremium(shareFeatureClicked)
            .subscribe {view?.navigateToGenerateAdvancedPDF()}
        disposableShare.addTo(this.disposable)
    }

    override fun onSelectionClick(selectedIndex: Int) {
        historySessionFullLoopResultsInteractor.onSelectionClicked(selectedIndex)
    }

    override fun onBestResultClick() {
        historySessionFullLoopResultsInteractor.onBestResultClicked()
    }

    override fun performDeleteResult() {
        view?.showDeleteResultDialog()
        // The analytics event is sent as the dialog opens, whatever the user then chooses.
        sendAnalytics.sendEvent("spirometry", "menu_button_pressed_delete_result")
    }

    override fun deleteSession() {
        // The deletion runs on the shared disposable, so destroy cancels it if it has not
        // finished.
        this.historySessionFullLoopResultsInteractor.onDeleteClicked(disposable)
    }
}
