package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Class that listens to the self test state.
 */
public class SelfTestErrorStateListener extends BaseStateListener {

    private long m_signalStartTimestamp;

    /**
     * Analyze the spirometer self test state.
     * @param freq the detected signal frequency
     */
    public void analyzeSignal(double freq) {
        // Are we waiting to enter the self test state.
        if (StateListener.StateStatus.Initial.equals(m_status)) {
            // Looking for the self test state (900LB +- 5.38LB).
            if (freq <= SPIROMETER_SELF_TEST_ERROR_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN &&
                    freq >= SPIROMETER_SELF_TEST_ERROR_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Entering the self test state.
                m_status = StateStatus.Active;
                // Timing starts at the first in-band sample, so the first sample counts toward the
                // 95 ms.
                m_signalStartTimestamp = System.currentTimeMillis();

                // Notify delegate.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }

        } else if (StateListener.StateStatus.Active.equals(m_status)) {
            // Is the self test signal being held?
            long elapsedTime = System.currentTimeMillis() - m_signalStartTimestamp;

            // Looking for the self test state (900LB +- 5.38LB).
            if (freq <= SPIROMETER_SELF_TEST_ERROR_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN && 
                    freq >= SPIROMETER_SELF_TEST_ERROR_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Looking to see if the signal has been held for the right amount of time
                // (95% of SIG_DUR_MILLIS_SELF_TEST_ERROR_TIMEOUT).
                // Must come in on time and pass through here.
                if (elapsedTime >= 95.0) {
                    // 95 ms is 95% of the 100 ms SIG_DUR_MILLIS_SELF_TEST_ERROR_TIMEOUT. Leaving
                    // the band never finishes this listener, so it stays Active until an in-band
                    // sample arrives at or after 95 ms. It never reports FinishedError.
                    m_status = StateStatus.FinishedComplete;

                    // Notify delegate and complete the listener.
                    if (m_delegate != null) {
                        m_delegate.onStateEvent(this);
                    }
                }
            }
        }
    }
}
