package com.callefen.android.sdk.airsmart.analyze.state;

/**
 * Delegate response class that can be implemented to handle callbacks from state listeners
 */
public interface StateListenerDelegate {

    /**
     * Callback that is fired when the state listener has analyzed some data and thinks a state decision needs to be made.
     * @param listener that the event occurred on
     */
    public void onStateEvent(StateListener listener);
}
