package com.callefen.sdk;

/**
 * Battery level of a device, in percent.
 */
public class BatteryLevel {
    private final int percent;

    public BatteryLevel(int percent) {
        this.percent = percent;
    }

    public int getPercent() {
        return percent;
    }
}
