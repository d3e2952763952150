/*
 * Pairs a diagnoses screen view, which renders a profile and closes, with a presenter that takes
 * the selected diagnoses and saves them.
 */
package se.calvenex.air.ui.createprofile.diagnoses

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.Profile

interface CreateProfileDiagnosesContract {

    interface View {
        fun renderProfile(profile: Profile)
        fun finish()
    }

    interface Presenter: PresenterNew<View> {
        fun setSelectedDiagnoses(result: List<String>)
        fun updateProfile()
    }
}
