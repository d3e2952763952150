/*
 * Declares the contract between the online profile creation form and its presenter. The view
 * reports each field change, picker result and section click to the presenter. The presenter
 * answers through the view with a progress dialog, an error, or navigation to the created profile.
 */
package se.calvenex.air.ui.createprofile.online

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileContract
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.Profile

interface CreateOnlineProfileContract {

    interface Presenter : PresenterNew<View> {

        /**
         * These are separate from the resume and pause inherited from PresenterNew; the fragment
         * calls them from onStart and onStop.
         */
        fun subscribe()

        fun unsubscribe()

        fun sexUpdated(sex: String)

        fun etnicityUpdated(ethnicity: String)

        fun smokerUpdated(smoker: SmokerType)

        fun clearLocalProfileCache()

        fun setupDatePicker()

        fun updateProfileBirthday(dateOfBirth: String)

        fun onWeightPicked(weight: Int)

        fun onHeightPicked(pickedHeightCm: Int)

        fun onSmokedYearsPicked(years: Int)

        fun onCigsPerDayPicked(cigs: Int)

        /**
         * Takes both names plus the metric height, metric weight, smoked years and cigarettes per
         * day as whole numbers.
         */
        fun createProfile(
            firstName: String,
            lastName: String,
            heightInMetric: Int,
            weightInMetric: Int,
            smokedYears: Int,
            cigsPerDay: Int
        )

        fun handleEthnicityClicked()

        fun handleDiagnosisClicked()

        fun handleSymptomsClicked()

        fun handleMedicationsClicked()

        fun onHeightClick()

        fun onWeightClick()

        fun onSmokingYearsClick()

        fun onCigsPerDayClick()
    }

    interface View : BaseCreateProfileContract.View {

        fun showProgressDialog()

        fun hideProgressDialog()

        fun showCreateProfileError()

        fun navigateToProfile(profile: Profile)
    }
}
