/*
 * Defines the contract between a profile details screen and its presenter. The View renders a
 * ProfileDetailsModel, opens picker dialogs seeded with that model, switches between content,
 * inline progress, blocking progress dialog and error states, and navigates by code. The Presenter
 * receives the user's edit and click actions and the values picked in those dialogs, and it is
 * bound to this View type through PresenterNew.
 */
package se.calvenex.air.ui.profile.details

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.base.bus.EventTypeDescriptor
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel

interface ProfileDetailsContract {

    interface View {
        fun renderProfile(model: ProfileDetailsModel)
        fun showDatePickerDialog(model: ProfileDetailsModel)
        fun showWeightPickerDialog(model: ProfileDetailsModel)
        fun showHeightPickerDialog(model: ProfileDetailsModel)
        fun showSmokingYearsPickerDialog(model: ProfileDetailsModel)
        fun showCigsPerDayPickerDialog(model: ProfileDetailsModel)
        fun showProgressDialog()
        fun hideProgressDialog()
        fun updateToolbar(profile: Profile)
        fun hideProfileDetailsView()
        fun showProfileDetailsView()
        fun showProgress()
        fun hideProgress()
        fun showErrorView()
        fun hideErrorView()

        /**
         * The code is an Int annotated with EventTypeDescriptor.NAVIGATE, and the presenter passes
         * fixed values to it.
         */
        fun navigateTo(@EventTypeDescriptor.NAVIGATE navigationCode: Int)
    }

    interface Presenter : PresenterNew<View> {
        fun showInitialProgress()
        fun unsubscribe()
        fun subscribe()
        fun editDiagnoses()
        fun editMedications()
        fun editSymptoms()
        fun editName()
        fun editGender()
        fun editSmokingHabits()

        fun editBirthdate()
        fun onHeightClick()
        fun onWeightClick()
        fun onSmokingYearsClick()
        fun onCigsPerDayClick()
        fun editEthnicity()

        /**
         * The picked date arrives as a String, which the presenter stores on the profile without
         * parsing it.
         */
        fun updateProfileBirthday(dateOfBirth: String)
        fun onWeightPicked(weight: Int)
        fun onHeightPicked(height: Int)
        fun onCigsPerDayPicked(cigs: Int)
        fun onSmokedYearsPicked(years: Int)
    }
}
