/*
 * Drives the profile list view from the interactor's outcome stream. resume subscribes to
 * apiObservable and then calls update, so that Loading, Success and Failure outcomes are turned
 * into view calls. The stream subscription and the CompositeDisposable passed to getProfiles are
 * the same container, and pause clears it. Until setView is called, the view is null and every
 * view call is skipped.
 */
package se.calvenex.air.ui.profilelist

import dagger.internal.Preconditions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.data.exception.ErrorBundle
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.ProfileListInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.ProfileListItem

/**
 * Presenter for the profile list view.
 */
class ProfileListPresenter @Inject
constructor(private val profileListInteractor: ProfileListInteractor, private val sendAnalytics: SendAnalytics) : ProfileListContract.Presenter {


    // clear() is used instead of dispose(), so the container stays usable for the next resume.
    private val disposable = CompositeDisposable()

    private var view: ProfileListContract.View? = null

    override fun setView(view: ProfileListContract.View) {
        this.view = Preconditions.checkNotNull(view)
    }

    override fun resume() {
        // The listener is attached before update() below starts a request.
        profileListInteractor.apiObservable.subscribe { outcome ->
                    when(outcome) {
                        is Outcome.Loading -> {
                            if (outcome.loading) view?.showLoading() else view?.hideLoading()
                        }
                        is Outcome.Success -> catchData(outcome.data)
                        is Outcome.Failure -> handleFailure(ErrorBundle(outcome.error))
                    }
                }.addTo(disposable)

        update()
    }

    override fun pause() {
        disposable.clear()
    }

    override fun update() {
        profileListInteractor.getProfiles(disposable)
    }

    override fun onRetryClicked() {
        update()
        view?.hideConnectionError()
        sendAnalytics.sendEvent("profile", "button_pressed_retry_get_persons_list")
    }

    override fun onRefreshList() {
        update()
        sendAnalytics.sendEvent("profile", "pull_to_refresh_list")
    }

    private fun catchData(profiles: List<ProfileListItem>) {
        // For an empty list the empty view is shown and the list is hidden; otherwise updateView
        // makes the list visible again.
        if (profiles.isEmpty()) {
            view?.showEmptyView()
            view?.hideListView()
            view?.hideConnectionError()
        } else{
            view?.updateView(profiles)
            view?.hideEmptyView()
            view?.hideConnectionError()
        }
        // This event is sent for both empty and non-empty results.
        sendAnalytics.sendEvent("profile", "get_persons_success")
    }

    private fun handleFailure(e: ErrorBundle) {
        view?.hideListView()
        view?.hideEmptyView()
        // Error code 401 logs the user out instead of showing the error layout; any other code,
        // for example 500, shows the connection error.
        if(e.errorCode == 401) {
            logoutCurrentUser()
        } else {
            view?.showConnectionError()
        }
        sendAnalytics.sendEvent("profile", "get_persons_fail", e.errorMessage)
    }

    override fun openProfile(profile: ProfileListItem) {
        // The code 10003 is passed through, but the fragment's openProfile does not read it.
        view?.openProfile(10003, profile)
    }

    private fun logoutCurrentUser() {
        view?.logout()
    }

    override fun destroy() {}
}
