/*
 * Defines the view and presenter pair for a full-loop result screen. The presenter takes user
 * actions: selecting a test, choosing the best result, toggling a setting by key, refreshing,
 * deleting and premium clicks. It drives the view through progress and calculate dialogs, result
 * rendering, show-mode settings, export, deletion prompts and navigation.
 */
package se.calvenex.air.ui.viewresult.fullloop

import android.net.Uri
import io.reactivex.Observable
import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

interface SpirometryHistorySessionFullLoopResultContract {

    interface View {

        fun showProgressDialog()

        fun hideProgressDialog()

        fun finish()

        fun showErrorDialog()

        fun showCalculateDialog()

        fun hideCalculateDialog()

        fun showCalculateError(error: Throwable)

        fun updateView(model: MeasurementResultUiModel.UpdateResult)

        fun showExportFile(uri: Uri)

        /**
         * The flag tells the view whether the given value is the best result or the one the user
         * selected.
         */
        fun showSelectedResult(calculatedResult: TestValue, shouldShowBestResult: Boolean)

        fun setShowMode(settings: Settings)

        fun showDeleteResultDialog()

        fun navigateToGenerateAdvancedPDF()
    }

    interface Presenter : PresenterNew<View>  {

        /**
         * The key names the setting whose value is flipped.
         */
        fun updateSettings(key: String)

        fun refreshResult()

        fun onSelectionClick(selectedIndex: Int)

        fun onBestResultClick()

        fun performDeleteResult()

        fun deleteSession()

        /**
         * The presenter subscribes to the given click stream and navigates when the premium check
         * lets a click through.
         */
        fun premiumFeatureClicked(shareFeatureClicked: Observable<PremiumModel.Feature>)
    }
}
