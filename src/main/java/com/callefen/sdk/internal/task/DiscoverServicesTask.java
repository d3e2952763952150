/*
 * Starts service discovery on the held connection; the result arrives later through the
 * connection's callback, not from run.
 */
package com.callefen.sdk.internal.task;

import android.bluetooth.BluetoothGatt;

import com.callefen.sdk.NuvoLog;

public class DiscoverServicesTask extends GattTask {

    public DiscoverServicesTask(BluetoothGatt bluetoothGatt) {
        super(bluetoothGatt);
    }

    @Override
    public void run() {
        NuvoLog.d("Run DiscoverServicesTask");
        getBluetoothGatt().discoverServices();
    }
}
