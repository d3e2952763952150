package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Class that listens to the dazzle state.
 */
public class DazzleStateListener extends BaseStateListener {

    private long m_signalStartTimestamp;

    /**
     * Analyze the spirometer dazzle state.
     * @param freq the detected signal frequency
     */
    public void analyzeSignal(double freq) {
        // Are we waiting to enter the dazzle state.
        if (StateListener.StateStatus.Initial.equals(m_status)) {
            // Looking for the dazzle state (700LB +- 5.38LB).
            if (freq <= SPIROMETER_DAZZLE_ERROR_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN &&
                    freq >= SPIROMETER_DAZZLE_ERROR_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Entering the dazzle state.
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
            // Is the dazzle signal being held?
            long elapsedTime = System.currentTimeMillis() - m_signalStartTimestamp;

            // Looking for the dazzle state (700LB +- 5.38LB).
            if (freq <= SPIROMETER_DAZZLE_ERROR_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN && 
                    freq >= SPIROMETER_DAZZLE_ERROR_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Looking to see if the signal has been held for the right amount of time
                // (95% of SIG_DUR_MILLIS_DAZZLE_ERROR).
                // Must come in on time and pass through here.
                if (elapsedTime >= 475.0) {
                    // 475 ms is 95% of the 500 ms SIG_DUR_MILLIS_DAZZLE_ERROR. Success is reported
                    // while the tone is still held, and later calls do nothing until
                    // restartAnalysis.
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
                if (elapsedTime >= 475.0) {
                    // Leaving the band after at least 475 ms is still a success, and leaving
                    // earlier is FinishedError. The delegate hears about either outcome once.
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
