/*
 * Wraps an AirSmartSpirometer, receiving its callbacks and turning them into the trial lifecycle
 * reported to a SpirometryTrialDelegate. Most spirometer events are re-posted onto m_handler, so
 * flag changes, the confirmation, optional-phase and timeout timers, and flow collection run in
 * sequence on that handler's thread. A measurement start opens a fresh flow list and arms the 2 s
 * and 6 s timers. The finish either builds a MeasurementReference from the collected flow once the
 * 2 s confirmation was reached, or cancels and rearms the 60 s timeout. subscribe must precede
 * start, and endTrial shuts the device down and clears every pending handler task and flag.
 */
package com.callefen.android.sdk.airsmart;

import android.content.Context;
import android.os.Handler;

import com.callefen.android.sdk.SpirometerDelegate;
import com.callefen.android.sdk.SpirometerTrial;
import com.callefen.android.sdk.SpirometryTrialDelegate;
import com.callefen.android.sdk.measurement.MeasurementReference;
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;

import java.util.ArrayList;

/**
 * AirSmartTrial uses the AirSmartSpirometer delegate callbacks to filter the states defined by the interface.
 * It should be used instead of AirSmartSpirometer directly.
 */
public class AirSmartTrial implements SpirometerTrial, SpirometerDelegate {

    private final CallefenMeasurementFactory callefenMeasurementFactory;
    private AirSmartSpirometer airSmartSpirometer;
    private SpirometryTrialDelegate m_delegate;

    /**
     * Flow samples of the current breath; replaced with a new list at each accepted measurement
     * start, and null until the first one, so samples arriving earlier are dropped.
     */
    private ArrayList<Float> flowArray;
    /**
     * Wall-clock time of the accepted measurement start; both timers and the finish handler
     * measure elapsed time from it.
     */
    private long m_measurementStartTimestamp;

    /**
     * Phase flags progress started, then confirmed (2 s), then optional (6 s); each later phase is
     * only set when the earlier one holds, and endTrial resets them all.
     */
    private boolean m_running = false;
    private boolean m_started = false;
    private boolean m_confirmed = false;
    private boolean m_optional = false;

    private Runnable m_measurementOptionalPhaseRunnable;
    private Runnable m_measurementConfirmationRunnable;
    private Runnable m_measurementTimeoutRunnable;

    /**
     * Single queue for all deferred work; endTrial empties it with
     * removeCallbacksAndMessages(null).
     */
    private Handler m_handler = new Handler();

    /**
     * Delays counted from the measurement start, except the timeout, which runs from start-up
     * completion or from a cancelled breath.
     */
    public static final int TRIAL_CONFIRMATION_DURATION_IN_MILLIS    = 2000;
    public static final int TRIAL_OPTIONAL_PHASE_DURATION_IN_MILLIS  = 6000;
    public static final int TRIAL_TIMEOUT_DURATION_IN_MILLIS         = 60000;

    public AirSmartTrial(final Context pContext, final CallefenMeasurementFactory callefenMeasurementFactory) {
        this.callefenMeasurementFactory = callefenMeasurementFactory;
        airSmartSpirometer = new AirSmartSpirometer(pContext);
        airSmartSpirometer.setDelegate(this);
        airSmartSpirometer.setup();
    }

    @Override
    public void subscribe(final SpirometryTrialDelegate delegate) {
        m_delegate = delegate;
    }

    @Override
    public void start() {
        if (airSmartSpirometer != null) {
            if (!airSmartSpirometer.isRunning()) {
                m_delegate.onMeasurementInitializing();
                airSmartSpirometer.initialize(true);
                m_running = true;
            }
        }
    }

    @Override
    public void destroy() {
        if (airSmartSpirometer != null) {
            airSmartSpirometer.destroy();
        }
    }

    public SpirometryTrialDelegate getDelegate() {
        return m_delegate;
    }

    @Override
    public boolean isRunning() {
        return m_running;
    }

    private boolean isStarted() {
        return m_started;
    }

    private boolean isConfirmed() {
        return m_confirmed;
    }

    private boolean isOptional() {
        return m_optional;
    }

