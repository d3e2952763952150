/*
 * Pairs the smoking-habits screen with its presenter: the view renders the stored profile, and the
 * presenter saves the chosen smoker type as a SmokerType value.
 */
package se.calvenex.air.ui.updateprofile.smokinghabits

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.ProfileDetailsModel

interface UpdateProfileSmokingHabitsContract {

    interface Presenter : PresenterNew<View> {
        fun updateProfile(result: SmokerType)
    }

    interface View : BaseUpdateContract.View {
        fun renderProfile(model: ProfileDetailsModel)
    }
}
