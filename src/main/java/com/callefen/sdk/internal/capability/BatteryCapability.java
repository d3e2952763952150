/*
 * Reads the battery level, a one-byte unsigned value sent by notification on the standard
 * Bluetooth battery service. initialize registers this object as the characteristic's notification
 * callback. readBattery then stores the caller's callback and enables notifications, so every
 * later notification reaches that callback. Both methods call getCharacteristic, so
 * isServiceDiscovered must have succeeded first.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.callefen.sdk.BatteryLevel;
import com.callefen.sdk.Callback;
import com.callefen.sdk.internal.BlePeripheral;
import com.callefen.sdk.internal.ValueConverter;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

public class BatteryCapability extends DeviceCapability implements ProfileDataCallback {
    private static final UUID SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    private static final UUID BATTERY_CHARACTERISTIC = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb");
    private Callback<BatteryLevel> batteryLevelCallback;

    public BatteryCapability(BlePeripheral blePeripheral) {
        super(blePeripheral);
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return BATTERY_CHARACTERISTIC;
    }

    @Override
    public void initialize() {
        blePeripheral.setNotificationCallback(getCharacteristic(), this);
    }

    public void readBattery(Callback<BatteryLevel> batteryLevelCallback) {
        // Replaces any earlier callback, so only the latest one receives levels; this class never
        // turns notifications off again.
        this.batteryLevelCallback = batteryLevelCallback;
        enableNotifications(true);
    }

    private void enableNotifications(boolean enable) {
        blePeripheral.performEnableNotifications(getCharacteristic(), enable);
    }

    @Override
    public void onDataReceived(BluetoothDevice device, Data data) {
        byte[] value = data.getValue();
        if (value != null && batteryLevelCallback != null) {
            // An empty array fails the length check in getIntValue, which throws
            // IllegalArgumentException.
            int batteryValue = ValueConverter.getIntValue(value, ValueConverter.FORMAT_UINT8, 0);
            batteryLevelCallback.call(new BatteryLevel(batteryValue));
        }
    }

    @Override
    public int getProperty() {
        return BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    }

    @Override
    public void onInvalidDataReceived(BluetoothDevice device, Data data) {

    }
}
