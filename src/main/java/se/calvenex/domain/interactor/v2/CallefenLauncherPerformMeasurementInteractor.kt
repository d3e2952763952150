/*
 * Runs a launcher screen's spirometry session by exposing data-source streams to a caller, each
 * subscribed with performOnBackOutOnMain and tied to the caller's CompositeDisposable. Measurement
 * events are joined with the latest launcher state, so a completed trial can be cached with the
 * profile's predicted values added. The same events drive the shared NuvoTimer: ExhaleStarted
 * starts it, and ExhaleWaiting and Completed reset it. startMeasurement subscribes the spirometer
 * source and stopMeasurement unsubscribes it, which also happens on a device error. observeGeoHash
 * subscribes first and then starts the geohash service, which stopGeoHash stops.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometryResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import se.calvenex.domain.addTo
import se.calvenex.domain.feature.NuvoTimer
import se.calvenex.domain.model.GeoHashEvent
import se.calvenex.domain.model.LauncherDestination
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.source.GeoHashDataSource
import se.calvenex.domain.source.LauncherDataSource
import se.calvenex.domain.source.LauncherMeasurementDataSource
import se.calvenex.domain.source.LauncherSpirometerDataSource
import se.calvenex.domain.source.SettingsDataSource
import javax.inject.Inject

/**
 * Each dependency is injected, and none of the observe methods keep a subscription themselves, so
 * their lifetime is owned by the caller's disposable.
 */
