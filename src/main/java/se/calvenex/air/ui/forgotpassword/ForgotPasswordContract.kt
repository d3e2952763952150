package se.calvenex.air.ui.forgotpassword

import se.calvenex.air.base.PresenterNew

/**
 * This interface defines the details for the [ForgotPasswordContract].
 *
 */
interface ForgotPasswordContract {
    /**
     * Implemented by the fragment. The presenter calls it through a nullable reference, so each
     * call does nothing until setView has been called.
     */
    interface View {
        /**
         * Show the error if the email input is invalid.
         */
        fun showEmailInputError()

        /**
         * Reset all the input fields.
         */
        fun resetInputFields()

        /**
         * Show the processing dialog.
         */
        fun showProgress()

        /**
         * Hide the processing dialog.
         */
        fun hideProgress()

        /**
         * Show when forgot password is successful.
         */
        fun showSuccessDialog()

        /**
         * Show when forgot password do not succeed
         */
        fun showForgotPasswordError()
    }

    /**
     * Defines the details for the [ForgotPasswordPresenter].
     *
     */
    interface Presenter : PresenterNew<View> {

        /**
         * Validate the user input.
         *
         * @param email - Email of the user
         */
        fun validateInput(email: String)

        /**
         * Reset all the input fields.
         */
        fun resetInputFields()
    }
}
