/*
 * Loads a profile's medications, keeps the user's latest selection and saves it through the
 * interactor, passing progress, success and failure back to the view. resume subscribes to the
 * interactor's model and API streams, pause clears those subscriptions, and destroy drops the
 * view. updateProfile pairs the stored selection with the profile model and hands the resulting
 * stream to the interactor.
 */
package se.calvenex.air.ui.updateprofile.medications

import dagger.internal.Preconditions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.UpdateProfileMedicationsInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileMedicationsPresenter @Inject constructor(
        private val updateProfileMedicationsInteractor: UpdateProfileMedicationsInteractor,
        private val schedulerProvider: SchedulerProvider,
) : UpdateProfileMedicationsContract.Presenter {

    private var view: UpdateProfileMedicationsContract.View? = null
    private val disposable = CompositeDisposable()
    /**
     * Starts empty, so a save made before any selection keeps the stored medications.
     */
    private var currentMedications: List<String> = mutableListOf()

    override fun setView(view: UpdateProfileMedicationsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        val modelDisposable =
                updateProfileMedicationsInteractor.modelObservable
                        .performOnBackOutOnMain()
                        .subscribe {
                            view?.renderProfile(it)
                        }
        modelDisposable.addTo(disposable)

        val apiDisposable =
                updateProfileMedicationsInteractor.apiObservable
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
        // clear() disposes the current subscriptions but leaves the composite usable, so a later
        // resume can add new ones.
        disposable.clear()
    }

    override fun destroy() {
        // Subscriptions that are still alive keep firing, but the view?. calls turn them into
        // no-ops.
        this.view = null
    }

    override fun setSelectedMedications(result: List<String>) {
        currentMedications = result
    }

    override fun updateProfile() {
        // Captures the list held at this moment; zip pairs its single emission with the model
        // stream's first item.
        val newMedications = Observable.just(currentMedications)
        val modelObservable = updateProfileMedicationsInteractor.modelObservable

        val observable = Observable.zip(
                newMedications,
                modelObservable,
                { medicationsList: List<String>, model: ProfileDetailsModel ->
                    val newMedications = if (medicationsList.isEmpty()) {
                        // An empty selection keeps the stored list: with no selection and a
                        // profile holding [A, B], the saved list stays [A, B].
                        model.profile.medication
                    } else {
                        medicationsList
                    }
                    return@zip model.profile.run { copyMedication(newMedications) }
                }
        )
                .subscribeOn(schedulerProvider.io())
        updateProfileMedicationsInteractor.updateObservable(
                observable,
                disposable
        )
    }
}
