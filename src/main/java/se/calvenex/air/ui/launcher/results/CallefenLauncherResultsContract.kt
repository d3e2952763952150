/*
 * Declares the interfaces between the spirometry results screen and its presenter. The View
 * renders launcher state and result models and shows dialogs for trial errors, session grading,
 * deletion and exit. It also ends the session with a launcher result. The Presenter adds click,
 * delete, save and back-press handlers on top of PresenterNew.
 */
package se.calvenex.air.ui.launcher.results

import com.callefen.android.sdk.sessiongrading.core.SessionGrading
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import com.callefen.sdk.launcher.LauncherClient

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.interactor.v2.LauncherMeasurementResultUiModel
import se.calvenex.domain.model.LauncherState

interface CallefenLauncherResultsContract {

    interface View {
        fun renderView(launcherState: LauncherState)
        fun updateView(model: LauncherMeasurementResultUiModel.UpdateResult)
        fun showTrialErrorDialog(currentTrialStatus: TrialStatus)
        fun showSessionGradingDialog(currentSessionGrading: SessionGrading)
        fun showDeleteTestDialog()
        fun showRecommendedDialog()
        fun showConfirmToExitDialog()
        /**
         * Receives the LauncherClient.Result that the presenter takes from a MeasurementComplete
         * destination.
         */
        fun finishSpirometrySession(result: LauncherClient.Result)
        fun showLoadingDialogWithSavingTitle()
        fun hideProgressDialog()
        fun navigateToStartMeasurement()
    }

    interface Presenter : PresenterNew<View> {
        fun onTrialErrorClick()
        fun onSelectionClick(selectedIndex: Int)
        fun onBestResultClick()
        fun onSessionGradingInfoClick()
        fun addSpirometryTrial()
        fun performDeleteSelectedTrial()
        fun deleteSelectedTrial()
        fun finishSpirometrySession()
        fun saveTrialResults()
        fun handleBackPressed()
    }
}
