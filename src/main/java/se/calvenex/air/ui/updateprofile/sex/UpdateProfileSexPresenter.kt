/*
 * Presenter for the sex-edit screen, working over an interactor that exposes the profile model, an
 * API outcome stream and an update call. resume subscribes to both streams, rendering each model
 * and turning each outcome into progress, finish or failure dialogs. pause clears those
 * subscriptions and destroy detaches the view. A save zips the chosen value with the model and
 * hands the new profile to the interactor.
 */
package se.calvenex.air.ui.updateprofile.sex

import dagger.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.UpdateProfileSexInteractor
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.ProfileDetailsModel
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.schedulers.SchedulerProvider

class UpdateProfileSexPresenter @Inject constructor(
    private val updateProfileSexInteractor: UpdateProfileSexInteractor,
    private val schedulerProvider: SchedulerProvider
) :
    UpdateProfileSexContract.Presenter {

    private var view: UpdateProfileSexContract.View? = null

    /**
     * Collects the subscriptions made in resume and is also passed to the interactor on update;
     * clear empties it without disposing it, so a later resume can add to it again.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: UpdateProfileSexContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        updateProfileSexInteractor
            .modelObservable
            .performOnBackOutOnMain()
            .subscribe { view?.renderProfile(it) }
            .addTo(disposable)

        updateProfileSexInteractor.apiObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is Outcome.Loading -> if (it.loading) view?.showProgressDialog() else view?.hideProgressDialog()
                    is Outcome.Success -> view?.finish()
                    is Outcome.Failure -> view?.showUpdateFailedDialog()
                }
            }
            .addTo(disposable)
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
        view = null
    }

    override fun updateProfile(result: String) {
        // just emits once, so zip builds exactly one profile from the first model, with only its
        // sex set to the passed id.
        val updateRequest = Observable
            .zip(
                Observable.just(result),
                updateProfileSexInteractor.modelObservable,
                BiFunction<String, ProfileDetailsModel, Profile> { newSex, model ->
                    model.profile.copySex(newSex)
                }
            )
            .subscribeOn(schedulerProvider.io())

        updateProfileSexInteractor.updateObservable(updateRequest, disposable)
    }
}
