/*
 * Declares the login screen's view and presenter pair: the presenter validates input, runs the
 * login and reports back through the view's progress, error, reset and navigation callbacks.
 */
package se.calvenex.air.ui.login

import se.calvenex.air.base.PresenterNew

interface LoginCredentialsContract {

    interface View {

        fun setLatestEmail(result: String)

        fun loginCompleted()

        fun navigateToForgotPassword(email: String)

        fun showProgress()

        fun hideProgress()

        fun resetInputFields()

        fun resetEmailInput()

        fun resetPasswordInput()

        fun showEmailInputError()

        fun showPasswordInputError()

        fun showLoginError(message: String)
    }

    interface Presenter : PresenterNew<View> {

        fun performLogin(email: String, password: String)

        fun openForgotPasswordView(username: String)

        fun resetInput(inputType: String)
    }
}
