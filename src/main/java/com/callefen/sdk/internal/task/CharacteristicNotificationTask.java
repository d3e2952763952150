/*
 * Turns notifications for one characteristic on or off when run. It first sets local notification
 * delivery on the connection, then writes the matching enable or disable value to that
 * characteristic's descriptor with the fixed UUID. Both steps use the flag given at construction.
 */
package com.callefen.sdk.internal.task;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.callefen.sdk.NuvoLog;

import java.util.UUID;

public class CharacteristicNotificationTask extends GattTask {

    /**
     * Descriptor that receives the enable or disable value.
     */
    private final static UUID DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private final BluetoothGattCharacteristic gattCharacteristic;
    private final boolean enabled;

    public CharacteristicNotificationTask(BluetoothGatt bluetoothGatt,
                                          BluetoothGattCharacteristic gattCharacteristic, boolean enabled) {
        super(bluetoothGatt);
        this.gattCharacteristic = gattCharacteristic;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        NuvoLog.d("Run CharacteristicNotificationTask");
        getBluetoothGatt().setCharacteristicNotification(gattCharacteristic, enabled);
        BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(DESCRIPTOR);
        if (enabled) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        // This only starts the write; its outcome reaches the connection's callback, not this
        // method.
        getBluetoothGatt().writeDescriptor(descriptor);
        NuvoLog.d("CharacteristicNotificationTask completed");
    }
}
