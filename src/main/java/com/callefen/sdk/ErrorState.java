package com.callefen.sdk;

/**
 * The last error a device reported.
 */
public enum ErrorState {
    UNKNOWN,
    FIRMWARE_UPDATE_NEEDED,
    GATT_CONNECTION,
    DEVICE_NOT_SUPPORTED,
    INVALID_TEST
}
