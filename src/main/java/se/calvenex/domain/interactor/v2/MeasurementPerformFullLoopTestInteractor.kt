/*
 * Connects a full-loop spirometry screen to its profile, settings, spirometer, measurement, geo
 * hash and timer sources. Each observe method subscribes a caller callback to one stream and adds
 * that subscription to the caller's CompositeDisposable, so clearing that container ends them all.
 * Spirometer events pass through observeMeasurementState, which starts or resets the timer by
 * event type. On completion it merges the profile's predicted values into the result and hands it
 * to measurementDataSource.addResult. The profile and settings streams are reused three ways:
 * zipped into a one-shot request, sampled for each measurement event, and read once for settings.
 * startMeasurement and stopMeasurement drive the device.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject
import se.calvenex.domain.addTo
import se.calvenex.domain.feature.NuvoTimer
import se.calvenex.domain.model.GeoHashEvent
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.model.SpirometryRequest
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.GeoHashDataSource
import se.calvenex.domain.source.MeasurementDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

/**
 * This [MeasurementPerformFullLoopTestInteractor] class is responsible for retrieving streams and managing state for the Presentation,
 * Usecases/Transformers and Domain Data Layers.
 */
class MeasurementPerformFullLoopTestInteractor @Inject constructor(
        private val settingsDataSource: SettingsDataSource,
        private val profileDataSource: ProfileDataSource,
        private val spirometerDataSource: SpirometerDataSource,
        private val measurementDataSource: MeasurementDataSource,
        private val geoHashDataSource: GeoHashDataSource,
        private val nuvoTimer: NuvoTimer) {

    /**
     * Reactive container for [SpirometryRequest]. Each [Profile] emission is zipped with a [Settings]
     * emission into a new FULL-LOOP request.
     */
    private val spirometryRequestObservable: Observable<SpirometryRequest> =
            Observable.zip(profileDataSource.getProfileStream(), settingsDataSource.getSettingsStream(), BiFunction { profile: Profile, settings: Settings ->
                return@BiFunction SpirometryRequest(SpirometerMode.FullLoop, profile, settings)
            })

    /**
     * Observe [nuvoTimer] updates.
     */
    fun observeTimerChanges(disposable: CompositeDisposable, action: (Long) -> Unit) {
        // Each tick value from the timer is forwarded as is; disposing the caller's container
        // stops delivery.
        nuvoTimer.observable
                .performOnBackOutOnMain()
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)
    }

    /**
     * Forwards every item of the measurement data source stream without performOnBackOutOnMain,
     * unlike most other observers here, so the callback runs on whatever thread that stream emits
     * on.
     */
    fun observeCalculateSession(disposable: CompositeDisposable, action: (MeasurementResultUiModel) -> Unit) {
        measurementDataSource.getStream()
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)
    }

    /**
     * Observe the current [SpirometryMeasurementEvent] for both [nuvoTimer] management and to notify Presentation layer.
     */
    fun observeMeasurementState(disposable: CompositeDisposable, action: (SpirometryMeasurementEvent) -> Unit) {
        // The combiner runs only when the measurement stream emits, using the latest profile and
        // settings, so each measurement event goes through the timer and cache steps once.
        // Measurement events are dropped until profile and settings have each emitted once.
        val observable = spirometerDataSource.getMeasurementStream().withLatestFrom(
                profileDataSource.getProfileStream(),
                settingsDataSource.getSettingsStream(),
                Function3<SpirometryMeasurementEvent, Profile, Settings, SpirometryMeasurementEvent> { measurementEventOutcome, profile, settings ->
                    return@Function3 when (measurementEventOutcome) {
                        is SpirometryMeasurementEvent.ExhaleWaiting -> {
                            // While the device waits for exhalation the timer is reset; it only
                            // starts again when an ExhaleStarted event arrives.
                            nuvoTimer.reset()
                            measurementEventOutcome
                        }
                        is SpirometryMeasurementEvent.ExhaleStarted -> {
                            // Exhalation start is the only event type in this method that starts
                            // the timer.
                            nuvoTimer.start()
                            measurementEventOutcome
                        }
                        is SpirometryMeasurementEvent.Completed -> {
                            // Completion resets the timer, then builds a new SpirometryResult. The
                            // measured fields are copied from the device result, and the three
                            // predicted fields come from the profile sampled with this event. The
                            // result is then passed with the caller's disposable to addResult, so
                            // that call's work is tied to the same container.
                            nuvoTimer.reset()

                            // Add predicted values to result
                            val result = SpirometryResult(

                                    // Exhale properties
                                    FVC = measurementEventOutcome.spirometryResult.FVC,
                                    FEV1 = measurementEventOutcome.spirometryResult.FEV1,
                                    FEV1FVC = measurementEventOutcome.spirometryResult.FEV1FVC,
                                    PEF = measurementEventOutcome.spirometryResult.PEF,

                                    FVCpredicted = profile.predictedResult.FVC,
                                    FEV1predicted = profile.predictedResult.FEV1,
                                    FEV1FVCpredicted = profile.predictedResult.FEV1FVC,

                                    FEV6 = measurementEventOutcome.spirometryResult.FEV6,
                                    MEF25 = measurementEventOutcome.spirometryResult.MEF25,
                                    MEF50 = measurementEventOutcome.spirometryResult.MEF50,
                                    MEF75 = measurementEventOutcome.spirometryResult.MEF75,
                                    FEF2575 = measurementEventOutcome.spirometryResult.FEF2575,

                                    duration = measurementEventOutcome.spirometryResult.duration,

                                    rawFlowArray = measurementEventOutcome.spirometryResult.rawFlowArray,
                                    flowArray = measurementEventOutcome.spirometryResult.flowArray,
                                    volumeArray = measurementEventOutcome.spirometryResult.volumeArray,
                                    flowCurveForGraph = measurementEventOutcome.spirometryResult.flowCurveForGraph,
                                    volumeCurveForGraph = measurementEventOutcome.spirometryResult.volumeCurveForGraph,

                                    // Inhale properties
                                    PIF = measurementEventOutcome.spirometryResult.PIF,
                                    FIVC = measurementEventOutcome.spirometryResult.FIVC,

                                    durationInhale = measurementEventOutcome.spirometryResult.durationInhale,

                                    inhaleArray = measurementEventOutcome.spirometryResult.inhaleArray,
                                    inhaleVolumeArray = measurementEventOutcome.spirometryResult.inhaleVolumeArray,
                                    fullLoopFlowCurveForGraph = measurementEventOutcome.spirometryResult.fullLoopFlowCurveForGraph,
                                    fullLoopVolumeCurveForGraph = measurementEventOutcome.spirometryResult.fullLoopVolumeCurveForGraph,

                                    trialStatus = measurementEventOutcome.spirometryResult.trialStatus,
                                    statusMap = measurementEventOutcome.spirometryResult.statusMap
                            )

                            // Add result to cache
                            measurementDataSource.addResult(profile, settings, result, disposable)

                            // The callback still receives the original Completed event, whose
                            // spirometryResult lacks the profile's predicted values. The merged
                            // result only leaves this method through addResult.
                            measurementEventOutcome
                        }
                        else -> measurementEventOutcome
                    }
                }
        )

        // Each call of this method builds its own chain with a side-effecting combiner. Two live
        // subscriptions receiving the same events would reset or start the timer and add each
        // completed result twice.
        observable
                .performOnBackOutOnMain()
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)
    }

    /**
     * Observe current Geo Hash.
     */
    fun observeGeoHash(disposable: CompositeDisposable, action: (GeoHashEvent) -> Unit) {
        // Geo hash events are forwarded to the caller until the container is cleared.
        geoHashDataSource
                .getStream()
                .performOnBackOutOnMain()
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)

        // The stream is subscribed before the service is started, so events the service emits
        // after starting already have a subscriber.
        geoHashDataSource.startService()
    }

    /**
     * Stop collecting Geo Hash coordinates.
     */
    fun stopGeoHash() {
        // Only the service is stopped; the subscription made in observeGeoHash stays in the
        // caller's container until it is cleared.
        geoHashDataSource.stopService()
    }

    /**
     * Observe 1 set of current [Settings].
     */
    fun observeSettings(disposable: CompositeDisposable, action: (Settings) -> Unit) {
        // The first settings value is delivered, and take(1) then completes the chain and disposes
        // the upstream subscription.
        settingsDataSource.getSettingsStream()
                .performOnBackOutOnMain()
                .take(1)
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)
    }

    /**
     * Observe 1 set of a [profile], [settings] and [mode] encapsulated in an immutable [SpirometryRequest].
     */
    fun observeSpirometryRequest(disposable: CompositeDisposable, action: (SpirometryRequest) -> Unit) {
        // The zip pairs emissions by position, so the first request combines the first profile
        // with the first settings; for example, the third profile would pair with the third
        // settings. take(1) keeps only that first request. No performOnBackOutOnMain is applied,
        // so the callback runs on the emitting thread.
        spirometryRequestObservable
                .take(1)
                .subscribe {
                    action.invoke(it)
                }.addTo(disposable)
    }

    /**
     * Retrieve back navigation permission rules during a measurement session.
     */
    fun observeBackNavigation(disposable: CompositeDisposable, action: (Boolean) -> Unit) {
        // Only the first measurement item is checked. For an UpdateResult the answer is whether
        // its session is in progress; any other item yields false. If the stream never emits, the
        // callback is never called.
        measurementDataSource.getStream()
                .take(1)
                .subscribe {
                    action.invoke(when (it) {
                        is MeasurementResultUiModel.UpdateResult -> it.isMeasurementSessionInProgress()
                        else -> false
                    })
                }.addTo(disposable)
    }

    /**
     * Start the Wrapper FULL-LOOP Spirometry Protocol.
     */
    fun startMeasurement(spirometryRequest: SpirometryRequest) {
        // Hands the request, for instance one obtained through observeSpirometryRequest, to the
        // spirometer source, whose measurement stream feeds observeMeasurementState.
        spirometerDataSource.subscribe(spirometryRequest)
    }

    /**
     * Stop the Wrapper FULL-LOOP Spirometry Protocol.
     */
    fun stopMeasurement() {
        // The timer is not reset here; it changes only through measurement events.
        spirometerDataSource.unsubscribe()
    }

    /**
     * Persist the current Geo Hash.
     */
    fun saveGeoHash(hash: String) {
        // Stores the hash in settings under a fixed key, so each call overwrites the previous
        // value.
        settingsDataSource.set("application_file_key_geohash_latest", hash)
    }
}
