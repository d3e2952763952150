/*
 * Defines the contract between the profile-creation screens and their presenter. The presenter
 * validates input and reports each failing field through a show-error call on the view. It also
 * asks the view to open pickers or selection screens and pushes a Profile back through
 * updateProfile.
 */
package se.calvenex.air.ui.createprofile.base

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.widgets.datepicker.DatePickerInteractor
import se.calvenex.domain.descriptors.TrackingDescriptor
import se.calvenex.domain.model.Profile

interface BaseCreateProfileContract {

    /**
     * Most fields have a show-error method. Sex, smoking habits and ethnicity also have a matching
     * hide method to clear the error.
     */
    interface View{
        fun showFullnameInputError()
        fun hideSexError()
        fun showSexError()
        fun showHeightInputError()
        fun showWeightInputError()
        fun showBirthdateInputError()
        fun hideSmokingHabitsError()
        fun showSmokingHabitsError()
        fun showCigsPerDayInputError()
        fun showSmokedYearsInputError()
        fun navigateToEthnicitySelection()
        fun navigateToDiagnosisSelection()
        fun navigateToSymptomsSelection()
        fun navigateToMedicationSelection()
        fun showEthnicityInputError()
        fun hideEthnicityError()
        fun showDiagnosisInputError()
        fun showMedicationsInputError()
        fun showSymptomsInputError()
        fun showLastnameInputError()
        fun resetInputFields()
        fun updateProfile(profile: Profile)
        fun onCacheCleared()
        fun showWeightPickerDialog(weightMetric: Int, unit: String)
        fun showHeightPickerDialog(heightCm: Int, unit: String)
        fun showSmokingYearsPickerDialog(years: Int)
        fun showCigsPerDayPickerDialog(cigs: Int)
        fun showDatePickerDialog(profile: Profile)

    }

    /**
     * Presenter bound to the View above through PresenterNew.
     */
    interface Presenter: PresenterNew<BaseCreateProfileContract.View> {
        fun setupDatePicker()
        /**
         * Nullable, so callers must handle the case where no date picker has been set up.
         */
        val datePickerModel: DatePickerInteractor?
        fun handleEthnicityClicked()
        fun handleDiagnosisClicked()
        /**
         * Height and weight arrive already as whole centimetres and kilograms.
         */
        fun validateInput(fullname: String, sex: String, heightInCm: Int, weightInKg: Int)
        fun handleMedicationsClicked()
        fun updateDiagnosisInput()
        fun updateEthnicityInput()
        fun updateMedicationInput()
        /**
         * Takes separate year, month and day parts rather than a date object.
         */
        fun updateDatePickerValues(year: Int, month: Int, dayOfMonth: Int)
        /**
         * The view is expected to answer with onCacheCleared.
         */
        fun clearInputFieldCache()
        fun trackEvent(@TrackingDescriptor.ACTION action: String, @TrackingDescriptor.LABEL label: String)
    }

}
