/*
 * Turns each received broadcast into a plugged or unplugged call on an optional delegate, judged
 * only by the battery plug-type extra. USB or AC counts as plugged, and every other value counts
 * as unplugged, including wireless and the -1 default for a missing extra.
 */
package com.callefen.android.sdk.airsmart.broadcastrecievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * This class is responsible for detecting when the phone is plugged to an external source of current.
 */
public class PowerConnectionDetector extends BroadcastReceiver {

    private PowerConnectionDetectorDelegate m_delegate;

    public PowerConnectionDetectorDelegate getDelegate() {
        return m_delegate;
    }

    public void setDelegate(PowerConnectionDetectorDelegate m_delegate) {
        this.m_delegate = m_delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Example: a plug type of BATTERY_PLUGGED_USB sets true here, while
        // BATTERY_PLUGGED_WIRELESS stays false after the AC check too.
        boolean isCharging = plugged == BatteryManager.BATTERY_PLUGGED_USB;
        isCharging = isCharging || plugged == BatteryManager.BATTERY_PLUGGED_AC;

        if (isCharging) {
            if (m_delegate != null)
                m_delegate.onPowerConnectionPlugged();
        } else {
            if (m_delegate != null)
                m_delegate.onPowerConnectionUnplugged();
        }
    }
}
