/*
 * Declares how the full-loop results screen and its presenter talk to each other. The presenter
 * pushes result updates, the selected or best result, progress and confirm dialogs, and navigation
 * to the View. The View passes user actions back, and the presenter also takes the lifecycle hooks
 * from PresenterNew.
 */
package se.calvenex.air.ui.measurement.fullloop.results

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

interface MeasurementResultsFullLoopTestContract {

    interface View {

        fun updateView(model: MeasurementResultUiModel.UpdateResult)

        fun setShowMode(settings: Settings)

        fun showSelectedResult(calculatedResult: TestValue, shouldShowBestResult: Boolean)

        fun hideProgressDialog()

        fun showProgressDialog(loading: Boolean)

        fun finishMeasurement()

        fun showConfirmToExitDialog()

        fun showConfirmToDeleteDialog()

        fun showSaveErrorDialog()

        fun navigateToPerformTest()

    }

    interface Presenter : PresenterNew<View> {

        fun updateSettings(key: String)

        fun onSelectionClick(selectedIndex: Int)

        fun onBestResultClick()

        fun onDeleteClick()

        /**
         * Second step of deletion: onDeleteClick only asks for confirmation, and this call
         * performs the delete.
         */
        fun performDelete()

        fun onBackPressed()

        fun addTest()

        fun discardSession()

        fun saveSession()
    }
}
