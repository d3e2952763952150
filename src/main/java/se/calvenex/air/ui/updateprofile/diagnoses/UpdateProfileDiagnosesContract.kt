/*
 * Declares the diagnoses edit screen's pair of roles: the view renders a loaded profile, and the
 * presenter records the chosen diagnoses and saves them.
 */
package se.calvenex.air.ui.updateprofile.diagnoses

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

interface UpdateProfileDiagnosesContract {

    interface View : BaseUpdateContract.View {
        fun renderProfile(model: ProfileDetailsModel)
    }

    interface Presenter : PresenterNew<View> {
        fun setSelectedDiagnoses(result: List<String>)
        fun updateProfile()
    }
}
