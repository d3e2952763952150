package com.callefen.sdk.internal;

/**
 * Receives every InternalConnectionState change of a device connection.
 */
public interface ConnectionListener {
    void onConnectionChanged(InternalConnectionState state);
}
