/*
 * Keeps a working copy of the profile being created. resume subscribes to the interactor's profile
 * stream, stores and renders each emission, and adds a new subscription on every call. Symptom
 * selections edit that copy, and updateProfile hands it to the interactor's cache and closes the
 * view.
 */
package se.calvenex.air.ui.createprofile.symptoms

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.CreateProfileInteractor
import se.calvenex.domain.model.Profile

class CreateProfileSymptomsPresenter @Inject constructor(
    private val createProfileInteractor: CreateProfileInteractor
) : CreateProfileSymptomsContract.Presenter {

    private var view: CreateProfileSymptomsContract.View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays EMPTY until the first emission, so saving before then caches an empty profile carrying
     * only the chosen symptoms.
     */
    private var currentProfile: Profile = Profile.EMPTY

    override fun setView(view: CreateProfileSymptomsContract.View) {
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
        // clear rather than dispose keeps the container usable for the next resume.
        disposable.clear()
    }

    override fun destroy() {
        view = null
    }

    override fun setSelectedSymptoms(result: List<String>) {
        currentProfile = currentProfile.copySymptoms(result)
    }

    override fun updateProfile() {
        createProfileInteractor.cache(currentProfile)
        view?.finish()
    }
}
