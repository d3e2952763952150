package se.calvenex.air.ui.forgotpassword

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.ForgotPasswordInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain

/**
 * Presenter class for [ForgotPasswordContract.Presenter].
 *
 * @param forgotPasswordInteractor - interactor used to request reset password
 *     of user.
 * @param inputValidator - inputValidator.
 * @param sendAnalytics - used to send analytics events.
 */
class ForgotPasswordPresenter @Inject constructor(
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val inputValidator: InputValidator,
    private val sendAnalytics: SendAnalytics
) : ForgotPasswordContract.Presenter {

    /**
     * Null until setView. Every call uses ?. so it is skipped while no view is set.
     */
    private var view: ForgotPasswordContract.View? = null

    private val disposable = CompositeDisposable()

    // Holds password reset requests, which keep running across pause and end only at destroy().
    private val requestDisposable = CompositeDisposable()

    override fun setView(view: ForgotPasswordContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    /**
     * When the fragment is resumed it will analyze the outcomes changes
     * of forgot password.
     */
    override fun resume() {
        // The subscription goes into the disposable cleared in pause, so each resume subscribes
        // again.
        forgotPasswordInteractor.apiObservable
            .performOnBackOutOnMain()
            .subscribe { outcome ->
                when (outcome) {
                    is Outcome.Loading -> {
                        if (outcome.loading) {
                            view?.showProgress()
                        } else {
                            view?.hideProgress()
                        }
                    }
                    is Outcome.Success -> {
                        sendAnalytics.sendEvent("account", "forgot_password_success")

                        view?.showSuccessDialog()
                    }
                    is Outcome.Failure -> {
                        // Falls back to "Bad request" when the error carries no message.
                        sendAnalytics.sendEvent(
                            "account",
                            "forgot_password_fail",
                            outcome.error.message ?: "Bad request"
                        )

                        view?.showForgotPasswordError()
                    }
                }
            }.addTo(disposable)
    }

    override fun pause() {
        // clear() rather than dispose(), so the same container still accepts the subscription
        // added on the next resume.
        disposable.clear()
    }

    /**
     * Checks whether the input of the user is valid.
     * It resets the input fields first. If the email is empty an error is
     * shown, otherwise a password reset is requested.
     */
    override fun validateInput(email: String) {
        // Clears any error from a previous attempt before validating again.
        view?.resetInputFields()

        val user = User(email = email)
        var hasError = false
        val errors = ArrayList<String>()

        if (inputValidator.isInputNullOrEmpty(user.email)) {
            errors.add("validation_error_email")

            view?.showEmailInputError()
            hasError = true
        }

        if (hasError) {
            // Sends the list of error keys; here the only possible key is the empty-email one.
            sendAnalytics.sendEvent("account", "forgot_password_fail", errors)
        } else {
            view?.showProgress()
            forgotPasswordInteractor.resetPassword(user, requestDisposable)
        }
    }

    override fun resetInputFields() {
        view?.resetInputFields()
    }

    override fun destroy() {
        requestDisposable.clear()
    }
}
