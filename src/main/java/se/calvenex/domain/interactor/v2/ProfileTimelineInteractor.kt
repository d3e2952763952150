/*
 * Drives a session history list for the current profile. Fetch and refresh report progress as
 * Loading and Failure events, while the loaded sessions arrive through the separate session
 * stream. Selecting a session looks it up in the latest stream value, stores its id in the history
 * session source, then emits an event to show it. Each call adds its subscription to the caller's
 * CompositeDisposable, so disposing that cancels pending work.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.model.SpirometrySessions
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.HistorySessionDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SpirometryDataSource

class ProfileTimelineInteractor @Inject constructor(
    private val historySessionDataSource: HistorySessionDataSource,
    private val profileDataSource: ProfileDataSource,
    private val spirometryDataSource: SpirometryDataSource
) {

    /**
     * A PublishSubject delivers events only to current subscribers, so one that subscribes after a
     * call misses that call's Loading(true).
     */
    private var eventPublisher: PublishSubject<HistoryResultsTabEvent> = PublishSubject.create()

    val eventObservable: Observable<HistoryResultsTabEvent> = eventPublisher

    val spirometrySessionsObservable: Observable<SpirometrySessions> =
        spirometryDataSource.getSessionStream()

    /**
     * Emits Loading(true), then Loading(false) on success or Failure on error. The fetched data is
     * not handled here but reaches spirometrySessionsObservable. The final argument is false here.
     */
    public fun fetchSessions(offset: Int, disposable: CompositeDisposable) {
        eventPublisher.onNext(HistoryResultsTabEvent.Loading(true))
        spirometryDataSource.getSessions(profileDataSource.getCurrentProfile().id, offset, false)
            .performOnBackOutOnMain()
            .subscribe(
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.Loading(false))
                },
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.Failure(it))
                }
            ).addTo(disposable)
    }

    public fun refreshSessions(disposable: CompositeDisposable) {
        eventPublisher.onNext(HistoryResultsTabEvent.Loading(true))
        // Same flow as fetchSessions, but always from offset 0 with the final flag true.
        spirometryDataSource.getSessions(profileDataSource.getCurrentProfile().id, 0, true)
            .performOnBackOutOnMain()
            .subscribe(
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.Loading(false))
                },
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.Failure(it))
                }
            ).addTo(disposable)
    }

    public fun selectSession(sessionId: String, disposable: CompositeDisposable) {
        spirometryDataSource.getSessionStream()
            .take(1)
            .map { sessions ->
                return@map sessions.sessions.find { it.id == sessionId }!!.also {
                    historySessionDataSource.sessionId = sessionId
                }
            }
            .subscribe(
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.ShowSession(it.testType))
                },
                {
                    eventPublisher.onNext(HistoryResultsTabEvent.Failure(it))
                }
            )
            .addTo(disposable)
    }

}
