package com.callefen.sdk;

/**
 * Callback without a value, e.g. when a scan has stopped.
 */
public interface Callback0 {
    void call();
}
