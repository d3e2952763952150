/*
 * Defines both sides of the credentials form: the presenter takes the raw field values, string
 * keys naming a field whose error should clear, and the chosen country code, and answers through
 * the view's per-field show and reset calls, progress toggles, the country list, and the success
 * or error result.
 */
package se.calvenex.air.ui.createaccount.credentials.mvp

import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.Country

interface CreateAccountCredentialsContract {

  interface Presenter : PresenterNew<View> {

    fun register(
        firstname: String,
        lastName: String,
        email: String,
        password: String
    )

    fun resetInputFieldType(type: String)

    fun setSelectedCountry(countryCode: String)
  }

  interface View {

    fun resetFullnameInput()

    fun showFullnameInputError()

    fun resetEmailInput()

    fun showEmailInputError()

    fun resetCountryInput()

    fun showCountryInputError()

    fun resetPasswordInput()

    fun showPasswordInputError()

    fun registrationCompleted()

    fun resetInputFields()

    fun showCreateAccountError(message: String)

    fun showProgress()

    fun hideProgress()

    fun populateSpinner(list: MutableList<Country>)
  }
}
