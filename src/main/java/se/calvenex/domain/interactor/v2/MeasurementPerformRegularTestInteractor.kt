/*
 * Runs a regular spirometry test by linking the profile, settings, spirometer, measurement,
 * geohash and timer sources to callbacks from the caller. Each observe method subscribes to a
 * stream and adds that subscription to a CompositeDisposable the caller passes in, so disposing
 * the container ends it. observeSpirometryRequest builds a request after a short delay, and
 * startMeasurement hands that request to the spirometer source. observeMeasurementState must be
 * active for the timer to follow exhale events and for completed results to be cached.
 * stopMeasurement ends the spirometer subscription.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MeasurementPerformRegularTestInteractor @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val profileDataSource: ProfileDataSource,
    private val spirometerDataSource: SpirometerDataSource,
    private val measurementDataSource: MeasurementDataSource,
    private val geoHashDataSource: GeoHashDataSource,
    private val nuvoTimer: NuvoTimer
) {

    /**
     * Observable.timer emits a single value after the delay and then completes. It starts a new
     * timer for each subscriber.
     */
    private val delayedObservable =
        Observable.timer(INIT_DELAY_IN_MILLIS, TimeUnit.MILLISECONDS)

    /**
     * zip pairs the first emission of each source. Because the timer emits only once, this yields
     * at most one request per subscription, and it waits until profile and settings have each
     * emitted.
     */
    private val spirometryRequestObservable =
        Observable.zip(
            delayedObservable.performOnBackOutOnMain(),
            profileDataSource.getProfileStream(),
            settingsDataSource.getSettingsStream(),
            { _, profile: Profile, settings: Settings ->
                SpirometryRequest(SpirometerMode.Regular, profile, settings)
            }
        )

    fun observeTimerChanges(disposable: CompositeDisposable, action: (Long) -> Unit) {
        nuvoTimer
            .observable
            .performOnBackOutOnMain()
            .subscribe {
                action.invoke(it)
            }
            .addTo(disposable)
    }

    fun observeGeoHash(disposable: CompositeDisposable, action: (GeoHashEvent) -> Unit) {
        geoHashDataSource
            .getStream()
            .performOnBackOutOnMain()
            .subscribe {
                action.invoke(it)
            }
            .addTo(disposable)

        // The stream is subscribed before the service starts, so the action is already attached
        // when the service begins.
        geoHashDataSource.startService()
    }

    fun stopGeoHash() {
        geoHashDataSource.stopService()
    }

    fun observeCalculateSession(
        disposable: CompositeDisposable,
        action: (MeasurementResultUiModel) -> Unit
    ) {
        // This chain, unlike the other observers, does not go through performOnBackOutOnMain. The
        // action runs on whatever thread the stream delivers on.
        measurementDataSource.getStream()
            .subscribe {
                action.invoke(it)
            }
            .addTo(disposable)
    }

    fun observeMeasurementState(
        disposable: CompositeDisposable,
        action: (SpirometryMeasurementEvent) -> Unit
    ) {
        // The combiner runs only when the measurement stream emits, using the latest profile and
        // settings, so each measurement event goes through the timer and cache steps once.
        // Measurement events are dropped until profile and settings have each emitted once.
        spirometerDataSource.getMeasurementStream()
            .withLatestFrom(
                profileDataSource.getProfileStream(),
                settingsDataSource.getSettingsStream(),
                { it: SpirometryMeasurementEvent, profile: Profile, settings: Settings ->

                    when (it) {
                        is SpirometryMeasurementEvent.ExhaleWaiting -> {
                            // The timer is reset while waiting for an exhale and started when the
                            // exhale begins. An ExhaleStopped event leaves it running.
                            nuvoTimer.reset()
                        }
                        is SpirometryMeasurementEvent.ExhaleStarted -> {
                            nuvoTimer.start()
                        }
                        is SpirometryMeasurementEvent.ExhaleStopped -> {
                        }
                        is SpirometryMeasurementEvent.Completed -> {
                            // The measured values are copied unchanged. Only FVC, FEV1 and FEV1FVC
                            // get predicted values, taken from the profile that was current when
                            // this event arrived.
                            nuvoTimer.reset()

                            //Add predicted values to result
                            val result = SpirometryResult(
                                FVC = it.spirometryResult.FVC,
                                FEV1 = it.spirometryResult.FEV1,
                                FEV1FVC = it.spirometryResult.FEV1FVC,
                                PEF = it.spirometryResult.PEF,

                                FEV6 = it.spirometryResult.FEV6,
                                MEF25 = it.spirometryResult.MEF25,
                                MEF50 = it.spirometryResult.MEF50,
                                MEF75 = it.spirometryResult.MEF75,
                                FEF2575 = it.spirometryResult.FEF2575,

                                FVCpredicted = profile.predictedResult.FVC,
                                FEV1predicted = profile.predictedResult.FEV1,
                                FEV1FVCpredicted = profile.predictedResult.FEV1FVC,

                                duration = it.spirometryResult.duration,
                                rawFlowArray = it.spirometryResult.rawFlowArray,
                                flowArray = it.spirometryResult.flowArray,
                                volumeArray = it.spirometryResult.volumeArray,
                                flowCurveForGraph = it.spirometryResult.flowCurveForGraph,
                                volumeCurveForGraph = it.spirometryResult.volumeCurveForGraph,
                                trialStatus = it.spirometryResult.trialStatus,
                                statusMap = it.spirometryResult.statusMap
                            )

                            //Add result to cache
                            measurementDataSource.addResult(profile, settings, result, disposable)
                        }
                        is SpirometryMeasurementEvent.DeviceError -> stopMeasurement()
                        else -> {}
                    }

                    // The event goes on unchanged, so the action receives every event type,
                    // including those that had side effects above. Those side effects run inside
                    // the combiner, before performOnBackOutOnMain is applied.
                    it
                }
            )
            .performOnBackOutOnMain()
            .subscribe {
                action.invoke(it)
            }.addTo(disposable)
    }

    fun observeSettings(
        disposable: CompositeDisposable,
        action: (Settings) -> Unit
    ) {
        // take(1) means only the first settings value reaches the action. Later changes are
        // ignored.
        settingsDataSource
            .getSettingsStream()
            .performOnBackOutOnMain()
            .take(1)
            .subscribe {
                action(it)
            }
            .addTo(disposable)
    }

    fun observeSpirometryRequest(
        disposable: CompositeDisposable,
        action: (SpirometryRequest) -> Unit
    ) {
        // take(1) completes right after its one item, so debounce emits that item when the
        // upstream completes rather than holding it for a further 300 ms. Each call delivers at
        // most one request.
        spirometryRequestObservable
            .take(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe {
                action(it)
            }
            .addTo(disposable)
    }

    fun observeBackNavigation(
        disposable: CompositeDisposable,
        action: (Boolean) -> Unit
    ) {
        // Only the first emission is checked. An UpdateResult reports whether its session is still
        // in progress, and any other model type counts as not in progress (false).
        measurementDataSource.getStream()
            .take(1)
            .subscribe {
                val isMeasurementInProgress = when (it) {
                    is MeasurementResultUiModel.UpdateResult -> it.isMeasurementSessionInProgress()
                    else -> false
                }

                action.invoke(isMeasurementInProgress)
            }
            .addTo(disposable)
    }

    fun startMeasurement(spirometryRequest: SpirometryRequest) {
        // The measurement events that observeMeasurementState handles come from the spirometer
        // source after this call.
        spirometerDataSource.subscribe(spirometryRequest)
    }

    fun stopMeasurement() {
        // This is also called from observeMeasurementState when a DeviceError event arrives.
        spirometerDataSource.unsubscribe()
    }

    fun saveGeoHash(hash: String) {
        // The hash is stored in settings under a fixed key.
        settingsDataSource.set("application_file_key_geohash_latest", hash)
    }

    companion object {
        /**
         * This is the delay, in milliseconds, before the zipped spirometry request can emit.
         */
        private const val INIT_DELAY_IN_MILLIS = 250L
    }
}
