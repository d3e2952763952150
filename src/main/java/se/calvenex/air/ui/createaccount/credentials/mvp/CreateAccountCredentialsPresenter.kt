/*
 * Drives the account-credentials form: it validates the typed fields, reports results to analytics
 * and starts account creation through the interactor. While resumed it listens to the interactor's
 * API outcome stream and its country list, and pause() drops those listeners. A registration
 * request is tied to a separate container, so it outlives pause(), and its result reaches the view
 * through the outcome stream once resume() subscribes again. setSelectedCountry() must run before
 * register() for the country check to pass.
 */
package se.calvenex.air.ui.createaccount.credentials.mvp

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.CreateAccountCredentialsInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User

class CreateAccountCredentialsPresenter @Inject
constructor(private val createAccountCredentialsInteractor : CreateAccountCredentialsInteractor,
            private val inputValidator: InputValidator,
            private val sendAnalytics: SendAnalytics) : CreateAccountCredentialsContract.Presenter {

    // Null until setView(); every view call uses ?. so events arriving without a view are ignored.
    private var view : CreateAccountCredentialsContract.View? = null
    // Holds the stream listeners from resume(); cleared in pause(), so each resume() subscribes
    // afresh without doubling them.
    private val disposable: CompositeDisposable = CompositeDisposable()

    // Holds registration requests, which keep running across pause and end only at destroy().
    private val requestDisposable: CompositeDisposable = CompositeDisposable()

    // Stays null until a country is picked, which the country check in register() treats as
    // missing.
    private var countryCode: String? = null

    override fun setView(view: CreateAccountCredentialsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        // Loading toggles the spinner, Success finishes registration and Failure shows the error,
        // falling back to "Bad request" when the exception has no message.
        createAccountCredentialsInteractor.apiObservable
                .performOnBackOutOnMain()
                .subscribe {
                    when(it){
                        is Outcome.Loading ->
                            if(it.loading) view?.showProgress() else view?.hideProgress()
                        is Outcome.Success -> {
                            view?.registrationCompleted()
                            sendAnalytics.sendEvent("account", "create_account_success")
                        }
                        is Outcome.Failure -> {
                            sendAnalytics.sendEvent("account", "create_account_fail", it.error.message ?: "Bad request")
                            view?.showCreateAccountError(it.error.message ?: "Bad request")
                        }
                    }
                }
                .addTo(disposable)

        createAccountCredentialsInteractor.countryObserver
                .performOnBackOutOnMain()
                .subscribe {
                    // Copied into a mutable list before it is handed to the spinner.
                    view?.populateSpinner(it.toMutableList())
                }.addTo(disposable)

    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        requestDisposable.clear()
    }

    override fun setSelectedCountry(countryCode: String) {
        this.countryCode = countryCode
    }

    override fun register(firstname: String, lastName: String, email : String, password : String) {
        // Clears the previous attempt's error markers before the checks below mark the fields that
        // still fail.
        view?.resetInputFields()
        val user= User(email = email, password = password, firstName = firstname, lastName = lastName,
                acceptedTerms = true, registeredCountryCode = countryCode)

        // Each check runs even after one fails, so every bad field is marked at once and its key
        // is collected in check order (country, password, email, name). For example, no country
        // and a bad email give ["validation_error_country", "validation_error_email"] in one fail
        // event, and no request is sent.
        var hasErrors = false
        val eventNameValue = ArrayList<String>()
        if(inputValidator.isInputNullOrEmpty(user.registeredCountryCode))
        {
            hasErrors = true
            eventNameValue.add("validation_error_country")
            view?.showCountryInputError()
        }
        if(!inputValidator.isInputValidPassword(user.password))
        {
            hasErrors = true
            eventNameValue.add("validation_error_password")
            view?.showPasswordInputError()
        }
        if(!inputValidator.isInputValidEmail(user.email))
        {
            hasErrors = true
            eventNameValue.add("validation_error_email")
            view?.showEmailInputError()
        }
        if(!inputValidator.isInputOnlyLettersAndMinimumTwoChars(user.firstName)){
            hasErrors = true
            eventNameValue.add("validation_error_fullname")
            view?.showFullnameInputError()
        }

        if(hasErrors)
            sendAnalytics.sendEvent("account", "create_account_fail", eventNameValue)
        else {
            view?.showProgress()
            // The request runs on requestDisposable, so pausing the screen does not cancel it.
            createAccountCredentialsInteractor.createUser(user = user, disposable = requestDisposable)
        }
    }

    override fun resetInputFieldType(type: String) {
        // Maps a field key to its reset call; an unknown key does nothing.
        when(type){
            "input_password" -> view?.resetPasswordInput()
            "input_fullname" -> view?.resetFullnameInput()
            "input_country" -> view?.resetCountryInput()
            "input_email" -> view?.resetEmailInput()
        }
    }

}
