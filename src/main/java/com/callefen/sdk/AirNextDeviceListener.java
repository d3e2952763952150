package com.callefen.sdk;

/**
 * Receives the connection changes and errors of one {@link AirNextDevice}.
 */
public interface AirNextDeviceListener {
    void onConnectionChanged(AirNextDevice device, ConnectionState connectionState);

    void onError(AirNextDevice device, ErrorState errorState, String message);
}
