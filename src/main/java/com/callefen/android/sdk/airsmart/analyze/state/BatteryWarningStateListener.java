package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Class that listens to the battery warning state.
 */
public class BatteryWarningStateListener extends BaseStateListener {

    /**
     * Wall-clock time of entering Active; the hold time is measured from here on every later call.
     */
    private long m_signalStartTimestamp;

    /**
     * Analyze the spirometer low battery warning state.
     * @param freq the detected signal frequency
     */
    public void analyzeSignal(double freq) {
        // Are we waiting to enter the low battery state.
        if (StateListener.StateStatus.Initial.equals(m_status)) {
            // Looking for the low battery state (500LB +- 5.38LB).
            if (freq <= SPIROMETER_LOW_BATTERY_WARNING_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN &&
                    freq >= SPIROMETER_LOW_BATTERY_WARNING_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Entering the low battery state.
                m_status = StateStatus.Active;
                // Timing starts at the first in-band sample, so the first sample counts toward the
                // hold.
                m_signalStartTimestamp = System.currentTimeMillis();

                // Notify delegate.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }

        } else if (StateListener.StateStatus.Active.equals(m_status)) {
            // Is the low battery signal being held?
            long elapsedTime = System.currentTimeMillis() - m_signalStartTimestamp;

            // Looking for the low battery state (500LB +- 5.38LB).
            if (freq <= SPIROMETER_LOW_BATTERY_WARNING_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN && 
                    freq >= SPIROMETER_LOW_BATTERY_WARNING_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Looking to see if the signal has been held for the right amount of time
                // (95% of SIG_DUR_MILLIS_LOW_BATTERY_WARNING).
                // Must come in on time and pass through here.
                if (elapsedTime >= 1900.0) {
                    // Holding in band for 1900 ms, which is 95% of the 2000 ms
                    // SIG_DUR_MILLIS_LOW_BATTERY_WARNING, completes without waiting for the tone
                    // to end. After this no further calls change the status until restartAnalysis.
                    m_status = StateStatus.FinishedComplete;
                    // Notify delegate and complete the listener.
                    if (m_delegate != null) {
                        m_delegate.onStateEvent(this);
                    }
                }
            } else {
                // Frequency has changed.
                // The frequency may not be held for long enough.
                // We also warn that an error occurred.
                if (elapsedTime >= 1900.0) {
                    // Leaving the band after at least 1900 ms still counts as success. Leaving
                    // earlier ends in FinishedError. Either way the delegate is told once.
                    m_status = StateStatus.FinishedComplete;
                } else {
                    m_status = StateStatus.FinishedError;
                }

                // Notify delegate and complete the listener.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }
        }
    }
}
