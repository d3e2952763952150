/*
 * Keeps a working profile for the ethnicity step. While resumed, each profile the interactor emits
 * replaces it and is rendered, and a selection copies one ethnicity into it. Saving caches it
 * through the interactor and then closes the view. The information request is only relayed back to
 * the view.
 */
package se.calvenex.air.ui.createprofile.ethnicity

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.CreateProfileInteractor
import se.calvenex.domain.model.Profile

class CreateProfileEthnicityPresenter @Inject constructor(private val createProfileInteractor: CreateProfileInteractor) : CreateProfileEthnicityContract.Presenter {

    private var view: CreateProfileEthnicityContract.View? = null
    private val disposable = CompositeDisposable()
    /**
     * Stays EMPTY until the first emission, so a save before then caches EMPTY with just the
     * chosen ethnicity.
     */
    private var currentProfile = Profile.EMPTY

    override fun setView(view: CreateProfileEthnicityContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        createProfileInteractor.modelObservable
                .performOnBackOutOnMain()
                .subscribe {
                    // Each emission replaces the working profile, discarding a selection made
                    // since the previous one.
                    currentProfile = it
                    view?.renderProfile(it)
                }
                .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        // After this, every view?. call does nothing, including renders from emissions that still
        // arrive.
        view = null
    }

    override fun setSelectedEthnicity(result: String) {
        currentProfile = currentProfile.copyEthnicity(result)
    }

    override fun updateProfile() {
        createProfileInteractor.cache(currentProfile)
        view?.finish()
    }

    override fun performShowEthnicityInformation() {
        view?.navigateToEthnicityInformation()
    }

}
