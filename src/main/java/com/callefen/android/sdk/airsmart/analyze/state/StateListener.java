package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Interface that all state listeners must adhere to.
 */
public interface StateListener {

    /**
     * The listeners compare against hardcoded 95% values of these durations: 1140, 1900, 475 and
     * 95 ms. Changing a duration here does not change those checks.
     */
    public static final long SIG_DUR_MILLIS_INITIALIZATION = 1200;
    public static final long SIG_DUR_MILLIS_INITIALIZATION_TIMEOUT = 3000;
    public static final double SPIROMETER_INITIAL_BASELINE_FREQUENCY = 4000.00;

    public static final long SIG_DUR_MILLIS_LOW_BATTERY_WARNING = 2000;
    public static final double SPIROMETER_LOW_BATTERY_WARNING_FREQUENCY = 500.00;

    public static final long SIG_DUR_MILLIS_DAZZLE_ERROR = 500;
    public static final double SPIROMETER_DAZZLE_ERROR_FREQUENCY = 700.00;

    public static final long SIG_DUR_MILLIS_SELF_TEST_ERROR_TIMEOUT = 100;
    public static final double SPIROMETER_SELF_TEST_ERROR_FREQUENCY = 900.00;

    // The marginal frequency room for error.
    public final static double SPIROMETER_FREQUENCY_ERROR_MARGIN = 5.38330078125;

    public enum StateStatus {
        Initial,         // Ready to listen, initialized and not yet receiving data, aka unavailable
        Active,          // Receiving data but not completed and not in an error state yet
        FinishedComplete,// Has completed all desired steps without an error, aka success
        FinishedError    // Has ended due to an error, aka failure
    }

    public void analyzeSignal(double freq);
    public StateListenerDelegate getDelegate();
    public void setDelegate(StateListenerDelegate delegate);
    public StateListener.StateStatus getStatus();
    public void restartAnalysis();
}
