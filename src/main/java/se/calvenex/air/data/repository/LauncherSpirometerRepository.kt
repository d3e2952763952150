/*
 * Turns the callbacks of a spirometer trial into one stream of measurement events. subscribe
 * builds a trial, registers this object as its delegate and starts it. After that, the trial calls
 * the delegate methods, and each one logs and pushes a matching event onto the subject returned by
 * getMeasurementStream. Exhale flow samples are summed and scaled against a limit that subscribe
 * sets, to report progress. The running trial is ended by unsubscribe, by a finished measurement
 * or by an audio jack disconnect.
 */
package se.calvenex.air.data.repository

import com.callefen.android.sdk.SpirometerTrial
import com.callefen.android.sdk.SpirometryTrialDelegate
import com.callefen.android.sdk.airnext.AirNextRegularTrial
import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.CalleFenSDK

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.mapper.MeasurementReferenceMapper
import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.source.LauncherSpirometerDataSource
import se.calvenex.domain.source.SettingsDataSource

import timber.log.Timber

class LauncherSpirometerRepository @Inject constructor(
        private val callefenMeasurementFactory: CallefenMeasurementFactory,
        private val measurementReferenceMapper: MeasurementReferenceMapper,
        private val settingsDataSource: SettingsDataSource,
        private val calleFenSDK: CalleFenSDK,
        private val errorReporter: ErrorReporter) :
        LauncherSpirometerDataSource, SpirometryTrialDelegate {

    /**
     * Null until subscribe first runs; it is not cleared after the trial ends, so later calls
     * still see the old trial.
     */
    private var spirometerTrial: SpirometerTrial? = null

    /**
     * A PublishSubject replays nothing, so a subscriber only gets events emitted after it
     * subscribes.
     */
    private val measurementStatePublisher: PublishSubject<SpirometryMeasurementEvent> =
            PublishSubject.create<SpirometryMeasurementEvent>()

    /**
     * Divisor for the exhale progress ratio, recomputed on every subscribe.
     */
    private var maxFVC = 0f
    private var displayCounter = 0
    private var totalFlow = 0f

    override fun getMeasurementStream(): Observable<SpirometryMeasurementEvent> {
        return measurementStatePublisher
    }

    override fun subscribe(launcherState: LauncherState) {
        // For example, a predicted FVC of 4.0 gives maxFVC 4.8.
        maxFVC = 1.2f * calleFenSDK.getPredictedResult(launcherState.profile.predictedProfile).fvc
        totalFlow = 0f
        displayCounter = 0

        resetCounters()

        // The delegate is registered before start, so callbacks raised by starting the trial reach
        // this object.
        spirometerTrial = getSpirometer(callefenMeasurementFactory, launcherState)
        spirometerTrial?.subscribe(this)
        spirometerTrial?.start()
    }

    fun getSpirometer(callefenMeasurementFactory: CallefenMeasurementFactory,
                      launcherState: LauncherState): SpirometerTrial {
        return AirNextRegularTrial(callefenMeasurementFactory,
                launcherState.deviceAddress,
                calleFenSDK,
                launcherState.profile.predictedProfile,
                TurbineType.REUSABLE,
                true)
    }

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
        stopCurrentTrial(true)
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
     * Progress restarts from zero so the next attempt is not added to the cancelled one's total.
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
        // Negative samples are dropped before they are summed or counted, so they also do not
        // advance the sampling counter.
        if (flow < 0) {
            return
        }
        totalFlow += flow

        // With totalFlow 2.4 and maxFVC 4.8 the ratio is 0.5, and toInt truncates it to 0;
        // Receiving reports 1 only once totalFlow reaches maxFVC.
        val ratio: Float = totalFlow / maxFVC

        // Only publish every GATT_RATE_DIV-th sample
        if (displayCounter % GATT_RATE_DIV == 0) {
            // The counter starts at 0, so the first sample is published, then the 51st, the 101st
            // and so on: one in every 50 accepted samples.
            measurementStatePublisher.onNext(SpirometryMeasurementEvent.Receiving(
                    ratio.toInt()))
        }
        ++displayCounter
    }

    override fun onMeasurementInhaleReceived(flow: Float) {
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

    override fun onMeasurementFinished(reference: MeasurementReference) {
        Timber.d("onMeasurementFinished")
        // The trial is ended but not destroyed before the reference is mapped.
        stopCurrentTrial(false)

        val result: SpirometryResult = measurementReferenceMapper.map(reference)

        measurementStatePublisher.onNext(SpirometryMeasurementEvent.Completed(result))
    }

    override fun showDeviceErrorView() {
        Timber.d("showDeviceErrorView")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_smart"))
    }

    override fun showNextDeviceErrorView() {
        Timber.d("showDeviceErrorView")
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_next"))
    }

    override fun onPowerConnectionPlugged() {
        Timber.d("onPowerConnectionPlugged")
        // Plugging in power reports the same device error as showDeviceErrorView.
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceError("sdk_device_air_smart"))
    }

    override fun onPowerConnectionUnplugged() {
        Timber.d("onPowerConnectionUnplugged")
    }

    override fun onAudioJackConnected() {
        Timber.d("onDeviceConnected")
    }

    override fun onAudioJackDisconnected() {
        Timber.d("onDeviceDisconnected")
        // A running trial is always ended and destroyed here. The disconnect event is published
        // even when there is no trial or it is not running.
        spirometerTrial?.let {
            if (it.isRunning) {
                it.endTrial()
                it.destroy()
            }
        }
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.DeviceDisconnected())
    }

    /**
     * Does nothing when there is no trial or it is not running. unsubscribe passes true to also
     * destroy the trial; a finished measurement passes false.
     */
    private fun stopCurrentTrial(destroy: Boolean) {
        spirometerTrial?.let {
            if (it.isRunning) {
                it.endTrial()

                if (destroy) {
                    spirometerTrial?.destroy()
                }
            }
        }
    }

    override fun onBLEDeviceConnected(airNextDevice: AirNextDevice) {
        // The address is always stored. Firmware is written only when it is non-empty, so a
        // previously stored firmware value stays otherwise.
        settingsDataSource.set("application_file_cache_key_preferred_launcher_device_address", airNextDevice.address)
        if (!airNextDevice.firmwareVersion.isNullOrEmpty()) {
            settingsDataSource.set("application_file_cache_key_preferred_launcher_device_firmware", airNextDevice.firmwareVersion)
        }
    }

    override fun checkFirmwareRevision() {
        measurementStatePublisher.onNext(SpirometryMeasurementEvent.CheckFirmware())
    }

    override fun onDeviceNotSupported(throwable: Throwable) {
        // The error is only logged; no event reaches the measurement stream.
        errorReporter.logException(throwable)
    }

    companion object {
        private const val GATT_RATE_DIV = 50
    }

}
