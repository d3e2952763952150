/*
 * Groups the two interfaces for the medication step: the presenter takes picked medication names
 * and saves the profile, and the view shows that profile.
 */
package se.calvenex.air.ui.createprofile.medications

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.Profile

class CreateProfileMedicationsContract {

    interface View : BaseUpdateContract.View {
        fun renderProfile(profile: Profile)
    }

    interface Presenter : PresenterNew<View> {
        fun setSelectedMedications(result: List<String>)

        fun updateProfile()
    }
}
