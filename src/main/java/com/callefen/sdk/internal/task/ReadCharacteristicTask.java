/*
 * Requests a read of one characteristic over the held connection when run.
 */
package com.callefen.sdk.internal.task;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.callefen.sdk.NuvoLog;

public class ReadCharacteristicTask extends GattTask {

    private final BluetoothGattCharacteristic characteristic;

    public ReadCharacteristicTask(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        super(bluetoothGatt);
        this.characteristic = characteristic;
    }

    @Override
    public void run() {
        NuvoLog.d("Run ReadCharacteristicTask");
        // The read is asynchronous: run returns at once, and the value arrives later through the
        // connection's callback.
        getBluetoothGatt().readCharacteristic(characteristic);
    }
}
