/*
 * Holds the status and delegate shared by the state listeners; each instance starts at Initial,
 * and restartAnalysis puts it back there so analyzeSignal can detect the state again.
 */
package com.callefen.android.sdk.airsmart.analyze.state;

public abstract class BaseStateListener implements StateListener {

    protected StateListener.StateStatus m_status;

    protected StateListenerDelegate m_delegate;

    public BaseStateListener() {
        m_status = StateListener.StateStatus.Initial;
    }

    public StateListenerDelegate getDelegate() {
        return m_delegate;
    }

    public void setDelegate(StateListenerDelegate m_delegate) {
        this.m_delegate = m_delegate;
    }

    public StateListener.StateStatus getStatus() {
        return m_status;
    }

    public void restartAnalysis() {
        // Only the status is reset; the delegate stays attached.
        m_status = StateListener.StateStatus.Initial;
    }
}
