/*
 * Connects to the device at preferredBleDeviceAddress, runs a full loop test on it, relays each
 * test callback to the subscribed SpirometryTrialDelegate and turns the final FullLoopTestResult
 * into a MeasurementReference through the factory. subscribe stores the delegate and either
 * reports an error, starts the test at once when the device is already connected, or connects
 * (after a scan in compatibility mode). The test then starts from the listener's CONNECTED
 * callback. Two flags are shared by the callbacks: measurementStarted keeps onMeasurementStart to
 * one call per attempt, and isInhaleState picks the inhale or exhale channel for flow samples.
 * destroy stops scanning, disconnects and detaches the listener.
 */
package com.callefen.android.sdk.airnext

import com.callefen.android.sdk.SpirometerTrial
import com.callefen.android.sdk.SpirometryExt
import com.callefen.android.sdk.SpirometryTrialDelegate
import com.callefen.android.sdk.descriptors.TurbineType
import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.sdk.AirNextDevice
import com.callefen.sdk.AirNextDeviceListener
import com.callefen.sdk.ConnectionState
import com.callefen.sdk.ErrorState
import com.callefen.sdk.FullLoopTestResult
import com.callefen.sdk.CalleFenSDK
import com.callefen.sdk.NuvoLog
import com.callefen.sdk.internal.NAFullLoopTestInterface
import com.callefen.sdk.predicted.CalleFenProfile

/**
 * Runs one full loop trial on the device at preferredBleDeviceAddress and forwards its events to
 * the subscribed delegate. calleFenProfile may be null and is passed to the device as is.
 */