class CallefenLauncherPerformMeasurementInteractor @Inject constructor(
    private val launcherDataSource: LauncherDataSource,
    private val launcherSpirometerDataSource: LauncherSpirometerDataSource,
    private val launcherMeasurementDataSource: LauncherMeasurementDataSource,
    private val geoHashDataSource: GeoHashDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val nuvoTimer: NuvoTimer
) {

    fun observeMeasurementState(
        disposable: CompositeDisposable,
        action: (SpirometryMeasurementEvent) -> Unit
    ) {
        // withLatestFrom emits only after the launcher state has emitted once. Only a new
        // measurement event runs this function; a new launcher state is used for the next event.
        val combinedStream = launcherSpirometerDataSource.getMeasurementStream().withLatestFrom(
            launcherDataSource.getStream(),
            BiFunction<SpirometryMeasurementEvent, LauncherState, SpirometryMeasurementEvent> { measurementEventOutcome, launcherState ->
                when (measurementEventOutcome) {
                    is SpirometryMeasurementEvent.Completed -> {
                        // Completed resets the timer, as ExhaleWaiting does, so the next trial's
                        // count starts fresh on ExhaleStarted.
                        nuvoTimer.reset()

                        // Cache the result with the profile's predicted values added
                        launcherMeasurementDataSource.addResult(
                            SpirometryResult(
                                FVC = measurementEventOutcome.spirometryResult.FVC,
                                FEV1 = measurementEventOutcome.spirometryResult.FEV1,
                                FEV1FVC = measurementEventOutcome.spirometryResult.FEV1FVC,
                                FVCpredicted = launcherState.profile.predictedResult.FVC,
                                FEV1predicted = launcherState.profile.predictedResult.FEV1,
                                FEV1FVCpredicted = launcherState.profile.predictedResult.FEV1FVC,
                                MEF25 = measurementEventOutcome.spirometryResult.MEF25,
                                MEF50 = measurementEventOutcome.spirometryResult.MEF50,
                                MEF75 = measurementEventOutcome.spirometryResult.MEF75,
                                FEF2575 = measurementEventOutcome.spirometryResult.FEF2575,
                                FEV6 = measurementEventOutcome.spirometryResult.FEV6,
                                PEF = measurementEventOutcome.spirometryResult.PEF,
                                duration = measurementEventOutcome.spirometryResult.duration,
                                rawFlowArray = measurementEventOutcome.spirometryResult.rawFlowArray,
                                flowArray = measurementEventOutcome.spirometryResult.flowArray,
                                volumeArray = measurementEventOutcome.spirometryResult.volumeArray,
                                flowCurveForGraph = measurementEventOutcome.spirometryResult.flowCurveForGraph,
                                volumeCurveForGraph = measurementEventOutcome.spirometryResult.volumeCurveForGraph,
                                trialStatus = measurementEventOutcome.spirometryResult.trialStatus,
                                statusMap = measurementEventOutcome.spirometryResult.statusMap
                            )
                        )

                        // Completed is replaced by Finished, so the action never receives the raw
                        // result. The stored copy with predicted values is read through
                        // launcherMeasurementDataSource.
                        SpirometryMeasurementEvent.Finished
                    }
                    is SpirometryMeasurementEvent.ExhaleWaiting -> {
                        nuvoTimer.reset()
                        // ExhaleWaiting and ExhaleStarted pass through unchanged after their timer
                        // side effect.
                        measurementEventOutcome
                    }
                    is SpirometryMeasurementEvent.ExhaleStarted -> {
                        nuvoTimer.start()
                        measurementEventOutcome
                    }
                    is SpirometryMeasurementEvent.DeviceError -> {
                        // A device error unsubscribes the spirometer source, yet the DeviceError
                        // event is still forwarded so the caller can react to it.
                        stopMeasurement()
                        measurementEventOutcome
                    }
                    else -> measurementEventOutcome
                }
            }
        )

        // The timer calls and caching above run inside the combining function, once per
        // measurement event, before the event reaches the action.
        combinedStream
            .performOnBackOutOnMain()
            .subscribe {
                action(it)
            }.addTo(disposable)
    }

    /**
     * Delivers every launcher state. This is the same stream whose latest value is paired with
     * measurement events above.
     */
    fun observeState(
        disposable: CompositeDisposable,
        action: (LauncherState) -> Unit
    ) {
        launcherDataSource
            .getStream()
            .performOnBackOutOnMain()
            .subscribe {
                action(it)
            }.addTo(disposable)
    }

    /**
     * Forwards navigation targets from the launcher source to the caller.
     */
    fun observeDestination(
        disposable: CompositeDisposable,
        action: (LauncherDestination) -> Unit
    ) {
        launcherDataSource
            .getNavigationStream()
            .performOnBackOutOnMain()
            .subscribe {
                action(it)
            }.addTo(disposable)
    }

    /**
     * Forwards each Long emitted by the timer that the measurement events start and reset.
     */
    fun observeTimerChanges(
        disposable: CompositeDisposable,
        action: (Long) -> Unit
    ) {
        nuvoTimer
            .observable
            .performOnBackOutOnMain()
            .subscribe {
                action(it)
            }.addTo(disposable)
    }

    fun observeGeoHash(
        disposable: CompositeDisposable,
        action: (GeoHashEvent) -> Unit
    ) {
        geoHashDataSource.getStream()
            .performOnBackOutOnMain()
            .subscribe {
                action(it)
            }
            .addTo(disposable)

        // The service is started only after the subscription is registered. It keeps running until
        // stopGeoHash is called.
        geoHashDataSource.startService()
    }

    fun observeBackNavigation(
        disposable: CompositeDisposable,
        action: (Boolean) -> Unit
    ) {
        // take(1) reads a single value and then completes, so the action runs once per call. This
        // chain has no performOnBackOutOnMain.
        launcherMeasurementDataSource
            .getStream()
            .take(1)
            .subscribe {
                // Any other model type counts as not in progress, so the action receives false.
                val isMeasurementInProgress = if (it is LauncherMeasurementResultUiModel.UpdateResult) {
                    it.isMeasurementSessionInProgress()
                } else {
                    false
                }

                action(isMeasurementInProgress)
            }
            .addTo(disposable)
    }

    fun stopGeoHash() {
        geoHashDataSource.stopService()
    }

    fun showMeasurementResults() {
        launcherDataSource.showMeasurementResults()
    }

    /**
     * Events only reach the caller if observeMeasurementState is already subscribed and the
     * launcher stream has emitted once.
     */
    fun startMeasurement(launcherState: LauncherState) {
        launcherSpirometerDataSource.subscribe(launcherState)
    }

    /**
     * Also called internally on DeviceError, so it may run more than once per session.
     */
    fun stopMeasurement() {
        launcherSpirometerDataSource.unsubscribe()
    }

    fun saveGeoHash(geoHash: String) {
        // The value is written under a fixed settings key, so each save replaces the previous
        // preferred geohash.
        settingsDataSource.set(
            "application_file_cache_key_preferred_launcher_geohash",
            geoHash
        )
    }
}
