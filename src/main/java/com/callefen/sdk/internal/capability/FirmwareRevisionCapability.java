/*
 * Reads the firmware revision once on request and turns its first two bytes into a major.minor
 * string. readFirmwareRevision stores the callback and issues a characteristic read with this
 * object as the data callback. onDataReceived formats the reply, passes it to the caller and also
 * reports it to the peripheral through onFirmwareUpdated. getCharacteristic requires that
 * isServiceDiscovered has found the readable characteristic.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.callefen.sdk.Callback;
import com.callefen.sdk.internal.BlePeripheral;

import java.util.Locale;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

public class FirmwareRevisionCapability extends DeviceCapability implements ProfileDataCallback {
    private static final UUID SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
    private static final UUID FIRMWARE_REVISION_CHARACTERISTIC = UUID.fromString("00001235-0000-1000-8000-00805F9B34FB");
    private Callback<String> firmwareRevisionCallback;

    public FirmwareRevisionCapability(BlePeripheral blePeripheral) {
        super(blePeripheral);
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return FIRMWARE_REVISION_CHARACTERISTIC;
    }

    @Override
    public int getProperty() {
        return BluetoothGattCharacteristic.PROPERTY_READ;
    }

    @Override
    public void initialize() {

    }

    public void readFirmwareRevision(Callback<String> firmwareRevisionCallback) {
        // A second call made before the reply arrives replaces the callback, so only the latest
        // caller receives the string.
        this.firmwareRevisionCallback = firmwareRevisionCallback;
		blePeripheral.performReadCharacteristic(getCharacteristic(), this);
    }

    @Override
    public void onDataReceived(BluetoothDevice device, Data data) {
        byte[] value = data.getValue();
        // A reply shorter than two bytes is dropped without any callback, and any bytes past the
        // second are ignored.
        if (value != null && value.length >= 2) {
            // Both bytes are formatted as unsigned values, so values above 127 stay positive.
            // For example, 0x81 prints as 129.
            if (firmwareRevisionCallback != null) {

                // major version is in the second byte, minor in the first
                String revision = String.format(Locale.US, "%d.%d",
                        value[1] & 0xFF,
                        value[0] & 0xFF);

                // For value = {0x05, 0x02}, the string passed here is "2.5".
                firmwareRevisionCallback.call(revision);
                // The peripheral is told only when a callback is set, because this call sits
                // inside that null check.
                blePeripheral.onFirmwareUpdated(revision);
            }
        }
    }

    @Override
    public void onInvalidDataReceived(BluetoothDevice device, Data data) {

    }
}
