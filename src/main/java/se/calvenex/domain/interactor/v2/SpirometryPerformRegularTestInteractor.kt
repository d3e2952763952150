/*
 * Runs a regular spirometry test with the same flow as the full-loop interactor, but builds its
 * requests with SpirometerMode.Regular. Profile and settings are zipped into a request, start
 * passes it to the spirometer source, and getMeasurementStream relays that source's events. Each
 * Completed result is rebuilt with the profile's predicted FVC, FEV1 and FEV1FVC, and destroy
 * unsubscribes the source.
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

class SpirometryPerformRegularTestInteractor @Inject constructor(
    private val profileDataSource: ProfileDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val spirometerDataSource: SpirometerDataSource,
    private val measurementDataSource: MeasurementDataSource
) {
    /**
     * Pairs the nth profile emission with the nth settings emission, so nothing is emitted until
     * both streams have produced an item.
     */
    val spirometryRequestObservable: Observable<SpirometryRequest> =
        Observable.zip(
            profileDataSource.getProfileStream(),
            settingsDataSource.getSettingsStream(),
            BiFunction { profile, settings -> SpirometryRequest(SpirometerMode.Regular, profile, settings) }
        )

    /**
     * Subscribes the spirometer source with the request; measurement events then arrive through
     * getMeasurementStream, and destroy undoes this.
     */
    fun start(spirometryRequest: SpirometryRequest) {
        spirometerDataSource.subscribe(spirometryRequest)
    }

    fun destroy() {
        spirometerDataSource.unsubscribe()
    }

    /**
     * Re-emits on every profile or measurement emission once both have emitted, so a profile
     * change repeats the last event with updated predictions.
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
                            FEV6 = measurementEventOutcome.spirometryResult.FEV6,
                            MEF25 = measurementEventOutcome.spirometryResult.MEF25,
                            MEF50 = measurementEventOutcome.spirometryResult.MEF50,
                            MEF75 = measurementEventOutcome.spirometryResult.MEF75,
                            FEF2575 = measurementEventOutcome.spirometryResult.FEF2575,
                            FVCpredicted = profile.predictedResult.FVC,
                            FEV1predicted = profile.predictedResult.FEV1,
                            FEV1FVCpredicted = profile.predictedResult.FEV1FVC,
                            duration = measurementEventOutcome.spirometryResult.duration,
                            rawFlowArray = measurementEventOutcome.spirometryResult.rawFlowArray,
                            flowArray = measurementEventOutcome.spirometryResult.flowArray,
                            volumeArray = measurementEventOutcome.spirometryResult.volumeArray,
                            flowCurveForGraph = measurementEventOutcome.spirometryResult.flowCurveForGraph,
                            volumeCurveForGraph = measurementEventOutcome.spirometryResult.volumeCurveForGraph,
                            trialStatus = measurementEventOutcome.spirometryResult.trialStatus,
                            statusMap = measurementEventOutcome.spirometryResult.statusMap
                        )

                        // The copy lists only the regular-test fields; inhale and full-loop
                        // parameters such as PIF, FIVC and fullLoopFlowCurveForGraph are not
                        // passed, so they take SpirometryResult's constructor defaults rather than
                        // the device's values.
                        SpirometryMeasurementEvent.Completed(result)
                    }
                    else -> measurementEventOutcome
                }
            }
        )

    /**
     * Writes the hash to settings under the same fixed key the full-loop interactor uses.
     */
    fun saveGeoHash(hash: String) {
        settingsDataSource.set("application_file_key_geohash_latest", hash)
    }
}
