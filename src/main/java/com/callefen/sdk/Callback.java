package com.callefen.sdk;

/**
 * Receives one value from the SDK, e.g. a scanned device or a battery reading.
 */
public interface Callback<T> {
    void call(T value);
}
