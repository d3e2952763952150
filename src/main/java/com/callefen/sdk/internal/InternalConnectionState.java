package com.callefen.sdk.internal;

/**
 * Lifecycle states of a device connection. FAILED is kept distinct from DISCONNECTED.
 */
public enum InternalConnectionState {
    CONNECTING,
    SERVICES_DISCOVERED,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED
}
