/*
 * Keeps the latest symptom selection and, on save, merges it into the stored profile. resume
 * subscribes to the interactor's model stream to render the profile, and to its API stream to
 * drive the progress, finish or failure feedback. Both subscriptions share one
 * CompositeDisposable, which pause clears. updateProfile builds a one-item Profile stream and
 * hands it, with that disposable, to the interactor.
 */
package se.calvenex.air.ui.updateprofile.symptoms

import dagger.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.UpdateProfileSymptomsInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileSymptomsPresenter @Inject constructor(private val updateProfileSymptomsInteractor: UpdateProfileSymptomsInteractor,
                                                          private val schedulerProvider: SchedulerProvider): UpdateProfileSymptomsContract.Presenter {

    private var view: UpdateProfileSymptomsContract.View? = null
    private val disposable = CompositeDisposable()
    /**
     * This list stays empty until setSelectedSymtoms is called, and updateProfile treats empty as
     * "keep the stored symptoms".
     */
    private var currentSymptoms: List<String> = mutableListOf()

    override fun setView(view: UpdateProfileSymptomsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        updateProfileSymptomsInteractor
            .modelObservable
            .performOnBackOutOnMain()
            .subscribe { view?.renderProfile(it) }
            .addTo(disposable)

        updateProfileSymptomsInteractor
            .apiObservable
            .performOnBackOutOnMain()
            .subscribe {
                // Loading toggles the progress dialog, Success closes the screen through finish,
                // and Failure shows the update-failed dialog.
                when(it) {
                    is Outcome.Loading -> {
                        when(it.loading) {
                            true -> view?.showProgressDialog()
                            false -> view?.hideProgressDialog()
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
            .addTo(disposable)
    }

    override fun setSelectedSymtoms(result: List<String>) {
        currentSymptoms = result
    }

    override fun updateProfile() {
        // zip pairs the single current selection with the first model emission and yields one
        // Profile. For example, an empty selection with stored [a, b] saves [a, b], while a
        // selection of [c] saves [c].
        val observable = Observable.zip<List<String>, ProfileDetailsModel, Profile>(
            Observable.just(currentSymptoms),
            updateProfileSymptomsInteractor.modelObservable,
            BiFunction { newSymptoms, model ->
                val list = if(newSymptoms.isEmpty()) {
                    model.profile.symptoms
                } else {
                    newSymptoms
                }
                model.profile.copySymptoms(list)
            }).subscribeOn(schedulerProvider.io())
        updateProfileSymptomsInteractor.updateObservable(observable, disposable)
    }

    override fun pause() {
        // clear disposes both resume subscriptions but keeps the container usable, so a later
        // resume can add new ones.
        disposable.clear()
    }

    override fun destroy() {
        // After this, every view?. call becomes a no-op.
        view = null
    }
}
