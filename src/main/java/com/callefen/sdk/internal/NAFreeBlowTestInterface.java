package com.callefen.sdk.internal;

/**
 * A free blow only streams the flow.
 */
public interface NAFreeBlowTestInterface {
    void didReceiveFlow(float flow);
}
