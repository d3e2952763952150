package com.callefen.sdk;

/**
 * Updates the firmware of an AirNext device and reports the progress to one listener.
 */
public interface Updater {
    void setUpdateListener(FirmwareUpdateListener updateListener);

    void clearUpdateListener();

    /**
     * @param address MAC address of the device (such as 01:23:45:67:89:AB)
     */
    void updateFirmware(String address);
}
