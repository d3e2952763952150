/*
 * Receives a test result by notification and turns it into a SpirometryTestResult for the
 * peripheral. initialize registers this object as the notification callback, and startResult and
 * stopResult switch notifications on and off. Each notification is posted to the main looper.
 * There the payload is read as 16-bit values divided by 1000 and passed to
 * onSpirometryCapabilityResult.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.callefen.sdk.SpirometryTestResult;
import com.callefen.sdk.internal.BlePeripheral;
import com.callefen.sdk.internal.ValueConverter;

import java.nio.ByteOrder;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

public class ResultCapability extends DeviceCapability implements ProfileDataCallback
{
    private static final UUID SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_RESULTS_UUID = UUID.fromString("00001234-0000-1000-8000-00805F9B34FB");

    public ResultCapability(BlePeripheral blePeripheral) {
        super(blePeripheral);
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return CHARACTERISTIC_RESULTS_UUID;
    }

    @Override
    public int getProperty() {
        return BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    }

    @Override
    public void initialize() {
        blePeripheral.setNotificationCallback(getCharacteristic(), this);
    }

    public void startResult() {
        enableNotifications(true);
    }

    public void stopResult() {
        enableNotifications(false);
    }

    void enableNotifications(boolean enable) {
        blePeripheral.performEnableNotifications(getCharacteristic(), enable);
    }

    @Override
    public void onDataReceived(final BluetoothDevice device, final Data data) {

        Handler handler = new Handler(Looper.getMainLooper()) ;
        handler.post(new Runnable() {
            @Override
            public void run() {
                final byte[] value = data.getValue();
                if (value != null) {
                    // Values that the payload does not reach stay 0.0: a four-byte payload sets
                    // PEF and FVC and leaves FEV1 at zero.
                    float PEF = 0.0f ;
                    float FVC = 0.0f ;
                    float FEV1 = 0.0f ;
                    // three little-endian 16-bit values at offsets 0, 2 and 4, in thousandths
                    for(int i = 0; i < value.length - 1;) {
                        // Stepping by two while i < length - 1 guarantees two readable bytes at i.
                        // A trailing odd byte is skipped, and offsets past 4 are read but unused.
                        // Bytes 0xE8 0x03 give 1000, which becomes 1.0.
                        int rawValue = ValueConverter.getLittleEndianValue(value, i, ByteOrder.LITTLE_ENDIAN);
                        if (0 == i) {
                            PEF = rawValue / 1000.0F;
                        }
                        if (2 == i) {
                            FVC = rawValue / 1000.0F;
                        }
                        if (4 == i) {
                            FEV1 = rawValue / 1000.0F;
                        }
                        i = i + 2;
                    }
                    // One result is sent for each notification, even when the payload is empty and
                    // all three values remain 0.0.
                    blePeripheral.onSpirometryCapabilityResult(new SpirometryTestResult(PEF, FVC, FEV1));

                }
            }});
    }

    @Override
    public void onInvalidDataReceived(BluetoothDevice device, Data data) {

    }
}
