/*
 * Drives an audio-jack spirometer. setup registers receivers for headset-plug and battery
 * broadcasts. When a wired headset is present and the charging check passes, initialize builds a
 * chain: InputReceiver packets go to RawSignalConverter, whose frequencies go to SignalAnalyzer,
 * while PowerGenerator runs alongside. Analyzer events come back here and are passed on to the
 * SpirometerDelegate, and a three-second timer reports an error if power-up never starts. shutDown
 * tears the chain down and destroy unregisters the receivers; call setup before initialize and
 * call destroy last, since destroy nulls the context.
 */
package com.callefen.android.sdk.airsmart;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Handler;

import com.callefen.android.sdk.SampleRate;
import com.callefen.android.sdk.Spirometer;
import com.callefen.android.sdk.SpirometerDelegate;
import com.callefen.android.sdk.airsmart.analyze.SignalAnalyzer;
import com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate;
import com.callefen.android.sdk.airsmart.audioinput.InputReceiver;
import com.callefen.android.sdk.airsmart.audioinput.InputReceiverDelegate;
import com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetector;
import com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetectorDelegate;
import com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetector;
import com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetectorDelegate;
import com.callefen.android.sdk.airsmart.convert.RawSignalConverter;
import com.callefen.android.sdk.airsmart.convert.RawSignalConverterDelegate;
import com.callefen.android.sdk.airsmart.powergenerator.PowerGenerator;
import com.callefen.android.sdk.airsmart.powergenerator.PowerGeneratorDelegate;

public class AirSmartSpirometer implements Spirometer, PowerGeneratorDelegate, InputReceiverDelegate, RawSignalConverterDelegate, SignalAnalyzerDelegate, AudioJackDetectorDelegate, PowerConnectionDetectorDelegate {
    /**
     * Receives headset-plug broadcasts; registered in setup and unregistered in destroy.
     */
    private AudioJackDetector m_deviceConnectionDetector;
    private InputReceiver m_inputReceiver;
    /**
     * True from the analyzer's measurement start until its finish or shutDown; while false, flow
     * values are not passed on.
     */
    private boolean m_measuring;
    private PowerConnectionDetector m_powerConnectionDetector;
    private PowerGenerator m_powerGenerator;
    /**
     * Set only by the runnable posted in onPowerUpStarted and read by the timeout runnable; each
     * new timer resets it to false.
     */
    private boolean m_powerUpStarted;
    private RawSignalConverter m_rawSignalConverter;
    /**
     * Set when the power-up timer starts and cleared by shutDown; it gates both the timeout error
     * and the power-plugged callback.
     */
    private boolean m_running;
    private SignalAnalyzer m_signalAnalyzer;

    @Override // com.callefen.android.sdk.Spirometer
    public SampleRate getSampleRate() {
        // Fixed at 44100, whatever the device state.
        return SampleRate._44100;
    }

    /**
     * While null, every event is dropped, because each forwarding path checks for null first.
     */
    private SpirometerDelegate spirometerDelegate = null;
    /**
     * Defaults to true, and initialize overwrites it only when it goes on to build the chain;
     * while false, the power plug and unplug callbacks are swallowed.
     */
    private boolean m_shouldCheckChargingStatus = true;
    /**
     * Created by startPowerUpTimeoutTimer; it carries both the timeout runnable and the power-up
     * flag write, so clearing it cancels both.
     */
    private Handler m_powerUpStartHandler = null;
    /**
     * Stays -1.0 until an analyzer has been read, then keeps that analyzer's last value after
     * shutDown drops it.
     */
    private double m_actualBaselineFrequency = -1.0d;
    private Context m_context = null;

    public AirSmartSpirometer(Context context) {
        this.m_context = context;
    }

    public SpirometerDelegate getDelegate() {
        return this.spirometerDelegate;
    }

    public void setDelegate(SpirometerDelegate delegate) {
        this.spirometerDelegate = delegate;
    }

