/*
 * Bridges a spirometry SDK's trial callbacks to an RxJava event stream. subscribe builds one trial
 * per request, registers this repository as the trial's delegate and starts it. The trial then
 * calls the delegate methods, and each one pushes a SpirometryMeasurementEvent onto a shared
 * PublishSubject that getMeasurementStream exposes. Flow samples are summed into a running total
 * and turned into a throttled progress value against a scaled predicted FVC. A trial is ended by
 * unsubscribe, by measurement completion or by an audio jack disconnect, and BLE connection
 * details are written to settings.
 */
package se.calvenex.air.data.repository

import android.content.Context

import com.callefen.android.sdk.SpirometerTrial
import com.callefen.android.sdk.SpirometryTrialDelegate
import com.callefen.android.sdk.airnext.AirNextFullLoopTrial
import com.callefen.android.sdk.airnext.AirNextRegularTrial
import com.callefen.android.sdk.airsmart.AirSmartTrial
import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.CalleFenSDK

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.Constants
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.model.SpirometryRequest
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerDataSource

import timber.log.Timber

/**
 * A repository that manages all spirometry trials that can be performed.
 *
 * here we choose a trial to execute, then delegates the start,interraction, and ending of a trial to the implementation
 * All the [SpirometryTrialDelegate] events are pushed to [measurementStatePublisher].
 *
 * [mMaxFVC] and [totalFlow] are kept from the moment the measurement starts until it finishes, to report
 * the measurement progress.
 */
