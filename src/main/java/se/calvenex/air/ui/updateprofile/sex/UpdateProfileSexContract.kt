/*
 * Pairs the sex-edit screen with its presenter: the view renders the current profile, and the
 * presenter saves a chosen sex value.
 */
package se.calvenex.air.ui.updateprofile.sex

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

interface UpdateProfileSexContract {

    interface Presenter : PresenterNew<View> {
        fun updateProfile(result: String)
    }

    interface View : BaseUpdateContract.View {
        fun renderProfile(model: ProfileDetailsModel)
    }
}
