/*
 * Declares both sides of the history session result screen. View holds what the presenter calls to
 * show results, dialogs and navigation. Presenter holds what the screen calls on user actions, and
 * gets setView and its lifecycle calls from PresenterNew.
 */
package se.calvenex.air.ui.viewresult.regular

import io.reactivex.Observable
import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

interface SpirometryHistorySessionResultContract {

  interface View {
    fun updateView(model: MeasurementResultUiModel.UpdateResult)
    fun showErrorDialog()
    /**
     * shouldShowBestResult tells the view whether calculatedResult is the session's best test or
     * the one the user selected.
     */
    fun showSelectedResult(calculatedResult: TestValue, shouldShowPremiumValues: Boolean, shouldShowBestResult: Boolean)
    fun showCalculateError(error: Throwable)
    fun showProgressDialog()
    fun hideProgressDialog()
    fun setShowMode(settings: Settings)
    fun navigateAdvancedSpirometryPdf()
    fun navigateBasicSpirometryPdf()
    fun finish()
    fun showDeleteResultDialog()
  }

  interface Presenter : PresenterNew<View> {
    fun updateSettings(key: String)
    fun onSelectionClick(selectedIndex: Int)
    fun onBestResultClick()
    fun performDeleteResult()
    fun deleteSession()
    fun refreshResult()
    fun premiumFeatureClicked(shareFeatureClicked: Observable<PremiumModel.Feature>)
  }
}