class SpirometerRepository @Inject constructor(
    private val context: Context,
    private val settingsDataSource: SettingsDataSource,
    private val callefenMeasurementFactory: CallefenMeasurementFactory,
    private val measurementReferenceMapper: MeasurementReferenceMapper,
    private val calleFenSDK: CalleFenSDK
) : SpirometerDataSource, SpirometryTrialDelegate {

    /**
     * Because the stream is a PublishSubject, a subscriber receives only events emitted after it
     * subscribes, so it should subscribe before subscribe(request) starts a trial or it misses the
     * early events.
     */
    override fun getMeasurementStream(): Observable<SpirometryMeasurementEvent> =
        measurementStatePublisher

    /**
     * Created on first access and then shared by every delegate callback for the life of the
     * repository, across successive trials.
     */
    private val measurementStatePublisher by lazy {
        PublishSubject.create<SpirometryMeasurementEvent>()
    }

    /**
     * Null until the first subscribe call, then replaced by a newly built trial on each later
     * call.
     */
    private var spirometerTrial: SpirometerTrial? = null

    // presets for the flowable
    private var mMaxFVC: Float = 0f
    /**
     * Running sum of the accepted exhale and inhale samples since the last resetCounters call.
     */
    private var totalFlow: Float = 0f
    /**
     * Counts every progress update, so updateFlowProgress can publish only one in ten.
     */
    private var displayCounter: Int = 0

    /**
     * The progress ceiling is the predicted FVC, or the default, scaled by 1.2; for example, 4.0
     * gives 4.8. The trial gets this repository as its delegate before start, so callbacks such as
     * onMeasurementInitializing that fire during start reach the stream. If getSpirometer throws,
     * the exception leaves this method and the trial is neither subscribed nor started.
     */
    override fun subscribe(spirometryRequest: SpirometryRequest) {

        // store max FVC so we can display progress for the measurement path
        mMaxFVC = (spirometryRequest.profile.FVCPredicted ?: Constants.Spirometry.DEFAULT_PREDICTED_FVC) * 1.2f
        resetCounters()

        // construct the spirometer trial using the correct implementation
        spirometerTrial =
            getSpirometer(context, callefenMeasurementFactory, spirometryRequest)

        //let the spirometer start the campaign
            spirometerTrial?.subscribe(this)
            spirometerTrial?.start()

    }

    /**
     * Picks the [SpirometerTrial] implementation for the requested device and spirometer mode.
     */
    fun getSpirometer(
        context: Context,
        callefenMeasurementFactory: CallefenMeasurementFactory,
        spirometryRequest: SpirometryRequest
    ): SpirometerTrial {
        // Branch order matters. The device string is checked first, so an air smart device always
        // gets AirSmartTrial whatever the mode. Otherwise the mode selects the AirNext regular or
        // full loop trial, and any other mode throws IllegalStateException.
        return when {
            spirometryRequest.settings.spirometerDevice == "sdk_device_air_smart" -> {
                AirSmartTrial(context, callefenMeasurementFactory)
            }
            spirometryRequest.spirometerMode is SpirometerMode.Regular -> {
                AirNextRegularTrial(
                    callefenMeasurementFactory,
                    spirometryRequest.settings.spirometerAddress,
                    calleFenSDK,
                    spirometryRequest.profile.predictedProfile,
                    spirometryRequest.settings.turbine,
                    spirometryRequest.settings.compabilityMode
                )
            }
            spirometryRequest.spirometerMode is SpirometerMode.FullLoop -> {
                AirNextFullLoopTrial(
                    callefenMeasurementFactory,
                    spirometryRequest.settings.spirometerAddress,
                    calleFenSDK,
                    spirometryRequest.profile.predictedProfile,
                    spirometryRequest.settings.turbine,
                    spirometryRequest.settings.compabilityMode
                )
            }
            else -> throw IllegalStateException("Missing spirometer device type")
        }
    }

    /**
     * Leaves mMaxFVC untouched, so a cancelled attempt keeps the ceiling that subscribe set.
     */
    private fun resetCounters() {
        totalFlow = 0f
        displayCounter = 0
    }

    override fun onMeasurementInitializing() {
        Timber.d("onMeasurementInitializing")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Initializing)
    }

    override fun onInitializationSuccess() {
        Timber.d("onInitializationSuccess")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Initialized())
    }

    override fun unsubscribe() {
        // stop first then destroy
        stopCurrentTrial(shouldDestroy = true)
    }

    override fun onMeasurementStart() {
        Timber.d("onMeasurementStart")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.ExhaleStarted())
    }

    override fun onMeasurementConfirmed() {
        Timber.d("onMeasurementConfirmed")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Confirmed())
    }

    /**
     * Returns the UI to waiting for an exhale and restarts both the flow sum and the throttle
     * counter from zero for the next attempt.
     */
    override fun onMeasurementCancelled() {
        Timber.d("onMeasurementCancelled")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.ExhaleWaiting())
        resetCounters()
    }

    override fun onMeasurementOptionalPhaseReached() {
        Timber.d("onMeasurementOptionalPhaseReached")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.OptionalPhase())
    }

    override fun onMeasurementExhaleReceived(flow: Float) {

        // A negative exhale sample is dropped completely. It is neither added to the total nor
        // counted toward the throttle.
        if (flow < 0) {
            // negative exhale values are ignored
            return
        }

        totalFlow += flow
        updateFlowProgress(totalFlow)
    }

    /**
     * Unlike the exhale path, there is no sign check here, so every inhale sample is added to the
     * same total as it arrives.
     */
    override fun onMeasurementInhaleReceived(flow: Float) {
        totalFlow += flow
        updateFlowProgress(totalFlow)
    }

    /**
     * Progress is the total divided by mMaxFVC, truncated toward zero by toInt; for example, 9.6 /
     * 4.8 gives 2.0, published as 2. It is emitted when the counter is 0, 10, 20 and so on, which
     * means the first update and every tenth one after it.
     */
    private fun updateFlowProgress(flow: Float) {
        val progress = flow / mMaxFVC
        if (displayCounter % 10 == 0) {
            measurementStatePublisher.onNext(SpirometryMeasurementEvent.Receiving(progress.toInt()))
        }
        displayCounter++
    }

    override fun onMeasurementStopped() {
        Timber.d("onMeasurementStopped")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.ExhaleStopped())
    }

    override fun onMeasurementInhaleWaiting() {
        Timber.d("onMeasurementInhaleWaiting")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.InhaleWaiting())
    }

    override fun onMeasurementInhaleStarted() {
        Timber.d("onMeasurementInhaleStarted")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.InhaleStarted())
    }

    override fun onMeasurementProcessing() {
        Timber.d("onMeasurementProcessing")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Processing())
    }

    /**
     * The trial is ended but not destroyed before the SDK reference is mapped to a result and
     * emitted as Completed. The trial object stays in spirometerTrial.
     */
    override fun onMeasurementFinished(reference: MeasurementReference) {
        Timber.d("onMeasurementFinished")
        stopCurrentTrial(shouldDestroy = false)
        val spirometryResultModel = measurementReferenceMapper.map(reference)
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Completed(spirometryResultModel))
    }

    override fun showDeviceErrorView() {
        Timber.d("showDeviceErrorView")
        // The device key string tells subscribers which device type reported the error.
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_smart"))
    }

    override fun showNextDeviceErrorView() {
        Timber.d("showDeviceErrorView")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_next"))
    }

    /**
     * A plugged power connection is reported with the same air smart DeviceError event that
     * showDeviceErrorView emits.
     */
    override fun onPowerConnectionPlugged() {
        Timber.d("onPowerConnectionPlugged")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_smart"))
    }

    override fun onPowerConnectionUnplugged() {
        Timber.d("onPowerConnectionUnplugged")
    }

    override fun onAudioJackConnected() {
        Timber.d("onDeviceConnected")
    }

    /**
     * A running trial is ended and destroyed, while a trial that is not running is left alone.
     * DeviceDisconnected is emitted in both cases.
     */
    override fun onAudioJackDisconnected() {
        Timber.d("onDeviceDisconnected")
        // end current trial, we removed the cable
        if (spirometerTrial?.isRunning == true) {
            spirometerTrial?.endTrial()
            spirometerTrial?.destroy()
        }
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceDisconnected())
    }

    /**
     * Does nothing when no trial exists or it is not running. Completion passes false and
     * unsubscribe passes true.
     */
    private fun stopCurrentTrial(shouldDestroy: Boolean) {
        // end a running trial and optionally destroy it
        if (spirometerTrial?.isRunning == true) {
            spirometerTrial?.endTrial()
            if (shouldDestroy) {
                spirometerTrial?.destroy()
            }
        }
    }

    /**
     * The address is always stored. The firmware version is stored only when it is neither null
     * nor empty, so a blank version keeps the value saved earlier.
     */
    override fun onBLEDeviceConnected(airNextDevice: AirNextDevice) {
        settingsDataSource.set("application_file_cache_key_ble_device_address", airNextDevice.address)

        val swRev = airNextDevice.firmwareVersion
        if (swRev.isNullOrEmpty().not()) {
            settingsDataSource.set("application_file_cache_key_ble_firmware", swRev)
        }
    }

    /**
     * Only emits CheckFirmware and does not touch the current trial.
     */
    override fun checkFirmwareRevision() {
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.CheckFirmware())
    }

    override fun onDeviceNotSupported(throwable: Throwable) {
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceNotSupported(throwable))
    }
}