class AirNextFullLoopTrial(
    private val callefenMeasurementFactory: CallefenMeasurementFactory,
    private val preferredBleDeviceAddress: String,
    private val calleFenSDK: CalleFenSDK,
    private val calleFenProfile: CalleFenProfile?,
    private val turbineType: TurbineType,
    private val isCompatibilityModeEnabled: Boolean
) : SpirometerTrial {

    /**
     * Set by the first measurementDidStart and cleared by cancellation or completion, so a
     * repeated start callback from the device does not reach the delegate twice in one attempt.
     */
    private var measurementStarted: Boolean = false
    /**
     * Becomes true at measurementInhaleWaiting and false at measurementWaiting or an error.
     * didReceiveFlow uses it to choose the inhale or the exhale delegate method.
     */
    private var isInhaleState: Boolean = false
    /**
     * Null until subscribe. Every forward uses a safe call, so device events that arrive before
     * subscription are dropped.
     */
    private var delegate: SpirometryTrialDelegate? = null

    init {
        NuvoLog.setDefaultLogger()
    }

    /**
     * The order of checks matters. With Bluetooth off, the error view is shown and the address is
     * never checked. With Bluetooth on, an invalid address throws before any connection attempt.
     */
    override fun subscribe(delegate: SpirometryTrialDelegate) {
        this.delegate = delegate
        if (!calleFenSDK.isBluetoothEnabled) {
            delegate.showNextDeviceErrorView()
        } else {
            if (!SpirometryExt.isMacValid(preferredBleDeviceAddress)) {
                // The delegate is already stored when this propagates to the caller of subscribe.
                throw IllegalStateException("Device address: $preferredBleDeviceAddress is invalid ")
            }
            // An existing connection skips the listener setup and goes straight to starting the
            // test.
            if (isConnected(preferredBleDeviceAddress)) {
                onConnected()
            } else if (isCompatibilityModeEnabled) {
                scanAndConnect(preferredBleDeviceAddress)
            } else {
                connect(preferredBleDeviceAddress)
            }
        }
    }

    /**
     * Only reports status to the delegate. Connecting and starting the test are driven by
     * subscribe and the connection callback, not by this method.
     */
    override fun start() {
        if (isConnected(preferredBleDeviceAddress)) {
            delegate?.onInitializationSuccess()
        } else {
            delegate?.onMeasurementInitializing()
        }
    }

    private fun isConnected(address: String): Boolean {
        return calleFenSDK.getDevice(address).connectionState == ConnectionState.CONNECTED
    }

    private fun scanAndConnect(deviceAddress: String) {
        // The connection is made inside the scan callback, using the device object the scan
        // delivers.
        calleFenSDK.scanForDevice(deviceAddress) { device ->
            connectToDevice(device)
        }
    }

    private fun connect(deviceAddress: String) {
        val device = calleFenSDK.getDevice(deviceAddress)
        connectToDevice(device)
    }

    private fun connectToDevice(device: AirNextDevice) {
        // The listener is attached before connect() so that the CONNECTED change it reports can
        // reach onConnected. Other connection states, including disconnection, are ignored.
        device.setDeviceListener(object : AirNextDeviceListener {
            override fun onConnectionChanged(device: AirNextDevice, connectionState: ConnectionState) {
                when (connectionState) {
                    ConnectionState.CONNECTED -> {
                        onConnected()
                    }
                    else -> {
                    }
                }
            }

            override fun onError(airNextDevice: AirNextDevice, errorState: ErrorState, message: String) {
                when (errorState) {
                    ErrorState.DEVICE_NOT_SUPPORTED -> {
                        // An unsupported device is reported to the delegate and is also sent
                        // through the firmware revision check.
                        delegate?.onDeviceNotSupported(Throwable("Error state: $errorState - Message: $message"))
                        firmwareUpdateNeeded()
                    }
                    ErrorState.FIRMWARE_UPDATE_NEEDED -> {
                        firmwareUpdateNeeded()
                    }
                    else -> {
                    }
                }
            }
        })
        device.connect()
    }

    /**
     * Clearing the listener after disconnecting keeps a late connection change from calling
     * onConnected and starting a new test.
     */
    override fun destroy() {
        calleFenSDK.stopScanForDevice()
        calleFenSDK.getDevice(preferredBleDeviceAddress).disconnect()
        calleFenSDK.getDevice(preferredBleDeviceAddress).setDeviceListener(null)
    }

    private fun firmwareUpdateNeeded() {
        delegate?.checkFirmwareRevision()
    }

    /**
     * The delegate hears initialization success, then the connected device, then the test starts.
     * If start() also saw the device connected, onInitializationSuccess reaches the delegate from
     * both places.
     */
    private fun onConnected() {
        val device = calleFenSDK.getDevice(preferredBleDeviceAddress)
        delegate?.onInitializationSuccess()
        delegate?.onBLEDeviceConnected(device)
        startMeasurement(device)
    }

    private fun startMeasurement(device: AirNextDevice) {
        try {
            // calleFenProfile may be null here and is passed on unchanged.
            device.startFullLoopTest(calleFenProfile, object : NAFullLoopTestInterface {
                override fun measurementWaiting() {
                    // A return to waiting resets the phase to exhale and counts as a cancellation
                    // of the current attempt.
                    isInhaleState = false
                    onMeasurementCancelled()
                }

                override fun measurementDidStart() {
                    onMeasurementStarted()
                }

                //Inhale
                override fun measurementInhaleWaiting() {
                    // The exhale phase is reported as stopped before the inhale wait is announced,
                    // so the delegate closes one phase before the next begins.
                    isInhaleState = true
                    onMeasurementStopped()
                    onMeasurementInhaleWaiting()
                }

                override fun measurementInhaleStarted() {
                    onMeasurementInhaleStarted()
                }

                override fun didReceiveFlow(flow: Float) {
                    // For example, a sample of 2.5 that arrives after measurementInhaleWaiting
                    // goes to onMeasurementInhaleReceived(2.5); without an inhale wait it goes to
                    // the exhale method.
                    if (isInhaleState){
                        onMeasurementInhaleReceived(flow)
                    } else{
                        onMeasurementExhaleReceived(flow)
                    }
                }

                override fun measurementProcessing() {
                    onMeasurementProcessing()
                }

                override fun measurementDidEnd(fullLoopTestResult: FullLoopTestResult) {
                    onMeasurementCompleted(fullLoopTestResult)
                }

                override fun onError(errorState: ErrorState, message: String?) {
                    // The error state and message are not forwarded. The delegate only sees a
                    // cancellation, and the phase flag resets to exhale.
                    isInhaleState = false
                    onMeasurementCancelled()
                }
            })
        } catch (e: Exception) {
            // This only catches exceptions thrown while startFullLoopTest is being called, not
            // those raised later in the test callbacks.
            e.printStackTrace()
            delegate?.showNextDeviceErrorView()
        }
    }

    private fun onMeasurementStarted() {
        if (measurementStarted.not()) {
            delegate?.onMeasurementStart()
            measurementStarted = true
        }
    }

    private fun onMeasurementConfirmed() {
        if (measurementStarted) {
            delegate?.onMeasurementConfirmed()
        }
    }

    private fun onMeasurementOptionalPhaseReached() {
        delegate?.onMeasurementOptionalPhaseReached()
    }

    private fun onMeasurementExhaleReceived(flow: Float) {
        delegate?.onMeasurementExhaleReceived(flow)
    }

    private fun onMeasurementInhaleReceived(flow: Float) {
        delegate?.onMeasurementInhaleReceived(flow)
    }

    private fun onMeasurementCancelled() {
        measurementStarted = false
        delegate?.onMeasurementCancelled()
    }

    private fun onMeasurementStopped() {
        delegate?.onMeasurementStopped()
    }

    private fun onMeasurementInhaleWaiting() {
        delegate?.onMeasurementInhaleWaiting()
    }

    private fun onMeasurementInhaleStarted() {
        delegate?.onMeasurementInhaleStarted()
    }

    private fun onMeasurementProcessing() {
        delegate?.onMeasurementProcessing()
    }

    private fun onMeasurementCompleted(fullLoopTestResult: FullLoopTestResult) {
        // Clearing the flag before conversion lets the next measurementDidStart report a start
        // again.
        measurementStarted = false
        //Extract results
        val result: MeasurementReference = callefenMeasurementFactory.getReferenceFromAirNextFullLoopMeasurement(fullLoopTestResult, turbineType)
        delegate?.onMeasurementFinished(result)
    }

    override fun endTrial() {
        //Here any logic before stopping the trial. Nothing is needed for Next.
    }

    override fun isRunning(): Boolean {
        return true
    }

    override fun getDeviceType(): String {
        return "sdk_device_air_next"
    }
}
