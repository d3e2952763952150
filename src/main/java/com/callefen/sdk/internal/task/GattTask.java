/*
 * Base runnable that keeps one connection for subclasses to act on; its own run does nothing.
 */
package com.callefen.sdk.internal.task;

import android.bluetooth.BluetoothGatt;

class GattTask implements Runnable {

    private final BluetoothGatt bluetoothGatt;

    GattTask(BluetoothGatt bluetooth) {
        this.bluetoothGatt = bluetooth;
    }

    BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    @Override
    public void run() {
        // do nothing;
    }
}
