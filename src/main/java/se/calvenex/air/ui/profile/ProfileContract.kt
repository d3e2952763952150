/*
 * Defines both sides of the profile screen. View holds the UI changes and navigation the presenter
 * can trigger, and Presenter holds the user actions and lifecycle hooks the screen forwards.
 * ProfileActivity implements View and calls subscribe and unsubscribe on start and stop, and
 * clearDisposable on destroy.
 */
package se.calvenex.air.ui.profile

import com.callefen.android.sdk.model.SpirometerMode

import se.calvenex.air.base.PresenterNew

interface ProfileContract {

    interface View {

        fun setupView()
        fun navigateToMenu(fullLoopTestAvailability: ProfilePresenter.FullLoopTestAvailability,
                           prePostTestAvailability: ProfilePresenter.PrePostTestAvailability)
        fun navigateToPersonList()
        fun navigateToPrePostSelect()
        fun navigateToPromotePremium()
        fun navigateToStartTest(spirometerMode: SpirometerMode, spirometerDevice: String)
        fun showConfirmationDialog()
        fun showConnectionError()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun logout()
        fun showError()
        fun toggleProgress(loading: Boolean)
    }

    interface Presenter : PresenterNew<View> {
        fun getProfile(personOID: String)
        fun onMenuClick()
        fun onStartPrePostTestClick()
        fun onStartFullLoopTestClick()
        fun onStartRegularTestClick()
        fun deletePersonClicked()
        /**
         * Called with the profile id from the confirmation dialog's delete button, whereas
         * deletePersonClicked takes no id.
         */
        fun performDeletePerson(personOID: String)
        fun subscribe()
        fun unsubscribe()
        fun clearDisposable()
    }

}
