/*
 * Declares the ethnicity edit screen's roles: the view renders a profile and opens an information
 * screen, while the presenter records the chosen ethnicity, saves it, and requests that screen.
 */
package se.calvenex.air.ui.updateprofile.ethnicity

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

interface UpdateProfileEthnicityContract {

    interface View : BaseUpdateContract.View {
        fun renderProfile(model: ProfileDetailsModel)
        fun navigateToEthnicityInformation()
    }

    interface Presenter : PresenterNew<View> {
        fun setSelectedEthnicity(ethnicity: String)
        fun updateProfile()
        fun performShowEthnicityInformation()
    }
}
