/*
 * Drives the session result screen by passing interactor and settings streams on to the view and
 * sending user actions to HistorySessionResultsInteractor. The constructor asks for a refresh at
 * once, but the result, settings and API outcome streams are only subscribed on the first resume.
 * Every subscription made here joins the injected CompositeDisposable, which is also handed to the
 * interactor calls, and destroy clears it before dropping the view. Pause changes nothing, so
 * updates keep reaching the view until destroy.
 */
package se.calvenex.air.ui.viewresult.regular

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.HistorySessionResultsInteractor
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.SettingsDataSource

class SpirometryHistorySessionResultPresenter @Inject constructor(private val settingsDataSource: SettingsDataSource,
                                                                  private val historySessionResultsInteractor: HistorySessionResultsInteractor,
                                                                  private val sendAnalytics: SendAnalytics,
                                                                  private val disposable: CompositeDisposable) :
  SpirometryHistorySessionResultContract.Presenter {

  private var view: SpirometryHistorySessionResultContract.View? = null

  /**
   * Set by the first resume, so later resumes do not stack a second set of subscriptions.
   */
  private var subscribed = false

  init {
    // Runs at construction, before setView and before resume subscribes to the result stream.
    refreshResult()
  }

  override fun setView(view: SpirometryHistorySessionResultContract.View?) {
    this.view = view
  }

  override fun updateSettings(key: String) {
    // Nothing is pushed to the view here; setShowMode is only called from the settings stream
    // subscribed in resume.
    settingsDataSource.invertValue(key)
  }

  /**
   * Subscriptions made here last until destroy. Pause leaves them running, so only the first
   * resume makes them.
   */
  override fun resume() {
    if (subscribed) return
    subscribed = true

    settingsDataSource.getSettingsStream()
      .performOnBackOutOnMain()
      .subscribe { view?.setShowMode(it) }
      .addTo(disposable = disposable)

    // An UpdateResult refreshes the whole view and then shows one test: the best test when
    // shouldShowBestResult is true, otherwise the selected test. A null premium flag counts as not
    // premium, so free values are shown.
    historySessionResultsInteractor.observeMeasurementResult(disposable) { uiModel ->
      when (uiModel) {
        is MeasurementResultUiModel.UpdateResult -> {
          view?.updateView(uiModel)
          val isPremium = uiModel.user.isPremium ?: false
          if (uiModel.shouldShowBestResult){
            view?.showSelectedResult(uiModel.bestCalculatedTest, isPremium, uiModel.shouldShowBestResult)
          } else {
            view?.showSelectedResult(uiModel.calculatedSelectedTest, isPremium, uiModel.shouldShowBestResult)
          }
        }
        is MeasurementResultUiModel.CalculateError -> view?.showCalculateError(uiModel.error)
      }
    }

    // Loading is ignored; a successful call closes the screen, and a failed one shows the error
    // dialog while the screen stays open.
    historySessionResultsInteractor.observeApi(disposable) {
      when (it) {
        is Outcome.Loading -> return@observeApi
        is Outcome.Success -> view?.finish()
        is Outcome.Failure -> view?.showErrorDialog()
      }
    }
  }

  override fun refreshResult() {
    historySessionResultsInteractor.refreshResult(disposable)
  }

  override fun pause() {
    //no op
  }

  override fun destroy() {
    // clear disposes the current subscriptions but leaves the container able to take new ones.
    disposable.clear()
    view = null
  }

  override fun premiumFeatureClicked(shareFeatureClicked: Observable<PremiumModel.Feature>) {
    // Only AdvancedPDF is acted on: premium users go to the advanced PDF screen and free users to
    // the basic one. The subscription joins the shared disposable, so it ends on destroy.
    historySessionResultsInteractor.handlePremium(shareFeatureClicked)
      .subscribe { experience ->
        when (experience) {
          is PremiumModel.Experience.Premium -> {
            when (experience.feature) {
              is PremiumModel.Feature.AdvancedPDF -> view?.navigateAdvancedSpirometryPdf()
            }
          }
          is PremiumModel.Experience.Free -> {
            when (experience.feature) {
              is PremiumModel.Feature.AdvancedPDF -> view?.navigateBasicSpirometryPdf()
            }
          }
        }
      }.addTo(disposable = disposable)
  }

  override fun onSelectionClick(selectedIndex: Int) {
    // Nothing is sent to the view here; the interactor handles the new selection.
    historySessionResultsInteractor.onSelectionClicked(selectedIndex)
  }

  override fun onBestResultClick() {
    historySessionResultsInteractor.onBestResultClicked()
  }

  override fun performDeleteResult() {
    // Only shows the confirmation dialog and logs the press; removal is done in deleteSession.
    view?.showDeleteResultDialog()
    sendAnalytics.sendEvent("spirometry", "menu_button_pressed_delete_result")
  }

  override fun deleteSession(){
    historySessionResultsInteractor.onDeleteClicked(disposable)
  }



}
