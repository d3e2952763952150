/*
 * Loads the current user into the name form and sends name updates, reporting progress, success
 * and failure back to the view. Resume subscribes to the interactor's user stream and API stream
 * on a disposable that pause clears. Update requests go to a separate disposable that only destroy
 * clears. setView must run before resume, or every view call is skipped.
 */
package se.calvenex.air.ui.updateuser.name

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.data.exception.ErrorBundle
import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.UpdateUserNameInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain

class UpdateUserNamePresenter @Inject constructor(
    private val updateUserNameInteractor: UpdateUserNameInteractor,
    private val inputValidator: InputValidator
) : UpdateUserNameContract.Presenter {

    private var view: UpdateUserNameContract.View? = null

    private val disposable = CompositeDisposable()

    // Holds update requests, which keep running across pause and end only at destroy().
    private val requestDisposable = CompositeDisposable()

    override fun setView(view: UpdateUserNameContract.View) {
        this.view = view
    }

    override fun resume() {
        // Each resume makes fresh subscriptions; pause clears them, so they do not stack.
        updateUserNameInteractor.userObservable.performOnBackOutOnMain()
            .subscribe { user ->
                view?.renderUser(user)
            }
            .addTo(disposable)

        updateUserNameInteractor.apiObservable.performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is Outcome.Loading -> if (it.loading) view?.showProgressDialog() else view?.hideProgressDialog()
                    is Outcome.Success -> {
                        view?.finish()
                    }
                    is Outcome.Failure -> {
                        // Failures are sorted by the error code that ErrorBundle extracts from the
                        // throwable.
                        when (ErrorBundle(it.error).errorCode) {
                            // A 401 logs the user out, and every other failure shows the generic
                            // update-failed dialog.
                            401 -> view?.logout()
                            else -> view?.showUpdateFailedDialog()
                        }
                    }
                }
            }
            .addTo(disposable)
    }

    override fun pause() {
        // clear, unlike dispose, leaves the composite usable, so the next resume can add new
        // subscriptions to it.
        disposable.clear()
    }

    override fun destroy() {
        requestDisposable.clear()
    }

    override fun updateUser(firstName: String, lastName: String) {
        // Both names are trimmed and their first letter is uppercased before validation, so "  ab
        // " becomes "Ab".
        val user = User(firstName = firstName.trim().capitalize(), lastName = lastName.trim().capitalize())

        // Only the first name must pass the letters-only, two-character check; the last name is
        // sent after trimming and capitalising alone.
        if (!inputValidator.isInputOnlyLettersAndMinimumTwoChars(user.firstName)) {
            view?.showValidationError()
        } else {
            updateUserNameInteractor.updateUser(user, requestDisposable)
        }
    }
}