    @Override
    public void onAudioJackConnected() {
        if (m_delegate != null) {
            m_delegate.onAudioJackConnected();
        }
    }

    @Override
    public void onAudioJackDisconnected() {
        if (m_delegate != null) {
            m_delegate.onAudioJackDisconnected();
        }
    }

    @Override
    public void onPowerConnectionPlugged() {
        if (m_delegate != null) {
            m_delegate.onPowerConnectionPlugged();
        }
    }

    @Override
    public void onPowerConnectionUnplugged() {
        if (m_delegate != null) {
            m_delegate.onPowerConnectionUnplugged();
        }
    }

    @Override
    public void onSpirometerBatteryWarningReceived() {
    }

    @Override
    public void onSpirometerDeviceError() {
        // Ends the trial before showing the error view, so no timer can later report confirmation
        // or optional phase; nothing happens without a delegate.
        m_handler.post(new Runnable() {

            @Override
            public void run() {
                if (m_delegate != null) {
                    endTrial();
                    m_delegate.showDeviceErrorView();
                }
            }
        });
    }

    @Override
    public void endTrial() {
        if (airSmartSpirometer != null) {
            airSmartSpirometer.shutDown();
            // Passing null removes every pending runnable, including the three timers and any
            // posted spirometer events.
            m_handler.removeCallbacksAndMessages(null);
            m_running = false;
            m_started = false;
            m_confirmed = false;
            m_optional = false;
        }
    }

    @Override
    public void onSpirometerDazzleSignalReceived() {
        m_handler.post(() -> {
            if (m_delegate != null) {
                endTrial();
                m_delegate.showDeviceErrorView();
            }
        });
    }

    @Override
    public void onSpirometerStartUpFinished() {
        // Once start-up finishes, the 60 s timeout begins; if no breath starts within it, the
        // error view is shown.
        m_handler.post(() -> {
            if (m_delegate != null) {
                m_delegate.onInitializationSuccess();
            }
            startMeasurementTimeoutTimer();
        });
    }

    @Override
    public void onSpirometerMeasurementStarted() {
        m_handler.post(() -> {
            // Repeated start events are ignored while m_started is true; after a confirmed finish
            // it stays true, so only endTrial re-enables a new start.
            if (!isStarted()) {
                m_measurementStartTimestamp = System.currentTimeMillis();
                m_started = true;
                startMeasurementConfirmationTimer();
                startMeasurementOptionalPhaseTimer();
                // The timeout is removed because a breath has begun; it is rearmed only if this
                // breath is cancelled.
                invalidateMeasurementTimeout();
                flowArray = new ArrayList<>();
                if (m_delegate != null) {
                    m_delegate.onMeasurementStart();
                }
            }
        });
    }

    private void startMeasurementTimeoutTimer() {
        invalidateMeasurementTimeout();
        // Fires only when no breath has started by then; it does not end the trial itself.
        m_measurementTimeoutRunnable = () -> {
            if (!isStarted()) {
                if (m_delegate != null) {
                    m_delegate.showDeviceErrorView();
                }
            }
        };
        m_handler.postDelayed(m_measurementTimeoutRunnable, TRIAL_TIMEOUT_DURATION_IN_MILLIS);
    }

    private void invalidateMeasurementTimeout() {
        if (m_measurementTimeoutRunnable != null) {
            m_handler.removeCallbacks(m_measurementTimeoutRunnable);
            m_measurementTimeoutRunnable = null;
        }
    }

    private void startMeasurementConfirmationTimer() {
        invalidateMeasurementConfirmationTimer();
        m_measurementConfirmationRunnable = new Runnable() {

            @Override
            public void run() {
                // Rechecks elapsed time and that the trial is still running and not yet confirmed,
                // so a stale or early run does nothing.
                long lDuration = System.currentTimeMillis() - m_measurementStartTimestamp;
                if (isRunning() && isStarted() && !isConfirmed() && lDuration >= TRIAL_CONFIRMATION_DURATION_IN_MILLIS) {
                    if (m_delegate != null) {
                        m_delegate.onMeasurementConfirmed();
                    }
                    m_confirmed = true;
                }
            }
        };
        m_handler.postDelayed(m_measurementConfirmationRunnable, TRIAL_CONFIRMATION_DURATION_IN_MILLIS);
    }

