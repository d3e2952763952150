/*
 * Manages one Bluetooth device through the BleManager base class, queueing connect, read, write
 * and notification requests. Registered capabilities, keyed by characteristic UUID, decide whether
 * the device's services are supported and set themselves up once connected. Firmware state changes
 * go to the state handler for the current test type, together with the previous state. Incoming
 * flow samples are stored in processedArray during PROCESS_SEND_PROPER_FLOW; otherwise they go to
 * liveArray and are forwarded on the main thread to the current test's listener. Final results
 * combine the last spirometry result with both sample lists.
 */
package com.callefen.sdk.internal;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callefen.sdk.FullLoopTestResult;
import com.callefen.sdk.RegularTestResult;
import com.callefen.sdk.SpirometryTestResult;
import com.callefen.sdk.internal.capability.DeviceCapability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public class BlePeripheral extends BleManager {

    /**
     * Listener for REGULAR_TEST; didReceiveFlowValue calls it without a null check, so it has to
     * be set whenever that test type is current.
     */
    NARegularTestInterface regularTestInterface = null;
    private NAFullLoopTestStateHandler fullLoopTestStateHandler = new NAFullLoopTestStateHandler();
    /**
     * A second capability with the same characteristic UUID replaces the first.
     */
    private Map<UUID, DeviceCapability> capabilities = new HashMap<>();
    private SpirometryTestResult spirometryTestResult;
    private NARegularTestStateHandler regularTestStateHandler = new NARegularTestStateHandler();
    /**
     * Full-loop listener; NAFullLoopTestStateHandler reads this field directly.
     */
    NAFullLoopTestInterface fullLoopTestInterface = null;
    /**
     * Free-blow listener, used only when forwarding live flow samples.
     */
    NAFreeBlowTestInterface freeBlowTestInterface = null;
    private String firmwareVersion;
    /**
     * Starts idle and decides which list incoming flow samples are stored in.
     */
    private NASDKEnums.FirmwareState currentFirmwareState = NASDKEnums.FirmwareState.PROCESS_IDLE;
    /**
     * Samples received outside PROCESS_SEND_PROPER_FLOW, which are also forwarded to a listener.
     */
    private List<Float> liveArray = new ArrayList<>();
    /**
     * Samples received during PROCESS_SEND_PROPER_FLOW, which are only stored.
     */
    private List<Float> processedArray = new ArrayList<>();
    /**
     * Both switches on this field throw NullPointerException while it is null, so it has to be set
     * before state changes or flow values arrive.
     */
    NASDKEnums.SpirometryTestType currentTestType;
    final BluetoothDevice bluetoothDevice;

    public BlePeripheral(Context context, BluetoothDevice device) {
        super(context);
        bluetoothDevice = device;
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new BleManagerGattCallback() {
            @Override
            public boolean isRequiredServiceSupported(BluetoothGatt gatt) {
                // Every registered capability has to find its service; with no capabilities the
                // device is accepted.
                for (DeviceCapability capability : capabilities.values()) {
                    if (!capability.isServiceDiscovered(gatt)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void initialize() {
                // HashMap iteration order is unspecified, so capabilities cannot rely on being
                // initialised in any set order.
                for (DeviceCapability capability : capabilities.values()) {
                    capability.initialize();
                }
            }

            @Override
            protected void onDeviceDisconnected() {
                //noop
            }

            @Override
            protected void onServicesInvalidated() {
                //noop
            }
        };
    }

    public int getServiceDiscoveryDelay() {
        // Passes whether the device is already bonded into the library's delay calculation.
        return super.getServiceDiscoveryDelay(bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED);
    }

    public void connectBle() {
        // Clearing first keeps samples from an earlier session out of the next result.
        clearArrays();
        // Up to three retries 100 ms apart, using a direct connection rather than auto-connect.
        connect(bluetoothDevice)
                .retry(3, 100)
                .useAutoConnect(false)
                .enqueue();
    }

    public void disconnectBle() {
        disconnect().enqueue();
    }

    public void performReadCharacteristic(final BluetoothGattCharacteristic characteristic, final DataReceivedCallback callback) {
        super.readCharacteristic(characteristic)
                .with(callback)
                .enqueue();
    }

    public void performWriteCharacteristic(final BluetoothGattCharacteristic characteristic, final Data data, final DataSentCallback callback) {
        super.writeCharacteristic(characteristic, data)
                .with(callback)
                .enqueue();
    }

    public void setNotificationCallback(final BluetoothGattCharacteristic characteristic, final DataReceivedCallback callback) {
        // Only registers the callback; notifications still have to be switched on with
        // performEnableNotifications.
        super.setNotificationCallback(characteristic).with(callback);
    }

    public void performEnableNotifications(final BluetoothGattCharacteristic characteristic, boolean enable) {
        if (enable) {
            super.enableNotifications(characteristic).enqueue();
        } else {
            super.disableNotifications(characteristic).enqueue();
        }
    }

    void addCapability(DeviceCapability capability) {
        capabilities.put(capability.getCharacteristicUuid(), capability);
    }

    public String getAddress() {
        return (bluetoothDevice == null) ? null : bluetoothDevice.getAddress();
    }

    void clearArrays() {
        processedArray.clear();
        liveArray.clear();
    }

    public void onFirmwareStateChanged(NASDKEnums.FirmwareState state) {
        // The previous state is captured and passed on so the handlers can react to transitions;
        // FREE_BLOW and any other type get no handler.
        NASDKEnums.FirmwareState oldState = currentFirmwareState;
        switch (currentTestType) {
            case REGULAR_TEST:
                regularTestStateHandler.handleState(this, oldState, state);
                break;
            case FULL_LOOP_TEST:
                fullLoopTestStateHandler.handleState(this, oldState, state);
                break;
        }

        // Stored only after the handler returns, so samples keep their old routing until the
        // transition has been handled.
        currentFirmwareState = state;
    }

    public void onSpirometryCapabilityResult(SpirometryTestResult spirometryResult) {
        spirometryTestResult = spirometryResult;
    }

    RegularTestResult getFinalSpirometryResult() {
        // spirometryTestResult stays null if no capability result has arrived yet.
        return new RegularTestResult(spirometryTestResult, liveArray, processedArray);
    }

    FullLoopTestResult getFinalFullLoopSpirometryResult() {
        return new FullLoopTestResult(spirometryTestResult, liveArray, processedArray);
    }

    public void onFirmwareUpdated(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public void didReceiveFlowValue(float flow) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Only live samples are posted to the main thread; processed samples are stored silently.
        if (currentFirmwareState == NASDKEnums.FirmwareState.PROCESS_SEND_PROPER_FLOW) {
            processedArray.add(flow);
        } else {
            liveArray.add(flow);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // currentTestType is read when the runnable runs, not when the sample arrived,
                    // so a change in between sends the sample to the new listener.
                    switch (currentTestType) {
                        case FREE_BLOW:
                            freeBlowTestInterface.didReceiveFlow(flow);
                            break;
                        case REGULAR_TEST:
                            regularTestInterface.didReceiveFlow(flow);
                            break;
                        case FULL_LOOP_TEST:
                            fullLoopTestInterface.didReceiveFlow(flow);
                            break;
                    }
                }
            });
        }
    }
}
