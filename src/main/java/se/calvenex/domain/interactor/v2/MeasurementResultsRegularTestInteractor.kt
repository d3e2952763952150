/*
 * Merges each measurement result with the current profile and user for display, and uploads the
 * first result's session through the spirometry source. The combined measurement stream is the
 * base for both the live observer and the one-shot result and session streams.
 * saveSpirometryResults reports loading, success or failure on apiPublisher. Its values reach only
 * observers that called observeApi beforehand. Changes to the selected or best result are passed
 * straight to the measurement source.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.User
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.MeasurementDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SpirometryDataSource
import se.calvenex.domain.source.UserDataSource

/**
 * userDataSource is not kept as a property. Only the combined stream built at construction uses
 * it.
 */
class MeasurementResultsRegularTestInteractor @Inject constructor(
    private val measurementDataSource: MeasurementDataSource,
    private val profileDataSource: ProfileDataSource,
    userDataSource: UserDataSource,
    private val spirometryDataSource: SpirometryDataSource
) {

    /**
     * Holds no last value, so whoever subscribes later sees only outcomes emitted after that
     * point.
     */
    private val apiPublisher = PublishSubject.create<Outcome<Boolean>>()

    /**
     * combineLatest waits for a first value from each source, then re-emits on every change to any
     * of them. For example, a new profile produces an UpdateResult copy that carries that profile
     * and the latest user. Non-UpdateResult values are forwarded untouched.
     */
    private val measurementResultObservable =
        Observable.combineLatest(
            measurementDataSource.getStream(),
            profileDataSource.getProfileStream(),
            userDataSource.getUserModelStream(),
            Function3<MeasurementResultUiModel, Profile, User, MeasurementResultUiModel>
            { measurementResult: MeasurementResultUiModel, profile: Profile, user: User ->
                when (measurementResult) {
                    is MeasurementResultUiModel.UpdateResult -> measurementResult
                        .copyProfile(profile)
                        .copyUser(user)
                    else -> measurementResult
                }
            }
        )

    /**
     * Because take(1) comes before ofType, a first value of another variant yields an empty stream
     * rather than waiting for a later UpdateResult.
     */
    private val sessionObservable = measurementResultObservable
        .take(1)
        .ofType(MeasurementResultUiModel.UpdateResult::class.java)
        .map { it.session }

    fun observeMeasurementResult(disposable: CompositeDisposable, action: (MeasurementResultUiModel) -> Unit) {
        // Each subscription here subscribes separately to the three sources behind the combined
        // stream.
        measurementResultObservable
            .performOnBackOutOnMain()
            .subscribe(action)
            .addTo(disposable)
    }

    fun observeApi(disposable: CompositeDisposable, action: (Outcome<Boolean>) -> Unit) {
        apiPublisher
            .performOnBackOutOnMain()
            .subscribe(action)
            .addTo(disposable)
    }

    fun saveSpirometryResults(disposable: CompositeDisposable) {
        // Observers get the loading value before any work begins. On success the outcome is always
        // true, and the value from getProfile is ignored.
        apiPublisher.loading(true)
        // The profile id is read here, while the chain is built, not after createSession finishes.
        // If the session stream completes empty, createSession is never called and the chain
        // reports a failure.
        sessionObservable
            .firstOrError()
            .flatMapCompletable { session ->
                spirometryDataSource.createSession(session)
            }
            .andThen(profileDataSource.getProfile(profileDataSource.getCurrentProfile().id))
            .performOnBackOutOnMain()
            .subscribe(
                { apiPublisher.success(true) },
                { apiPublisher.failed(it) }
            )
            .addTo(disposable)
    }

    /**
     * Show the result at the selected index
     */
    fun updateSelection(selectedIndex: Int) {
        measurementDataSource.showSelectedResult(selectedIndex)
    }

    /**
     * Delete the current selected result
     */
    fun deleteSelection(disposable: CompositeDisposable) {
        measurementDataSource.deleteSelectedResult(disposable)
    }

    /**
     * Show the best result
     */
    fun bestResultSelected() {
        measurementDataSource.showBestResult()
    }

    /**
     * Delivers only the first combined value, and only if it is an UpdateResult. Otherwise the
     * action never runs.
     */
    fun observeResult(disposable: CompositeDisposable, action: (MeasurementResultUiModel.UpdateResult) -> Unit) {
        measurementResultObservable
            .take(1)
            .ofType(MeasurementResultUiModel.UpdateResult::class.java)
            .performOnBackOutOnMain()
            .subscribe(action)
            .addTo(disposable)
    }
}
