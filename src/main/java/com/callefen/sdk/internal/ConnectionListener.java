package com.callefen.sdk.internal;

import com.callefen.sdk.ConnectionState;

/**
 * Receives every ConnectionState change of a device connection.
 */
public interface ConnectionListener {
    void onConnectionChanged(ConnectionState state);
}
