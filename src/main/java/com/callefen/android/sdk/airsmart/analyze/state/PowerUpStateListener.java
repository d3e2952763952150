package com.callefen.android.sdk.airsmart.analyze.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens to the spirometer power up state.
 */
public class PowerUpStateListener extends BaseStateListener {

    /**
     * Strictly more than this many in-band samples are needed; exactly 10 ends in FinishedError.
     */
    private static final int MINIMUM_BASELINE_FREQUENCIES = 10;

    private double m_actualBaselineFrequency;
    private ArrayList<Double> m_baselineFrequencies;
    private long m_signalStartTimestamp;

    public PowerUpStateListener() {
        super();
        m_baselineFrequencies = new ArrayList<Double>();
    }

    public double getActualBaselineFrequency() {
        return m_actualBaselineFrequency;
    }

    /**
     * Analyze the spirometer power up state.
     * @param freq the detected signal frequency
     */
    public void analyzeSignal(double freq) {
        // Are we waiting to enter the power up state.
        if (StateListener.StateStatus.Initial.equals(m_status)) {
            // Looking for the initialized state (4000LB +- 5.38LB).
            if (freq <= SPIROMETER_INITIAL_BASELINE_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN &&
                    freq >= SPIROMETER_INITIAL_BASELINE_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Entering the power up state.
                m_status = StateStatus.Active;
                m_signalStartTimestamp = System.currentTimeMillis();
                // Notify the delegate.
                if (m_delegate != null) {
                    m_delegate.onStateEvent(this);
                }
            }
        } else if (StateListener.StateStatus.Active.equals(m_status)) {
            // Keep track of baseline frequencies received.
            if (freq <= SPIROMETER_INITIAL_BASELINE_FREQUENCY + SPIROMETER_FREQUENCY_ERROR_MARGIN && freq >= SPIROMETER_INITIAL_BASELINE_FREQUENCY - SPIROMETER_FREQUENCY_ERROR_MARGIN) {
                // Out-of-band samples while Active are ignored instead of ending the state.
                // Because only in-band values are kept, the computed baseline always lies within
                // 4000 ± the margin.
                m_baselineFrequencies.add(freq);
            }

            // Has the signal gone on long enough.
            long elapsedTime = System.currentTimeMillis() - m_signalStartTimestamp;
            // The initialization window ends at 95% of SIG_DUR_MILLIS_INITIALIZATION.
            if (elapsedTime >= 1140.0) {
                // Notify delegate.
                if (m_delegate != null) {
                    // Decide if enough baseline frequencies were collected during initialization.
                    int count = m_baselineFrequencies.size();
                    if (count > MINIMUM_BASELINE_FREQUENCIES) {
                        // Calculate actual baseline.
                        calculateActualBaseline();
                        m_status = StateStatus.FinishedComplete;
                    } else {
                        m_status = StateStatus.FinishedError;
                    }
                    m_delegate.onStateEvent(this);
                }
            }
        }
    }

    // Calculates the baseline frequency from a dataset of processed background frequencies.
    private void calculateActualBaseline() {
        // 1. Order the frequencies from the lowest frequency to highest frequency.
        Collections.sort(m_baselineFrequencies, new Comparator<Double>() {
            public int compare(Double lhs, Double rhs) {
                return lhs.compareTo(rhs);
            }            
        });

        // 2. Count the number of occurrences a frequency appears.
        Map<Double, Integer> countMap = new HashMap<Double, Integer>();
        // Keys match only on exact double equality. For example, 3999.0, 4001.5 and 4001.5 give
        // counts {3999.0=1, 4001.5=2}, so the baseline is 4001.5.
        for (Double frequency : m_baselineFrequencies) {
            if (countMap.containsKey(frequency)) {
                int count = countMap.get(frequency);
                count++;
                countMap.put(frequency, count);
            } else {
                countMap.put(frequency, 1);
            }
        }

        // 3. Pit the count against each frequency and return the highest number of occurrences.
        double baselineFrequency = 0.0f;
        int mostOccurrences = 0;
        // Only a strictly greater count replaces the choice, so among tied frequencies the first
        // one in HashMap iteration order wins. The earlier sort does not affect this.
        for (Double frequency : countMap.keySet()) {
            int occurrencesCount = countMap.get(frequency);
            if (occurrencesCount > mostOccurrences) {
                baselineFrequency = frequency;
                mostOccurrences = occurrencesCount;
            }
        }

        // Store the frequency.
        m_actualBaselineFrequency = baselineFrequency;
    }
}
