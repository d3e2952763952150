package com.callefen.sdk;

/**
 * Receives each step of a firmware update.
 */
public interface FirmwareUpdateListener {
    void onUpdate(FirmwareUpdate update);
}
