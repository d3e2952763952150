/*
 * Keeps a working profile for the diagnoses step. While resumed, each profile the interactor emits
 * replaces it and is rendered, and selections are copied into it. Saving caches it through the
 * interactor and closes the view.
 */
package se.calvenex.air.ui.createprofile.diagnoses

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.CreateProfileInteractor
import se.calvenex.domain.model.Profile

class CreateProfileDiagnosesPresenter @Inject constructor(private val createProfileInteractor: CreateProfileInteractor) : CreateProfileDiagnosesContract.Presenter {

    private var view: CreateProfileDiagnosesContract.View? = null
    private val disposable = CompositeDisposable()
    /**
     * Stays EMPTY until the first emission, so a save before then caches EMPTY with only the
     * chosen diagnoses applied.
     */
    private var currentProfile = Profile.EMPTY

    override fun setView(view: CreateProfileDiagnosesContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        createProfileInteractor.modelObservable
                .performOnBackOutOnMain()
                .subscribe {
                    currentProfile = it
                    view?.renderProfile(it)
                }
                .addTo(disposable)
    }

    override fun pause() {
        // Unlike dispose, clear keeps the container usable, so a later resume can subscribe again.
        disposable.clear()
    }

    override fun destroy() {
        view = null
    }

    override fun setSelectedDiagnoses(result: List<String>) {
        currentProfile = currentProfile.copyDiagnosis(result)
    }

    override fun updateProfile() {
        createProfileInteractor.cache(currentProfile)
        view?.finish()
    }

}
