/*
 * Loads the profile into the name form, checks the entered first name and saves both names through
 * the interactor, passing progress, success and failure to the view. resume subscribes to the
 * interactor's model and API streams, pause clears them, and destroy drops the view. updateProfile
 * either reports a validation error or builds a one-shot stream that merges the cleaned names into
 * the profile model and hands it to the interactor.
 */
package se.calvenex.air.ui.updateprofile.name

import dagger.internal.Preconditions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.util.InputValidator
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.UpdateProfileNameInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileNamePresenter @Inject constructor(
        private val updateProfileNameInteractor: UpdateProfileNameInteractor,
        private val inputValidator: InputValidator,
        private val schedulerProvider: SchedulerProvider,
) : UpdateProfileNameContract.Presenter {

    private var view: UpdateProfileNameContract.View? = null
    /**
     * Shared by resume's subscriptions and the update call; pause clears it without disposing it,
     * so resume can reuse it.
     */
    private val disposable = CompositeDisposable()

    override fun setView(view: UpdateProfileNameContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        val modelDisposable =
                updateProfileNameInteractor.modelObservable
                        .performOnBackOutOnMain()
                        .subscribe {
                            view?.renderProfile(it)
                        }
        modelDisposable.addTo(disposable)

        val apiDisposable =
                updateProfileNameInteractor.apiObservable
                        .performOnBackOutOnMain()
                        .subscribe {
                            when (it) {
                                is Outcome.Loading -> {
                                    if (it.loading) {
                                        view?.showProgressDialog()
                                    } else {
                                        view?.hideProgressDialog()
                                    }
                                }
                                is Outcome.Success -> {
                                    view?.finish()
                                }
                                is Outcome.Failure -> {
                                    view?.showUpdateFailedDialog()
                                }
                            }
                        }
        apiDisposable.addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        // Late emissions still run their handlers but find a null view and do nothing.
        this.view = null
    }

    override fun updateProfile(firstName: String, lastName: String) {
        // Only the first name is checked; the last name is saved as typed, apart from trimming and
        // capitalising.
        when (inputValidator.isInputOnlyLettersAndMinimumTwoChars(firstName)) {
            false -> view?.showValidationError()
            else -> {
                // Captured at call time; zip pairs this single emission with the model stream's
                // first item, so one updated profile is produced.
                val newName = Observable.just(Pair(firstName, lastName))
                val modelObservable = updateProfileNameInteractor.modelObservable

                val observable = Observable.zip(
                        newName,
                        modelObservable,
                        { names: Pair<String, String>, model: ProfileDetailsModel ->
                            return@zip model.profile.run {
                                // Each name is trimmed, and then only its first character is
                                // upper-cased: "  anna " becomes "Anna" and "mcDonald" becomes
                                // "McDonald".
                                copyFirstNameLastName(
                                        names.first.trim().capitalize(),
                                        names.second.trim().capitalize()
                                )
                            }
                        }
                )
                        .subscribeOn(schedulerProvider.io())
                updateProfileNameInteractor.updateObservable(
                        observable,
                        disposable
                )
            }
        }
    }
}
