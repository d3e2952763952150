/*
 * Lists the stages a device connection can be in, including failure.
 */
package com.callefen.sdk;

public enum ConnectionState {
    CONNECTING,
    SERVICES_DISCOVERED,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED
}