    public boolean isRunning() {
        return this.m_running;
    }

    /**
     * Refreshes the cache from the live analyzer if one exists, otherwise returns the cached
     * value; for example, before any initialize it returns -1.0.
     */
    public double getActualBaselineFrequency() {
        if (this.m_signalAnalyzer != null) {
            this.m_actualBaselineFrequency = this.m_signalAnalyzer.getActualBaselineFrequency();
        }
        return this.m_actualBaselineFrequency;
    }

    /**
     * Does nothing while the context is null. Each detector is given this object as its delegate
     * before it is registered, so the first broadcast it receives already has a target.
     */
    public void setup() {
        Context context = this.m_context;
        if (context != null) {
            AudioJackDetector audioJackDetector = new AudioJackDetector();
            this.m_deviceConnectionDetector = audioJackDetector;
            audioJackDetector.setDelegate(this);
            this.m_context.registerReceiver(this.m_deviceConnectionDetector, new IntentFilter("android.intent.action.HEADSET_PLUG"));
            PowerConnectionDetector powerConnectionDetector = new PowerConnectionDetector();
            this.m_powerConnectionDetector = powerConnectionDetector;
            powerConnectionDetector.setDelegate(this);
            this.m_context.registerReceiver(this.m_powerConnectionDetector, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
    }

    /**
     * Has three outcomes. With no wired headset, the delegate gets onAudioJackDisconnected. With
     * the check requested and the phone charging, it gets onPowerConnectionPlugged. Otherwise the
     * chain is built. For example, shouldCheckChargingStatus false with the phone charging still
     * builds the chain.
     */
    public void initialize(boolean shouldCheckChargingStatus) {
        if (isWiredHeadsetOn()) {
            // Equivalent to not (checking and charging): the check only blocks when it is
            // requested and the phone reports AC or USB power.
            if ((shouldCheckChargingStatus && !isPhoneCharging()) || !shouldCheckChargingStatus) {
                this.m_shouldCheckChargingStatus = shouldCheckChargingStatus;
                // Builds only when all four stages are null, so a repeat call while running
                // returns without effect. A stage that shutDown left in place, because it reported
                // itself inactive, also blocks a rebuild.
                if (this.m_rawSignalConverter == null && this.m_inputReceiver == null && this.m_powerGenerator == null && this.m_signalAnalyzer == null) {
                    // Stages are created downstream first: analyzer, then converter, then
                    // receiver. By the time the receiver starts, the converter accepts packets and
                    // the analyzer exists; earlier packets or frequencies would be dropped by the
                    // checks in onPacketReceived and onSignalConverted.
                    this.m_signalAnalyzer = new SignalAnalyzer(this);
                    RawSignalConverter rawSignalConverter = new RawSignalConverter(this);
                    this.m_rawSignalConverter = rawSignalConverter;
                    rawSignalConverter.startService();
                    InputReceiver inputReceiver = new InputReceiver(this);
                    this.m_inputReceiver = inputReceiver;
                    inputReceiver.startReceiving();
                    PowerGenerator powerGenerator = new PowerGenerator(this.m_context);
                    this.m_powerGenerator = powerGenerator;
                    powerGenerator.startGenerating();
                    // Armed only after power generation has begun, so the three seconds count from
                    // the generator's start.
                    startPowerUpTimeoutTimer();
                    return;
                }
                return;
            }
            SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
            if (spirometerDelegate != null) {
                spirometerDelegate.onPowerConnectionPlugged();
                return;
            }
            return;
        }
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onAudioJackDisconnected();
        }
    }

    private void startPowerUpTimeoutTimer() {
        // The no-argument Handler binds to the calling thread's Looper, so initialize must run on
        // a thread that has one, and both runnables later execute on that thread.
        Handler handler = new Handler();
        this.m_powerUpStartHandler = handler;
        // Reset here so a flag left true from an earlier run cannot satisfy the new timeout check.
        this.m_powerUpStarted = false;
        // Reports a device error if power-up has not started within 3 seconds
        handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Checking m_running makes the callback a no-op if shutDown ran first; shutDown
                // also removes this callback when the handler exists.
                if (AirSmartSpirometer.this.m_running && !AirSmartSpirometer.this.m_powerUpStarted) {
                    AirSmartSpirometer.this.shutdownAndReportError();
                }
            }
        }, 3000L);
        // Set after posting; the runnable runs later on the same thread, so it always sees this
        // value.
        this.m_running = true;
    }

    /**
     * Removes the pending timeout and any queued flag write. The self-test, battery and dazzle
     * signals call this so they, not the timer, decide the outcome.
     */
    private void clearPowerUpTimeout() {
        this.m_powerUpStartHandler.removeCallbacksAndMessages(null);
    }

    public boolean isWiredHeadsetOn() {
        // "audio" is the AudioManager service name.
        return ((AudioManager) this.m_context.getSystemService("audio")).isWiredHeadsetOn();
    }

    public boolean isPhoneCharging() {
        // Passing a null receiver only reads the last sticky battery broadcast and registers
        // nothing.
        Intent batteryStatus = this.m_context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        boolean charging = false;
        // If no sticky broadcast exists, batteryStatus is null, the exception is swallowed and the
        // result stays false.
        try {
            int plugged = batteryStatus.getIntExtra("plugged", -1);
            // Only AC and USB count as charging; any other plug value, including the -1 default,
            // counts as not charging.
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                charging = true;
            }
        } catch (Exception unused) {
        }
        return charging;
    }

    /**
     * Stops stages from the generator down to the converter. A stage is nulled only if it reports
     * being active. The pending timeout and any queued power-up flag write are removed.
     */
    public void shutDown() {
        PowerGenerator powerGenerator = this.m_powerGenerator;
        if (powerGenerator != null && powerGenerator.isGeneratingPower()) {
            this.m_powerGenerator.stopGenerating();
            this.m_powerGenerator = null;
        }
        InputReceiver inputReceiver = this.m_inputReceiver;
        if (inputReceiver != null && inputReceiver.isRecording()) {
            this.m_inputReceiver.stopReceiving();
            this.m_inputReceiver = null;
        }
        RawSignalConverter rawSignalConverter = this.m_rawSignalConverter;
        if (rawSignalConverter != null && rawSignalConverter.isRunning()) {
            this.m_rawSignalConverter.stopService();
            this.m_rawSignalConverter = null;
        }
        // Reads the baseline into the cache before the analyzer is dropped, so
        // getActualBaselineFrequency still returns it later.
        if (this.m_signalAnalyzer != null) {
            getActualBaselineFrequency();
            this.m_signalAnalyzer = null;
        }
        if (this.m_powerUpStartHandler != null) {
            this.m_powerUpStartHandler.removeCallbacksAndMessages(null);
        }
        // Clearing m_running turns any surviving timeout runnable into a no-op, and clearing
        // m_measuring stops late flow values from being passed on.
        this.m_running = false;
        this.m_measuring = false;
    }

    /**
     * Only unregisters the detectors and drops the context; stopping the stages is left to
     * shutDown.
     */
    public void destroy() {
        AudioJackDetector audioJackDetector = this.m_deviceConnectionDetector;
        if (audioJackDetector != null) {
            this.m_context.unregisterReceiver(audioJackDetector);
            this.m_deviceConnectionDetector = null;
        }
        PowerConnectionDetector powerConnectionDetector = this.m_powerConnectionDetector;
        if (powerConnectionDetector != null) {
            this.m_context.unregisterReceiver(powerConnectionDetector);
            this.m_powerConnectionDetector = null;
        }
        // Afterwards setup does nothing, and methods that read the context need a new instance.
        this.m_context = null;
    }

    @Override // com.callefen.android.sdk.airsmart.audioinput.InputReceiverDelegate
    public void onPacketReceived(short[] packet) {
        RawSignalConverter rawSignalConverter = this.m_rawSignalConverter;
        if (rawSignalConverter != null && rawSignalConverter.isRunning()) {
            this.m_rawSignalConverter.addPacketToBuffer(packet);
        }
    }

    @Override // com.callefen.android.sdk.airsmart.audioinput.InputReceiverDelegate
    public void onListeningError(Error error) {
        shutdownAndReportError();
    }

    @Override // com.callefen.android.sdk.airsmart.powergenerator.PowerGeneratorDelegate
    public void onPowerGenerationError(Error error) {
        shutdownAndReportError();
    }

    @Override // com.callefen.android.sdk.airsmart.convert.RawSignalConverterDelegate
    public void onSignalConverted(double frequency) {
        SignalAnalyzer signalAnalyzer = this.m_signalAnalyzer;
        if (signalAnalyzer != null) {
            signalAnalyzer.analyzeSignal(frequency);
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onPowerUpStarted() {
        Handler handler = this.m_powerUpStartHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    AirSmartSpirometer.this.m_powerUpStarted = true;
                }
            });
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onPowerUpFinished() {
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerStartUpFinished();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onSelfTestErrorSignalStarted() {
        clearPowerUpTimeout();
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onSelfTestErrorSignalConfirmed() {
        shutdownAndReportError();
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onBatteryWarningSignalStarted() {
        clearPowerUpTimeout();
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onBatteryWarningSignalConfirmed() {
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerBatteryWarningReceived();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onDazzleErrorSignalStarted() {
        clearPowerUpTimeout();
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onDazzleErrorSignalConfirmed() {
        clearPowerUpTimeout();
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerDazzleSignalReceived();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onMeasurementStarted() {
        // Set before the delegate is called, so values received during that callback are already
        // passed on.
        this.m_measuring = true;
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerMeasurementStarted();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onMeasurementReceived(double flow) {
        SpirometerDelegate spirometerDelegate;
        if (this.m_measuring && (spirometerDelegate = this.spirometerDelegate) != null) {
            spirometerDelegate.onSpirometerMeasurementReceived((float) flow);
        }
    }

    @Override // com.callefen.android.sdk.airsmart.analyze.SignalAnalyzerDelegate
    public void onMeasurementFinished() {
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerMeasurementFinished();
        }
        this.m_measuring = false;
    }

    @Override // com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetectorDelegate
    public void onAudioJackConnected() {
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onAudioJackConnected();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.broadcastrecievers.AudioJackDetectorDelegate
    public void onAudioJackDisconnected() {
        shutDown();
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onAudioJackDisconnected();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetectorDelegate
    public void onPowerConnectionPlugged() {
        SpirometerDelegate spirometerDelegate;
        if (this.m_shouldCheckChargingStatus && this.m_running && (spirometerDelegate = this.spirometerDelegate) != null && this.m_shouldCheckChargingStatus) {
            spirometerDelegate.onPowerConnectionPlugged();
        }
    }

    @Override // com.callefen.android.sdk.airsmart.broadcastrecievers.PowerConnectionDetectorDelegate
    public void onPowerConnectionUnplugged() {
        SpirometerDelegate spirometerDelegate;
        if (this.m_shouldCheckChargingStatus && (spirometerDelegate = this.spirometerDelegate) != null && this.m_shouldCheckChargingStatus) {
            spirometerDelegate.onPowerConnectionUnplugged();
        }
    }

    /**
     * Shared error path for the power-up timeout, listening and generation errors and a confirmed
     * self-test error; it shuts down first and then calls onSpirometerDeviceError.
     */
    private void shutdownAndReportError() {
        shutDown();
        SpirometerDelegate spirometerDelegate = this.spirometerDelegate;
        if (spirometerDelegate != null) {
            spirometerDelegate.onSpirometerDeviceError();
        }
    }
}
