/*
 * Keeps a working copy of the profile being created. While resumed, each profile from the
 * interactor's model stream replaces that copy, and medication picks are applied on top of it.
 * updateProfile then hands the copy to the interactor's cache and finishes the view.
 */
package se.calvenex.air.ui.createprofile.medications

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.CreateProfileInteractor
import se.calvenex.domain.model.Profile
import se.calvenex.domain.performOnBackOutOnMain

class CreateProfileMedicationsPresenter @Inject constructor(private val createProfileInteractor: CreateProfileInteractor)
    : CreateProfileMedicationsContract.Presenter {
    private var view: CreateProfileMedicationsContract.View? = null
    private val disposable = CompositeDisposable()
    /**
     * Starts as Profile.EMPTY, so saving before any emission caches that value with only the
     * picked medications applied.
     */
    private var currentProfile = Profile.EMPTY

    override fun setView(view: CreateProfileMedicationsContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        createProfileInteractor.modelObservable
                .performOnBackOutOnMain()
                .subscribe {
                    // A later emission overwrites a selection made earlier, because the whole copy
                    // is replaced.
                    currentProfile = it
                    view?.renderProfile(it)
                }
                .addTo(disposable)
    }

    override fun pause() {
        // clear, unlike dispose, lets the same CompositeDisposable accept the subscription made on
        // the next resume.
        disposable.clear()
    }

    override fun destroy() {
        view = null
    }

    override fun setSelectedMedications(result: List<String>) {
        currentProfile = currentProfile.copyMedication(result)
    }

    override fun updateProfile() {
        createProfileInteractor.cache(currentProfile)
        view?.finish()
    }
}
