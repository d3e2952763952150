/*
 * Pairs a view that renders the stored profile with a presenter that keeps the symptom selection
 * and saves it.
 */
package se.calvenex.air.ui.updateprofile.symptoms

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileSymptomsContract {

    interface View: BaseUpdateContract.View {

        fun renderProfile(model: ProfileDetailsModel)
    }

    interface Presenter : PresenterNew<View> {

        fun setSelectedSymtoms(result: List<String>)

        fun updateProfile()

    }
}
