/*
 * Defines the view and presenter roles for editing a profile's medication list: the view draws a
 * profile, and the presenter stores selections and saves them.
 */
package se.calvenex.air.ui.updateprofile.medications

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileMedicationsContract {

    interface View : BaseUpdateContract.View {

        fun renderProfile(model: ProfileDetailsModel)
    }

    interface Presenter : PresenterNew<View> {

        fun setSelectedMedications(result: List<String>)

        fun updateProfile()
    }
}
