/*
 * Listens for notifications of the device's firmware state and forwards each one to the peripheral
 * as a FirmwareState. initialize registers this object as the notification callback, and the start
 * and stop methods switch notifications on and off. Each notification is handed to the main
 * looper, where its first byte is read as a signed 8-bit value and mapped with
 * FirmwareState.fromInt. As a result, onFirmwareStateChanged always runs on the main thread.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.callefen.sdk.internal.BlePeripheral;
import com.callefen.sdk.internal.NASDKEnums;
import com.callefen.sdk.internal.ValueConverter;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

public class FirmwareStateCapability extends DeviceCapability implements ProfileDataCallback
{
    private static final UUID SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_DEVICE_STATE_UUID = UUID.fromString("00001237-0000-1000-8000-00805F9B34FB");
    public FirmwareStateCapability(BlePeripheral blePeripheral) {
        super(blePeripheral);
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return CHARACTERISTIC_DEVICE_STATE_UUID;
    }

    @Override
    public int getProperty() {
        return BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    }

    @Override
    public void initialize() {
        blePeripheral.setNotificationCallback(getCharacteristic(), this);
    }

    public void startFirmwareStateNotification() {
        enableNotifications(true);
    }

    public void stopFirmwareStateNotification() {
        enableNotifications(false);
    }

    private void enableNotifications(boolean enable) {
        blePeripheral.performEnableNotifications(getCharacteristic(), enable);
    }


    @Override
    public void onDataReceived(final BluetoothDevice device, final Data data) {
        // A new Handler on the main looper is made for each notification, and its posts run on the
        // main thread in the order they were posted.
        Handler handler = new Handler(Looper.getMainLooper()) ;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The payload is read when the Runnable runs on the main thread, not on the thread
                // that delivered the notification.
                final byte[] value = data.getValue();
                if (value != null) {
                    // A byte of 0xFF becomes -1 rather than 255. An empty array makes getIntValue
                    // throw, and that happens on the main thread.
                    int state = ValueConverter.getIntValue(value, ValueConverter.FORMAT_SINT8, 0);
                    blePeripheral.onFirmwareStateChanged(NASDKEnums.FirmwareState.fromInt(state));
                }
            }});
    }

    @Override
    public void onInvalidDataReceived(BluetoothDevice device, Data data) {

    }
}
