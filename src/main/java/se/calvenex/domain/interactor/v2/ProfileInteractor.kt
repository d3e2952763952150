/*
 * Runs profile use cases for a screen: loading and deleting a profile report progress and results
 * as Outcome values through subjects, while feature, settings and spirometer-mode streams are
 * zipped into measurement start states. Callers subscribe to the exposed observables, then call
 * getProfile or deleteProfile with a CompositeDisposable that owns the request.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.addTo
import se.calvenex.domain.ext.failed
import se.calvenex.domain.ext.loading
import se.calvenex.domain.ext.success
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.Settings
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometryDataSource

class ProfileInteractor @Inject constructor(
    private val featureDataSource: FeatureDataSource,
    private val profileDataSource: ProfileDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val spirometryDataSource: SpirometryDataSource
) {

    /**
     * A BehaviorSubject replays its latest Outcome, so a subscriber that arrives after the load
     * has finished still receives the result.
     */
    private val getProfilePublisher: BehaviorSubject<Outcome<Profile>> = BehaviorSubject.create()
    var getProfileObservable: Observable<Outcome<Profile>> = getProfilePublisher
    fun getProfile(id: String, disposable: CompositeDisposable) {
        // The loading outcome is pushed before the request starts, so observers see it ahead of
        // success or failure.
        getProfilePublisher.loading(true)

        // Sessions are fetched first; the profile is emitted once they are loaded
        profileDataSource.getProfile(id)
            .flatMap { profile ->
                spirometryDataSource.getSessions(profile.id, 0, true)
                    .map { profile }
            }
            .performOnBackOutOnMain()
            .subscribe(
                { getProfilePublisher.success(it) },
                { getProfilePublisher.failed(it) }
            )
            .addTo(disposable)
    }

    /**
     * Unlike the profile subject, this PublishSubject keeps nothing, so observers must subscribe
     * before deleteProfile is called or they miss its outcomes.
     */
    private val deleteProfilePublisher: PublishSubject<Outcome<Unit>> = PublishSubject.create()
    var deleteProfileObservable: Observable<Outcome<Unit>> = deleteProfilePublisher
    fun deleteProfile(profile: Profile, disposable: CompositeDisposable) {
        deleteProfilePublisher.loading(true)

        profileDataSource.delete(profile)
            .performOnBackOutOnMain()
            .subscribe({ deleteProfilePublisher.success(Unit) }) { deleteProfilePublisher.failed(it) }
            .addTo(disposable)
    }

    /**
     * Only forwards the mode to the feature source; nothing is returned or emitted here.
     */
    fun setMeasurementTypeState(spirometerMode: SpirometerMode) {
        featureDataSource.setSpirometerMode(spirometerMode)
    }

    /**
     * zip pairs the nth feature setup with the nth settings value, so a pair appears only after
     * both streams have produced that many items.
     */
    val featureStream: Observable<Pair<PremiumModel.Setup, Settings>> =
        Observable.zip(
            featureDataSource.getFeatureStream(),
            settingsDataSource.getSettingsStream(),
            BiFunction { feat: PremiumModel.Setup, set: Settings ->
                Pair(feat, set)
            }
        )

    fun startRegularMeasurementEvent(mode: SpirometerMode): Observable<ProfileRegularMeasurementState> {
        // Observable.just emits the mode once, so at most one state is built, from the mode and
        // the first settings value; take(1) also caps the stream at one.
        return Observable.zip(
            Observable.just(mode),
            settingsDataSource.getSettingsStream(),
            BiFunction { spirometerMode: SpirometerMode, settings: Settings ->
                ProfileRegularMeasurementState(spirometerMode, settings)
            }
        ).take(1)
    }

    var startMeasurentPublisher: PublishSubject<ProfilePremiumMeasurementState> = PublishSubject.create()
    var profileStartMeasurementObserver: Observable<ProfilePremiumMeasurementState> = startMeasurentPublisher

    /**
     * The feature is wrapped in a one-item stream for onEvent; the first experience it returns is
     * paired with the first settings value, and take(1) ends the stream after that state.
     */
    fun startPremiumMeasurementEvent(feature: PremiumModel.Feature): Observable<ProfilePremiumMeasurementState> {
        return Observable.zip(
            featureDataSource.onEvent(Observable.just(feature)),
            settingsDataSource.getSettingsStream(),
            BiFunction { experience: PremiumModel.Experience, settings: Settings ->
                ProfilePremiumMeasurementState(experience, settings)
            }
        ).take(1)
    }
}
