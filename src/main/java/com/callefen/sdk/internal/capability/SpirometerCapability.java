/*
 * Streams flow readings from a notifying measurement characteristic to the peripheral. initialize
 * registers this object as the notification callback, and startMeasurement and stopMeasurement
 * switch notifications on and off. Each notification is posted to the main looper. There every
 * two-byte little-endian pair becomes one flow value divided by 1000, passed to
 * didReceiveFlowValue in payload order.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.callefen.sdk.internal.BlePeripheral;
import com.callefen.sdk.internal.ValueConverter;

import java.nio.ByteOrder;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

public class SpirometerCapability extends DeviceCapability implements ProfileDataCallback {
    private static final UUID SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_MEASUREMENT_UUID = UUID.fromString("00001239-0000-1000-8000-00805F9B34FB");
    public SpirometerCapability(BlePeripheral blePeripheral) {
        super(blePeripheral);
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return CHARACTERISTIC_MEASUREMENT_UUID;
    }

    @Override
    public int getProperty() {
        return BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    }

    @Override
    public void initialize() {
        blePeripheral.setNotificationCallback(getCharacteristic(), this);
    }

    public void startMeasurement() {
        enableNotifications(true);
    }

    public void stopMeasurement() {
        enableNotifications(false);
    }

    private void enableNotifications(boolean enable) {
        blePeripheral.performEnableNotifications(getCharacteristic(), enable);
    }

    @Override
    public void onDataReceived(final BluetoothDevice device, final Data data) {
        // Posting keeps didReceiveFlowValue on the main thread, with notifications handled in the
        // order they arrive.
        Handler handler = new Handler(Looper.getMainLooper()) ;
        handler.post(new Runnable() {
            @Override
            public void run() {
                final byte[] value = data.getValue();
                if (value != null) {
                    // A six-byte payload gives three calls, at offsets 0, 2 and 4. An odd trailing
                    // byte is ignored, and an empty or one-byte payload gives no calls.
                    for(int i = 0; i < value.length - 1;) {
                        int rawValue = ValueConverter.getLittleEndianValue(value, i, ByteOrder.LITTLE_ENDIAN);
                        // Raw values are read as signed shorts, so 0x18 0xFC gives -1000, which
                        // becomes -1.0, while 0xE8 0x03 gives 1.0.
                        float flowValue = rawValue/1000.0F ;
                        blePeripheral.didReceiveFlowValue(flowValue);
                        i = i + 2;
                    }
                }
            }
        });

    }

    @Override
    public void onInvalidDataReceived(BluetoothDevice device, Data data) {

    }
}