    private void invalidateMeasurementConfirmationTimer() {
        if (m_measurementConfirmationRunnable != null) {
            m_handler.removeCallbacks(m_measurementConfirmationRunnable);
            m_measurementConfirmationRunnable = null;
        }
    }

    private void startMeasurementOptionalPhaseTimer() {
        invalidateMeasurementOptionalPhaseTimer();
        m_measurementOptionalPhaseRunnable = () -> {
            long lDuration = System.currentTimeMillis() - m_measurementStartTimestamp;
            // Requires confirmation, so a breath that never reached 2 s never reaches the optional
            // phase; e.g. started at t, it fires at t+6000 ms.
            if (isRunning() && isStarted() && isConfirmed() && !isOptional()
                    && lDuration >= TRIAL_OPTIONAL_PHASE_DURATION_IN_MILLIS) {
                if (m_delegate != null) {
                    m_delegate.onMeasurementOptionalPhaseReached();
                }
                m_optional = true;
            }
        };
        m_handler.postDelayed(m_measurementOptionalPhaseRunnable, TRIAL_OPTIONAL_PHASE_DURATION_IN_MILLIS);
    }

    private void invalidateMeasurementOptionalPhaseTimer() {
        if (m_measurementOptionalPhaseRunnable != null) {
            m_handler.removeCallbacks(m_measurementOptionalPhaseRunnable);
            m_measurementOptionalPhaseRunnable = null;
        }
    }

    @Override
    public void onSpirometerMeasurementReceived(final float flowValue) {
        // The add is queued on the handler so it stays ordered with the start and finish tasks
        // that replace and read flowArray, while the delegate is told directly on the calling
        // thread.
        m_handler.post(() -> {
            if (flowArray != null) {
                flowArray.add(flowValue);
            }
        });

        if (m_delegate != null) {
            m_delegate.onMeasurementExhaleReceived(flowValue);
        }
    }

    @Override
    public void onSpirometerMeasurementFinished() {
        m_handler.post(() -> {
            // Example: a breath ending 1500 ms after start is not confirmed and is cancelled; one
            // ending at 3000 ms is confirmed and produces a result if samples were collected.
            if (isConfirmed()) {
                long lDuration = System.currentTimeMillis() - m_measurementStartTimestamp;
                if (lDuration >= TRIAL_CONFIRMATION_DURATION_IN_MILLIS) { // We only continue if at least 2 seconds confirmation threshold has been reached
                    if (flowArray != null) {
                        if (flowArray.size() > 0) { // at next method invocations, the flowArray may be empty, because it
                            // is initialized at spirometerMeasurementStarted
                            MeasurementReference measurementReference = callefenMeasurementFactory.getReferenceFromAirSmartMeasurement(flowArray);
                            if (m_delegate != null) {
                                m_delegate.onMeasurementStopped();
                                m_delegate.onMeasurementProcessing();
                                m_delegate.onMeasurementFinished(measurementReference);
                            }
                        }
                    }
                }
                // Removing the optional timer means a breath finishing before 6 s never reports
                // the optional phase.
                invalidateMeasurementOptionalPhaseTimer();
            } else {
                // Cancelling resets the phase flags so the next start event is accepted, and
                // restarts the 60 s wait for a new breath.
                m_started = false;
                m_confirmed = false;
                m_optional = false;
                invalidateMeasurementConfirmationTimer();
                invalidateMeasurementOptionalPhaseTimer();
                startMeasurementTimeoutTimer();
                if (m_delegate != null) {
                    m_delegate.onMeasurementCancelled();
                }
            }
        });
    }

    private void measurementCompleted(MeasurementReference measurementReference) {
        m_handler.postDelayed(() -> m_delegate.onMeasurementFinished(measurementReference), 2000);
    }

    @Override
    public String getDeviceType() {
        return "sdk_device_air_smart";
    }
}
