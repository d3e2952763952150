/*
 * Declares the roles for the name-editing screen: the view draws a profile and flags invalid
 * input, and the presenter takes a first and last name to save.
 */
package se.calvenex.air.ui.updateprofile.name

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.ui.base.BaseUpdateContract
import se.calvenex.domain.model.ProfileDetailsModel

interface UpdateProfileNameContract {

    interface View : BaseUpdateContract.View {

        fun renderProfile(model: ProfileDetailsModel)

        override fun showValidationError()
    }

    interface Presenter : PresenterNew<View> {

        fun updateProfile(firstName: String, lastName: String)
    }
}
