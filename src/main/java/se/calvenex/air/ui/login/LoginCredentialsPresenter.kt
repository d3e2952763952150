/*
 * Validates the login form, starts the login through the interactor and turns its result stream
 * into view calls and analytics events. resume subscribes to the interactor's result and settings
 * streams and pause clears them; the same CompositeDisposable is also handed to each login call.
 * The view is a nullable reference set by setView and cleared by destroy, so every view call is a
 * safe call.
 */
package se.calvenex.air.ui.login

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.LoginCredentialsInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.User

class LoginCredentialsPresenter @Inject constructor(
        private val inputValidator: InputValidator,
        private val sendAnalytics: SendAnalytics,
        private val loginCredentialsInteractor: LoginCredentialsInteractor
) : LoginCredentialsContract.Presenter {

    private var view: LoginCredentialsContract.View? = null
    /**
     * clear disposes what it holds but keeps the container usable, so each resume can add new
     * subscriptions after a pause.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: LoginCredentialsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        loginCredentialsInteractor.apiObservable.performOnBackOutOnMain().subscribe {
            // Loading toggles the progress dialog, while Success and Failure each send one
            // analytics event before updating the view.
            when (it) {
                is Outcome.Loading -> if (it.loading) {
                    view?.showProgress()
                } else {
                    view?.hideProgress()
                }
                is Outcome.Success -> {
                    sendAnalytics.sendEvent("account", "login_success")
                    view?.loginCompleted()
                }
                is Outcome.Failure -> {
                    // A null error message falls back to the same text for analytics and the
                    // dialog.
                    val message = it.error.message
                    sendAnalytics.sendEvent("account", "login_fail", message ?: "Bad request")
                    view?.showLoginError(message ?: "Bad request")
                }
            }
        }.addTo(disposable)

        loginCredentialsInteractor.settingsObservable.performOnBackOutOnMain().subscribe { settings: Settings ->
            if (settings.latestEmail.isNotEmpty()) {
                view?.setLatestEmail(settings.latestEmail)
            }
        }.addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        this.view = null
    }

    override fun performLogin(email: String, password: String) {
        // Clears old errors, then runs both checks unconditionally so both fields can be flagged
        // at once; an empty password plus a rejected email give [validation_error_password,
        // validation_error_email], one analytics event and no login call.
        view?.resetInputFields()
        val user = User(email = email, password = password)
        var valiadtionFaillure = false
        val validationErrors: MutableList<String> = arrayListOf()

        if (inputValidator.isInputNullOrEmpty(user.password)) {
            validationErrors.add("validation_error_password")
            view?.showPasswordInputError()
            valiadtionFaillure = true
        }

        if (!inputValidator.isInputValidEmail(user.email)) {
            validationErrors.add("validation_error_email")
            view?.showEmailInputError()
            valiadtionFaillure = true
        }

        if (valiadtionFaillure) {
            sendAnalytics.sendEvent("account", "login_fail", validationErrors)
        } else {
            // Login starts only when both checks pass, and the interactor gets the same disposable
            // that pause clears.
            loginCredentialsInteractor.login(user, disposable)
        }

    }

    override fun openForgotPasswordView(username: String) {
        view?.navigateToForgotPassword(username)
        sendAnalytics.sendEvent("account", "button_pressed_forgot_password")
    }

    override fun resetInput(inputType: String) {
        // Any other type string is ignored.
        if (inputType == "input_email") {
            view?.resetEmailInput()
        } else if (inputType == "input_password") {
            view?.resetPasswordInput()
        }
    }


}
