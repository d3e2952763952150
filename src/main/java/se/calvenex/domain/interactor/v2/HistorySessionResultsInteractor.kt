/*
 * Turns session history, profile and user streams into results for the screen, and reports the
 * outcome of deleting a session. Selection, best-result and refresh calls go to the history data
 * source, and the new state comes back through the combined result stream. Deleting a session
 * publishes loading, then success or failure, on a private subject that observeApi exposes.
 * handlePremium passes feature clicks through and, as a side effect, registers a PdfSession built
 * from the latest UpdateResult.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PdfSession
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.HistorySessionDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SpirometryDataSource
import se.calvenex.domain.source.UserDataSource

class HistorySessionResultsInteractor @Inject constructor(
    private val historySessionDataSource: HistorySessionDataSource,
    private val spirometryDataSource: SpirometryDataSource,
    profileDataSource: ProfileDataSource,
    userDataSource: UserDataSource,
    private val featureDataSource: FeatureDataSource
) {

    /**
     * A PublishSubject does not replay, so delete events sent before observeApi subscribes are
     * never delivered.
     */
    private val apiPublisher = PublishSubject.create<Outcome<Any>>()
    private val apiObservable: Observable<Outcome<Any>> = apiPublisher

    /**
     * combineLatest emits only once all three sources have emitted, then again whenever any of
     * them changes. So a profile edit re-emits the current result with the new profile attached.
     * The stream isn't shared, so each subscriber subscribes to the three sources separately.
     */
    private val measurementResultObservable = Observable.combineLatest(
        historySessionDataSource.getStream(),
        profileDataSource.getProfileStream(),
        userDataSource.getUserModelStream(),
        { measurementResult, profile, user ->
            // Update results get the latest profile and user attached
            when (measurementResult) {
                is MeasurementResultUiModel.UpdateResult -> measurementResult.copyProfile(profile)
                    .copyUser(user)
                else -> measurementResult
            }
        }
    )

    /**
     * Nothing is returned here; the refreshed result arrives through measurementResultObservable.
     */
    fun refreshResult(disposable: CompositeDisposable) {
        historySessionDataSource.refreshResult(disposable)

    }

    /**
     * The subscription is added to the given disposable, so clearing it stops the callbacks.
     */
    fun observeMeasurementResult(
        disposable: CompositeDisposable,
        action: (MeasurementResultUiModel) -> Unit
    ) {
        measurementResultObservable
            .performOnBackOutOnMain()
            .subscribe { action(it) }
            .addTo(disposable)
    }

    fun observeApi(disposable: CompositeDisposable, action: (Outcome<Any>) -> Unit) {
        apiObservable
            .performOnBackOutOnMain()
            .subscribe { action(it) }
            .addTo(disposable)
    }

    fun onSelectionClicked(selectedIndex: Int) {
        historySessionDataSource.showSelectedResult(selectedIndex)
    }

    fun onBestResultClicked() {
        historySessionDataSource.showBestResult()
    }

    /**
     * Loading is published before the delete starts. The session id is read at click time, and the
     * call then ends with success(true) or failed(error) on the same subject.
     */
    fun onDeleteClicked(disposable: CompositeDisposable) {
        apiPublisher.loading(true)
        spirometryDataSource.deleteSession(historySessionDataSource.sessionId)
            .performOnBackOutOnMain()
            .subscribe(
                {
                    apiPublisher.success(true)
                },
                {
                    apiPublisher.failed(it)
                }
            )
            .addTo(disposable)
    }

    /**
     * withLatestFrom drops any click that arrives before an UpdateResult has been emitted. For
     * each click that passes, a PdfSession is added from the latest profile, session and user, and
     * the experience is returned unchanged.
     */
    fun handlePremium(clickObservable: Observable<PremiumModel.Feature>): Observable<PremiumModel.Experience> {
        return featureDataSource.onEvent(clickObservable)
            .withLatestFrom(
                measurementResultObservable
                    .ofType(MeasurementResultUiModel.UpdateResult::class.java),
                { experience, model ->
                    featureDataSource.addPDFsession(
                        PdfSession(
                            model.profile,
                            model.session,
                            model.user
                        )
                    )
                    experience
                }
            )
    }

}
