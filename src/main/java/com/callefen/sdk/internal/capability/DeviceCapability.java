/*
 * Base for one characteristic of one GATT service on the peripheral. isServiceDiscovered looks the
 * characteristic up by the subclass's UUIDs and caches it. getCharacteristic then hands the cached
 * characteristic to the subclass's reads, writes and notification setup, and it throws until that
 * caching has happened.
 */
package com.callefen.sdk.internal.capability;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.callefen.sdk.NuvoLog;
import com.callefen.sdk.internal.BlePeripheral;

import java.util.UUID;

public abstract class DeviceCapability {
    final BlePeripheral blePeripheral;
    private BluetoothGattCharacteristic characteristic = null;

    DeviceCapability(BlePeripheral blePeripheral) {
        this.blePeripheral = blePeripheral;
    }

    protected abstract UUID getServiceUuid();

    public abstract UUID getCharacteristicUuid();

    protected abstract int getProperty();

    public abstract void initialize();

    public void onServicesDiscovered(BluetoothGattService service) {
        NuvoLog.d("onServicesDiscovered %s", this);
    }

    BluetoothGattCharacteristic getCharacteristic() {
        if (characteristic == null)
            throw new IllegalStateException("Characteristic not found. Has the service been discovered?");
        else return characteristic;
    }

    public boolean isServiceDiscovered(BluetoothGatt bleGatt) {
        NuvoLog.d("isServiceDiscovered %s", this);
        if (bleGatt == null) return false;

        BluetoothGattService service = bleGatt.getService(getServiceUuid());
        if (service != null)
            characteristic = service.getCharacteristic(getCharacteristicUuid());

        // Succeeds only when the characteristic exists and its properties include the subclass's
        // required bit, such as PROPERTY_NOTIFY for the notifying capabilities.
        boolean isDiscovered = (characteristic != null && (characteristic.getProperties() & getProperty()) > 0);
        return isDiscovered && characteristic != null;
    }
}
