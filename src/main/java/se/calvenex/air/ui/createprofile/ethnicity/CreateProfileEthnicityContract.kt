/*
 * Pairs an ethnicity screen view, which renders a profile and opens an information screen, with a
 * presenter that stores one chosen ethnicity and saves it.
 */
package se.calvenex.air.ui.createprofile.ethnicity

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.Profile

interface CreateProfileEthnicityContract {

    interface View : BaseUpdateContract.View {
        fun renderProfile(profile: Profile)
        fun navigateToEthnicityInformation()
    }

    interface Presenter: PresenterNew<View> {
        fun setSelectedEthnicity(result: String)
        fun updateProfile()
        fun performShowEthnicityInformation()
    }
}
