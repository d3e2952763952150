/*
 * Runs a full-loop spirometry test by pairing profile and settings into a FullLoop request,
 * handing it to the spirometer source and relaying that source's measurement events. The request
 * observable zips the profile and settings streams, so the nth request uses the nth profile and
 * the nth settings emission. Callers pass a request to start, then read getMeasurementStream,
 * which rebuilds each Completed result with the profile's predicted FVC, FEV1 and FEV1FVC. destroy
 * unsubscribes the same spirometerDataSource that start subscribed.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.calvenex.domain.model.Profile
import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.model.SpirometryRequest
import se.calvenex.domain.source.MeasurementDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

class SpirometryPerformFullLoopTestInteractor @Inject constructor(
    private val profileDataSource: ProfileDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val spirometerDataSource: SpirometerDataSource,
    private val measurementDataSource: MeasurementDataSource
) {
    /**
     * zip emits only when both streams have an unpaired item, so if the profile stream emits twice
     * before settings emits once, only one request comes out until settings emits again.
     */
    val spirometryRequestObservable: Observable<SpirometryRequest> =
        Observable.zip(
            profileDataSource.getProfileStream(),
            settingsDataSource.getSettingsStream(),
            BiFunction { profile, settings -> SpirometryRequest(SpirometerMode.FullLoop, profile, settings) }
        )

    /**
     * Subscribes the spirometer source with the request; its events are read through
     * getMeasurementStream, and destroy undoes this.
     */
    fun start(spirometryRequest: SpirometryRequest) {
        spirometerDataSource.subscribe(spirometryRequest)
    }

    fun destroy() {
        spirometerDataSource.unsubscribe()
    }

    /**
     * combineLatest emits only after both the profile stream and the measurement stream have
     * produced a value, then again on every emission from either, so a new profile re-runs the
     * function on the last measurement event and can re-emit a Completed result with the new
     * predictions; non-Completed events pass through unchanged.
     */
    fun getMeasurementStream(): Observable<SpirometryMeasurementEvent> =
        Observable.combineLatest(
            profileDataSource.getProfileStream(),
            spirometerDataSource.getMeasurementStream(),
            BiFunction { profile: Profile, measurementEventOutcome: SpirometryMeasurementEvent ->
                when (measurementEventOutcome) {
                    is SpirometryMeasurementEvent.Completed -> {
                        // Add predicted values to result
                        val result = SpirometryResult(
                            FVC = measurementEventOutcome.spirometryResult.FVC,
                            FEV1 = measurementEventOutcome.spirometryResult.FEV1,
                            FEV1FVC = measurementEventOutcome.spirometryResult.FEV1FVC,
                            PEF = measurementEventOutcome.spirometryResult.PEF,
                            FVCpredicted = profile.predictedResult.FVC,
                            FEV1predicted = profile.predictedResult.FEV1,
                            FEV1FVCpredicted = profile.predictedResult.FEV1FVC,
                            PIF = measurementEventOutcome.spirometryResult.PIF,
                            FIVC = measurementEventOutcome.spirometryResult.FIVC,
                            FEV6 = measurementEventOutcome.spirometryResult.FEV6,
                            MEF25 = measurementEventOutcome.spirometryResult.MEF25,
                            MEF50 = measurementEventOutcome.spirometryResult.MEF50,
                            MEF75 = measurementEventOutcome.spirometryResult.MEF75,
                            FEF2575 = measurementEventOutcome.spirometryResult.FEF2575,
                            duration = measurementEventOutcome.spirometryResult.duration,
                            durationInhale = measurementEventOutcome.spirometryResult.durationInhale,
                            rawFlowArray = measurementEventOutcome.spirometryResult.rawFlowArray,
                            flowArray = measurementEventOutcome.spirometryResult.flowArray,
                            volumeArray = measurementEventOutcome.spirometryResult.volumeArray,
                            flowCurveForGraph = measurementEventOutcome.spirometryResult.flowCurveForGraph,
                            volumeCurveForGraph = measurementEventOutcome.spirometryResult.volumeCurveForGraph,
                            inhaleArray = measurementEventOutcome.spirometryResult.inhaleArray,
                            inhaleVolumeArray = measurementEventOutcome.spirometryResult.inhaleVolumeArray,
                            fullLoopFlowCurveForGraph = measurementEventOutcome.spirometryResult.fullLoopFlowCurveForGraph,
                            fullLoopVolumeCurveForGraph = measurementEventOutcome.spirometryResult.fullLoopVolumeCurveForGraph,
                            trialStatus = measurementEventOutcome.spirometryResult.trialStatus,
                            statusMap = measurementEventOutcome.spirometryResult.statusMap
                        )

                        // Wraps the rebuilt result in a new Completed event rather than changing
                        // the incoming one, and any SpirometryResult parameter not named above
                        // takes its constructor default.
                        SpirometryMeasurementEvent.Completed(result)
                    }
                    else -> measurementEventOutcome
                }
            }
        )

    /**
     * Stores the hash through the settings source under a fixed key, the same key the regular-test
     * interactor uses.
     */
    fun saveGeoHash(hash: String) {
        settingsDataSource.set("application_file_key_geohash_latest", hash)
    }
}
