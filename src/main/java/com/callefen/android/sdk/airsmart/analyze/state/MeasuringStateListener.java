/*
 * Detects one dip of the signal below a baseline frequency: the listener goes Active on a reading
 * under the baseline and FinishedComplete once a reading returns to it, telling the delegate each
 * time. The baseline starts at 0.0, which no positive reading is below, so set it first.
 */
package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Listens to the spirometer measuring state.
 */
public class MeasuringStateListener extends BaseStateListener {

    private double m_actualBaselineFrequency;

    public MeasuringStateListener() {
        super();
        m_actualBaselineFrequency = 0.0;
    }

    public double getActualBaselineFrequency() {
        return m_actualBaselineFrequency;
    }

    public void setActualBaselineFrequency(double m_actualBaselineFrequency) {
        this.m_actualBaselineFrequency = m_actualBaselineFrequency;
    }

    public void analyzeSignal(double freq) {
        double baselineFrequency = m_actualBaselineFrequency;
        if (StateListener.StateStatus.Initial.equals(m_status)) {
            // With a baseline of 4001.2, a reading of 3990 makes the listener Active.
            if (freq < baselineFrequency) {
                m_status = StateStatus.Active;
                
                // Notify delegate.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }
        } else if (StateListener.StateStatus.Active.equals(m_status)) {
            // A reading exactly at the baseline counts as a return, and this listener has no error
            // outcome.
            if (freq >= baselineFrequency) {
                m_status = StateStatus.FinishedComplete;

                // Notify delegate and complete the listener.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }
        }
    }
}
