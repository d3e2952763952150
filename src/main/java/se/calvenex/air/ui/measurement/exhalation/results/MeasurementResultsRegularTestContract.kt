/*
 * Declares the contract between a measurement results screen and its presenter. The View shows a
 * chosen TestValue with premium-table and best-result flags, applies update models, shows progress
 * and confirmation dialogs, and navigates. The Presenter receives the user's actions: changing
 * settings, selecting or deleting a result, going back, and adding, saving or discarding a
 * session.
 */
package se.calvenex.air.ui.measurement.exhalation.results

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

interface MeasurementResultsRegularTestContract {
    interface View {
        /**
         * shouldShowBestResult tells the view whether calculatedResult is the best test or the
         * test the user selected.
         */
        fun showSelectedResult(
            calculatedResult: TestValue,
            shouldShowPremiumTable: Boolean,
            shouldShowBestResult: Boolean
        )

        fun updateView(model: MeasurementResultUiModel.UpdateResult)
        fun showProgressDialog(loading: Boolean)
        fun hideProgressDialog()
        fun setShowMode(settings: Settings)
        fun showConfirmToDeleteDialog()
        fun navigateToPerformTest()
        fun showConfirmToExitDialog()
        fun finishMeasurement()
        fun showSaveErrorDialog()
    }

    interface Presenter : PresenterNew<View> {
        fun updateSettings(key: String)
        fun onSelectionClick(selectedIndex: Int)
        fun onBestResultClick()
        fun onDeleteClick()
        fun performDelete()
        fun onBackPressed()
        fun addTest()
        fun discardSession()
        fun saveSession()
    }
}
