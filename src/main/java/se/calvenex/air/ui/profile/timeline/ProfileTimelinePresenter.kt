/*
 * Connects ProfileTimelineInteractor's two streams to the timeline view. subscribe listens to
 * loading, navigation and failure events and to session lists, and turns each into show or hide
 * calls on the view. fetchSessions, refreshSessions and selectSession only start work in the
 * interactor; their results come back through those same streams. Every call passes the shared
 * CompositeDisposable, so unsubscribe also cancels pending requests. All view calls use a safe
 * call, so they do nothing until setView has run.
 */
package se.calvenex.air.ui.profile.timeline

import android.content.res.Resources
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.interactor.v2.HistoryResultsTabEvent
import se.calvenex.domain.interactor.v2.ProfileTimelineInteractor
import se.calvenex.domain.performOnBackOutOnMain

class ProfileTimelinePresenter @Inject constructor(
    private val profileTimelineInteractor: ProfileTimelineInteractor,
    private val resources: Resources
) : ProfileTimelineContract.Presenter {

    private var view: ProfileTimelineContract.View? = null

    private val disposable = CompositeDisposable()

    override fun setView(view: ProfileTimelineContract.View) {
        this.view = view
    }

    /**
     * Two subscriptions go into the same composite: one for screen events, one for loaded session
     * pages.
     */
    override fun subscribe() {

        profileTimelineInteractor
            .eventObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is HistoryResultsTabEvent.Loading -> {
                        // Loading(false) is the only way progress gets hidden when a page arrives
                        // empty, because the empty branch below leaves the progress view alone.
                        if (it.isLoading) showProgress() else hideProgressView()
                    }

                    is HistoryResultsTabEvent.ShowSession -> {
                        view?.navigateToResultView(it.spirometerMode)
                    }

                    is HistoryResultsTabEvent.Failure -> {
                        view?.showConnectionError()
                    }
                }
            }
            .addTo(disposable)

        profileTimelineInteractor
            .spirometrySessionsObservable
            .performOnBackOutOnMain()
            .subscribe { spirometrySessions ->
                hideConnectionErrorView()
                // With an empty page the list is hidden in favour of the empty view; with a
                // non-empty page progress is hidden as well before rendering.
                if (spirometrySessions.sessions.isEmpty()) {
                    showEmptyView()
                    hideListView()
                } else {
                    hideProgressView()
                    hideEmptyView()
                    showListView()
                    view?.renderList(spirometrySessions)
                }
            }
            .addTo(disposable)

    }

    override fun pause() {
    }

    override fun resume() {

    }

    override fun destroy() {
    }

    override fun unsubscribe() {
        // clear() disposes everything but keeps the composite usable, so subscribe can later add
        // new subscriptions, which dispose() would not allow.
        disposable.clear()
    }

    override fun fetchSessions(offset: Int) {
        // Progress is shown right away; it is hidden by a later Loading event or a non-empty page.
        showProgress()
        profileTimelineInteractor.fetchSessions(offset, disposable)
    }

    override fun refreshSessions() {
        showProgress()
        profileTimelineInteractor.refreshSessions(disposable)
    }

    override fun showProgress() {
        showProgressView()
    }

    override fun selectSession(sessionId: String) {
        profileTimelineInteractor.selectSession(sessionId, disposable)
    }


    private fun showListView() {
        view?.showList()
    }

    private fun hideListView() {
        view?.hideList()
    }

    private fun showProgressView() {
        view?.showProgress()
    }

    private fun hideProgressView() {
        view?.hideProgress()
    }

    private fun showEmptyView() {
        view?.showEmptyView()
    }

    private fun hideEmptyView() {
        view?.hideEmptyView()
    }

    private fun hideConnectionErrorView() {
        view?.hideConnectionError()
    }

}
