package com.callefen.android.sdk.airsmart.convert;

/**
 * Called on the results-delivery thread, once per window, in window order.
 */
public interface RawSignalConverterDelegate {

    /**
     * This method gets invoked after a signal has been processed by the {@link RawSignalConverter}.
     *
     * @param frequency The frequency detected.
     */
    void onSignalConverted(double frequency);
}
