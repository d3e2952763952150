/*
 * Combines the current history session result with the latest profile and user, and exposes delete
 * and premium actions for that session. Result selection and refresh are forwarded to
 * HistorySessionDataSource, whose stream feeds measurementResultObservable. Delete outcomes go out
 * through apiPublisher, which callers read via observeApi. handlePremium pairs each premium
 * experience with the newest UpdateResult and records a PDF session from it as a side effect.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PdfSession
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.HistorySessionDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SpirometryDataSource
import se.calvenex.domain.source.UserDataSource
import javax.inject.Inject

class HistorySessionFullLoopResultsInteractor
@Inject constructor(
    private val historySessionDataSource: HistorySessionDataSource,
    private val spirometryDataSource: SpirometryDataSource,
    userDataSource: UserDataSource,
    profileDataSource: ProfileDataSource,
    private val featureDataSource: FeatureDataSource
) {

    private val apiPublisher = PublishSubject.create<Outcome<Any>>()
    private val apiObservable: Observable<Outcome<Any>> = apiPublisher

    // combineLatest emits nothing until all three streams have emitted once, then re-emits on any
    // change. Only UpdateResult values get the profile and user copied in; other variants pass
    // through unchanged. Each subscriber, including the one in handlePremium, subscribes to the
    // three sources separately.
    private val measurementResultObservable: Observable<MeasurementResultUiModel> =
        Observable.combineLatest(historySessionDataSource.getStream(),
            profileDataSource.getProfileStream(),
            userDataSource.getUserModelStream(),
            Function3<MeasurementResultUiModel, Profile, User, MeasurementResultUiModel>
            { measurementResult, profile, user ->
                when (measurementResult) {
                    is MeasurementResultUiModel.UpdateResult -> measurementResult.copyProfile(profile)
                        .copyUser(user)
                    else -> measurementResult
                }
            })

    fun observeMeasurementResult(disposable: CompositeDisposable,
                                 action: (MeasurementResultUiModel) -> Unit) {
        measurementResultObservable.subscribe(action)
            .addTo(disposable)
    }

    fun refreshResult(disposable: CompositeDisposable) {
        historySessionDataSource.refreshResult(disposable)
    }

    // apiPublisher is a PublishSubject, so only outcomes emitted after this subscription are seen;
    // subscribe before onDeleteClicked.
    fun observeApi(disposable: CompositeDisposable, action: (Outcome<Any>) -> Unit) {
        apiObservable.performOnBackOutOnMain()
            .subscribe(action)
            .addTo(disposable)
    }

    fun onSelectionClicked(selectedIndex: Int) {
        historySessionDataSource.showSelectedResult(selectedIndex)
    }

    fun onBestResultClicked() {
        historySessionDataSource.showBestResult()
    }

    fun onDeleteClicked( disposable: CompositeDisposable) {
        apiPublisher.loading(true)
        // The session id is read at call time, so the deleted session is whichever one the data
        // source holds when the click arrives.
        spirometryDataSource.deleteSession(historySessionDataSource.sessionId)
            .performOnBackOutOnMain()
            .subscribe(
                { apiPublisher.success(true) },
                { apiPublisher.failed(it) }
            )
            .addTo(disposable)
    }

    fun handlePremium(clickObservable: Observable<PremiumModel.Feature>)
            : Observable<PremiumModel.Experience> {

        // withLatestFrom drops experiences that arrive before any UpdateResult has been emitted.
        // After that, each experience records a PDF session built from the newest result and is
        // passed on unchanged.
        return featureDataSource.onEvent(clickObservable)
            .withLatestFrom(
                measurementResultObservable.ofType(
                    MeasurementResultUiModel.UpdateResult::class.java)
            ) { t1: PremiumModel.Experience, t2: MeasurementResultUiModel.UpdateResult ->

                featureDataSource.addPDFsession(
                    PdfSession(
                        profile = t2.profile,
                        session = t2.session,
                        user = t2.user
                    )
                )
                t1
            }
    }
}
