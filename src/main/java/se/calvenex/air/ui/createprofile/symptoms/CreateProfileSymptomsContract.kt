/*
 * Declares the roles for the profile symptoms step: a presenter that holds selected symptoms and
 * saves them, and a view that renders a profile.
 */
package se.calvenex.air.ui.createprofile.symptoms

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.Profile

class CreateProfileSymptomsContract {
    interface Presenter : PresenterNew<View> {
        fun setSelectedSymptoms(result: List<String>)
        fun updateProfile()
    }

    interface View : BaseUpdateContract.View {
        fun renderProfile(profile: Profile)
    }
}
