/*
 * Turns a stream of frequency readings into device-state and breath events for a
 * SignalAnalyzerDelegate. Every reading goes through one single-thread executor, which first
 * creates the five state listeners and then feeds each reading to them in order, so listener
 * creation always runs before any analysis. Listeners report back through onStateEvent, which
 * updates m_deviceState and notifies the delegate. When power-up completes, the baseline frequency
 * is captured, the device becomes Normal and the power-up, self-test and battery listeners are
 * dropped; from then on only dazzle and measuring detection continue, and every reading in the
 * Normal state is also sent on as a flow value.
 */
package com.callefen.android.sdk.airsmart.analyze;

import com.callefen.android.sdk.airsmart.analyze.state.BatteryWarningStateListener;
import com.callefen.android.sdk.airsmart.analyze.state.DazzleStateListener;
import com.callefen.android.sdk.airsmart.analyze.state.MeasuringStateListener;
import com.callefen.android.sdk.airsmart.analyze.state.PowerUpStateListener;
import com.callefen.android.sdk.airsmart.analyze.state.SelfTestErrorStateListener;
import com.callefen.android.sdk.airsmart.analyze.state.StateListener;
import com.callefen.android.sdk.airsmart.analyze.state.StateListenerDelegate;
import com.callefen.android.sdk.measurement.Constants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SignalAnalyzer implements StateListenerDelegate {

    /**
     * Negative, so readings below the baseline give positive flow.
     */
    private static final double FREQUENCY_TO_RPS_MULTIPLIER = -4;

    private SignalAnalyzerDelegate m_delegate;
    private ExecutorService m_executorService;

    private PowerUpStateListener m_powerUpStateListener;
    private SelfTestErrorStateListener m_selfTestErrorStateListener;
    private BatteryWarningStateListener m_batteryWarningStateListener;
    private DazzleStateListener m_dazzleStateListener;
    private MeasuringStateListener m_measuringStateListener;
    private double m_currentFrequency;
    private DeviceState m_deviceState;
    /**
     * Stays 0.0 until power-up completes and the power-up listener supplies it.
     */
    private double m_actualBaselineFrequency;

    public double getActualBaselineFrequency() {
        return m_actualBaselineFrequency;
    }

    public SignalAnalyzer(SignalAnalyzerDelegate signalAnalyzerDelegate) {
        m_delegate = signalAnalyzerDelegate;
        // All listener work and fields touched by analysis are confined to this one thread, so
        // readings are handled one at a time in arrival order.
        m_executorService = Executors.newSingleThreadExecutor();
        m_executorService.submit(new Runnable() {

            @Override
            public void run() {
                m_powerUpStateListener = new PowerUpStateListener();
                m_powerUpStateListener.setDelegate(SignalAnalyzer.this);
                m_selfTestErrorStateListener = new SelfTestErrorStateListener();
                m_selfTestErrorStateListener.setDelegate(SignalAnalyzer.this);
                m_batteryWarningStateListener = new BatteryWarningStateListener();
                m_batteryWarningStateListener.setDelegate(SignalAnalyzer.this);
                m_dazzleStateListener = new DazzleStateListener();
                m_dazzleStateListener.setDelegate(SignalAnalyzer.this);
                m_measuringStateListener = new MeasuringStateListener();
                m_measuringStateListener.setDelegate(SignalAnalyzer.this);
            }
        });
    }

    public SignalAnalyzerDelegate getDelegate() {
        return m_delegate;
    }

    public void setDelegate(SignalAnalyzerDelegate delegate) {
        m_delegate = delegate;
    }

    public DeviceState getDeviceState() {
        return m_deviceState;
    }

    /**
     * Only queues the reading, so the caller is not blocked; results reach the delegate from the
     * executor thread.
     */
    public void analyzeSignal(final double frequency) {
        m_executorService.submit(new Runnable() {

            @Override
            public void run() {
                m_currentFrequency = frequency;
                // After power-up completes these listeners are set to null, so the null checks
                // skip them for all later readings.
                if (m_powerUpStateListener != null) {
                    m_powerUpStateListener.analyzeSignal(frequency);
                }
                if (m_selfTestErrorStateListener != null) {
                    m_selfTestErrorStateListener.analyzeSignal(frequency);
                }
                if (m_batteryWarningStateListener != null) {
                    m_batteryWarningStateListener.analyzeSignal(frequency);
                }
                if (m_dazzleStateListener != null) {
                    m_dazzleStateListener.analyzeSignal(frequency);
                }
                if (m_measuringStateListener != null) {
                    // Breath detection and flow output need the Normal state; a confirmed dazzle
                    // or error state stops both.
                    if (DeviceState.Normal.equals(m_deviceState)) {
                        m_measuringStateListener.analyzeSignal(frequency);
                    }
                }
                if (DeviceState.Normal.equals(m_deviceState)) {
                    if (m_delegate != null) {
                        sendFlowToDelegate();
                    }
                }
            }
        });
    }

    private void sendFlowToDelegate() {
        // Example: current 1000 Hz and baseline 1200 Hz give (-200) / -4 = 50 revolutions per
        // second, then scaled by Constants.RPS_TO_FLOW_MULTIPLIER.
        double flow = (m_currentFrequency - m_actualBaselineFrequency) / FREQUENCY_TO_RPS_MULTIPLIER * Constants.RPS_TO_FLOW_MULTIPLIER;
        if (m_delegate != null) {
            m_delegate.onMeasurementReceived(flow);
        }
    }

    @Override
    public void onStateEvent(StateListener stateListener) {
        StateListener.StateStatus status = stateListener.getStatus();
        // Listeners are told apart by identity, so a listener set to null no longer matches any
        // branch.
        if (stateListener == m_measuringStateListener) {
            if (status.equals(StateListener.StateStatus.Active)) {
                if (m_delegate != null) {
                    m_delegate.onMeasurementStarted();
                }
            } else if (status.equals(StateListener.StateStatus.FinishedComplete)) {
                if (m_delegate != null) {
                    m_delegate.onMeasurementFinished();
                    // Restarting lets the same measuring listener detect the next breath.
                    m_measuringStateListener.restartAnalysis();
                }
            }
        } else if (stateListener == m_dazzleStateListener) {
            if (status.equals(StateListener.StateStatus.Active)) {
                if (m_delegate != null) {
                    m_delegate.onDazzleErrorSignalStarted();
                }
            } else if (status.equals(StateListener.StateStatus.FinishedComplete)) {
                // Dazzle detection keeps running after power-up, so this can move the device out
                // of Normal at any time.
                m_deviceState = DeviceState.Dazzle;
                if (m_delegate != null) {
                    m_delegate.onDazzleErrorSignalConfirmed();
                }
            }
        } else if (stateListener == m_powerUpStateListener) {
            if (status.equals(StateListener.StateStatus.Active)) {
                m_deviceState = DeviceState.PowerUp;
                if (m_delegate != null) {
                    m_delegate.onPowerUpStarted();
                }
            } else if (status.equals(StateListener.StateStatus.FinishedComplete)) {
                m_deviceState = DeviceState.Normal;
                if (m_delegate != null) {
                    m_delegate.onPowerUpFinished();
                }
                // The baseline is read before the listener reference is cleared and is also passed
                // to the measuring listener, which runs only after this point.
                double actualBaselineFrequency = m_powerUpStateListener.getActualBaselineFrequency();
                m_actualBaselineFrequency = actualBaselineFrequency;
                m_powerUpStateListener = null;
                m_selfTestErrorStateListener = null;
                m_batteryWarningStateListener = null;
                m_measuringStateListener.setActualBaselineFrequency(actualBaselineFrequency);
            } else if (status.equals(StateListener.StateStatus.FinishedError)) {
                m_deviceState = DeviceState.SelfTestError;
                if (m_delegate != null) {
                    m_delegate.onSelfTestErrorSignalConfirmed();
                }
            }
        } else if (stateListener == m_selfTestErrorStateListener) {
            if (status.equals(StateListener.StateStatus.Active)) {
                if (m_delegate != null) {
                    m_delegate.onSelfTestErrorSignalStarted();
                }
            } else if (status.equals(StateListener.StateStatus.FinishedComplete)) {
                m_deviceState = DeviceState.SelfTestError;
                if (m_delegate != null) {
                    m_delegate.onSelfTestErrorSignalConfirmed();
                }
            }
        } else if (stateListener == m_batteryWarningStateListener) {
            if (status.equals(StateListener.StateStatus.Active)) {
                if (m_delegate != null) {
                    m_delegate.onBatteryWarningSignalStarted();
                }
            } else if (status.equals(StateListener.StateStatus.FinishedComplete)) {
                // Only possible before power-up completes, since the battery listener is removed
                // then.
                m_deviceState = DeviceState.BatteryWarning;
                if (m_delegate != null) {
                    m_delegate.onBatteryWarningSignalConfirmed();
                }
            }
        }
    }

    /**
     * Only Normal enables breath detection and flow output; the state is null until the first
     * state event.
     */
    public enum DeviceState {
        PowerUp,
        SelfTestError,
        BatteryWarning,
        Dazzle,
        Normal,
    }
}
