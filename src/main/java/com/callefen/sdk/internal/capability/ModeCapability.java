/*
 * Switches the device between measurement modes by writing a single-byte opcode to a writable
 * characteristic. Each start method builds the opcode with Data.opCode and queues the write
 * through the peripheral, with this object as the sent callback. getCharacteristic requires a
 * successful isServiceDiscovered first.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.callefen.sdk.internal.BlePeripheral;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public class ModeCapability extends DeviceCapability implements DataSentCallback {
    private static final UUID SERVICE_UUID = UUID.fromString("0000ABCD-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_MEASUREMENT_UUID = UUID.fromString("00001236-0000-1000-8000-00805F9B34FB");
    /**
     * These are the opcode byte values written for the free blow, regular test and full loop test
     * modes.
     */
    private static final byte STATE_FREE = 0x0;
    private static final byte STATE_REGULAR = 0x1;
    private static final byte STATE_FULL_LOOP = 0x2;

    public ModeCapability(BlePeripheral blePeripheral) {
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
        return BluetoothGattCharacteristic.PROPERTY_WRITE;
    }

    @Override
    public void initialize() {
    }

    public void startFreeBlowMode() {
        Data data = Data.opCode(STATE_FREE);
		blePeripheral.performWriteCharacteristic(getCharacteristic(), data, this);
    }

    public void startRegularTestMode() {
        Data data = Data.opCode(STATE_REGULAR);
		blePeripheral.performWriteCharacteristic(getCharacteristic(), data, this);
    }

    public void startFullLoopTestMode() {
        Data data = Data.opCode(STATE_FULL_LOOP);
		blePeripheral.performWriteCharacteristic(getCharacteristic(), data, this);
    }

    /**
     * No acknowledgement is forwarded, so callers get no signal that a mode write has finished.
     */
    @Override
    public void onDataSent(BluetoothDevice device, Data data) {
    }

}
