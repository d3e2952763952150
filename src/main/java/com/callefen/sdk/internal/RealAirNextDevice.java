/*
 * Wraps one Bluetooth LE peripheral as the SDK's device object. The constructor builds a
 * BlePeripheral, registers this object for its callbacks and attaches six capability objects that
 * share it. When the peripheral reports ready, the firmware revision is read. Only revision "1.27"
 * moves the device to CONNECTED; any other revision produces a firmware-update error and a
 * disconnect. Each test start requires CONNECTED, leaves exactly one listener set on the
 * peripheral, then sets the mode and starts the notifications. GATT errors are dispatched, and a
 * reconnect is retried up to three times, 100 ms apart.
 */
package com.callefen.sdk.internal;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.callefen.sdk.AirNextDevice;
import com.callefen.sdk.AirNextDeviceListener;
import com.callefen.sdk.BatteryLevel;
import com.callefen.sdk.Callback;
import com.callefen.sdk.ConnectionState;
import com.callefen.sdk.ErrorState;
import com.callefen.sdk.NuvoLog;
import com.callefen.sdk.internal.capability.BatteryCapability;
import com.callefen.sdk.internal.capability.FirmwareRevisionCapability;
import com.callefen.sdk.internal.capability.FirmwareStateCapability;
import com.callefen.sdk.internal.capability.ModeCapability;
import com.callefen.sdk.internal.capability.ResultCapability;
import com.callefen.sdk.internal.capability.SpirometerCapability;
import com.callefen.sdk.predicted.CalleFenProfile;
import com.callefen.sdk.predicted.CallefenPredictedFactory;

public class RealAirNextDevice implements AirNextDevice, AirNextManagerCallbacks {

    /**
     * A no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction must happen on a thread with a looper. Error reports and the CONNECTED dispatch
     * are posted through it.
     */
    private Handler handler = new Handler();
    private final BlePeripheral blePeripheral;
    private final BatteryCapability batteryCapability;
    private final SpirometerCapability spirometerCapability;
    private final FirmwareRevisionCapability firmwareRevisionCapability;
    private final FirmwareStateCapability firmwareStateCapability;
    private final ResultCapability resultStateCapability;
    private final ModeCapability modeCapability;
    /**
     * Schedules the delayed reconnect attempts; it is separate from the dispatch handler.
     */
    private final Handler reconnectHandler = new Handler();
    private Context context;
    private AirNextDeviceListener deviceListener;
    private ConnectionState connectionState;
    /**
     * Holds the most recent error. Only the error paths assign it, and it appears in the exception
     * messages of the test start methods.
     */
    private ErrorState errorState = ErrorState.UNKNOWN;
    /**
     * Counts reconnect attempts since the last connect(). reconnect() compares it against
     * RECONNECT_ATTEMPTS (3), and each retry waits RECONNECT_DELAY_MS (100 ms).
     */
    private int reconnectAttempts;
    private static final int RECONNECT_ATTEMPTS = 3;
    private static final int RECONNECT_DELAY_MS = 100;
    /**
     * Read when the firmware check passes, to decide whether a Geo update runs. It starts false.
     */
    private boolean geoLocationFeatureEnabled = false;

    public RealAirNextDevice(Context context, BluetoothDevice bluetoothDevice, CallefenPredictedFactory predictedFactory, Client client) {

        this.context = context;

        // Create the blePeripheral underlying the device and set the gatt callbacks
        this.blePeripheral = new BlePeripheral(context, bluetoothDevice);
        // Callbacks are registered before any connect, so that the connecting, ready and error
        // events reach this object.
        blePeripheral.setGattCallbacks(this);

        batteryCapability = new BatteryCapability(blePeripheral);
        spirometerCapability = new SpirometerCapability(blePeripheral);
        firmwareRevisionCapability = new FirmwareRevisionCapability(blePeripheral);
        firmwareStateCapability = new FirmwareStateCapability(blePeripheral);
        resultStateCapability = new ResultCapability(blePeripheral);
        modeCapability = new ModeCapability(blePeripheral);

        // Add the capabilities
        blePeripheral.addCapability(batteryCapability);
        blePeripheral.addCapability(spirometerCapability);
        blePeripheral.addCapability(firmwareRevisionCapability);
        blePeripheral.addCapability(firmwareStateCapability);
        blePeripheral.addCapability(resultStateCapability);
        blePeripheral.addCapability(modeCapability);

        // The device starts unconnected
        this.connectionState = ConnectionState.DISCONNECTED;
    }

    @Override
    public void connect() {
        // Resetting the counter here gives every manual connect the full three retries.
        reconnectAttempts = 0;
        blePeripheral.connectBle();
    }

    @Override
    public void disconnect() {
        blePeripheral.disconnectBle();
    }

    @Override
    public String getAddress() {
        return blePeripheral.getAddress();
    }

    @Override
    public String getFirmwareVersion() {
        return blePeripheral.getFirmwareVersion();
    }

    @Override
    public void setDeviceListener(AirNextDeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    @Override
    public AirNextDeviceListener getDeviceListener() {
        return deviceListener;
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public ErrorState getErrorState() {
        return errorState;
    }

    @Override
    public void readBattery(Callback<BatteryLevel> batteryLevelCallback) {

        // Reading the battery before the firmware check has dispatched CONNECTED throws, even if
        // the Bluetooth link is already up.
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected.");
        }

        batteryCapability.readBattery(batteryLevelCallback);
    }

    @Override
    public void readFirmwareRevision(Callback<String> firmwareRevisionCallback) {
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected. State: " + connectionState + " Error: " + errorState);
        }
        firmwareRevisionCapability.readFirmwareRevision(firmwareRevisionCallback);
    }

    /*
        Free blow
     */
    @Override
    public void startFreeBlow(CalleFenProfile profile, NAFreeBlowTestInterface freeBlowTestInterface) {

        if (profile == null) {
            throw new IllegalStateException("Profile must be provided");
        }
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected. State: " + connectionState + " Error: " + errorState);
        }

        // The other two listener fields are cleared so that only the free-blow listener stays
        // attached, matching currentTestType. Unlike the other two tests, no waiting state is
        // reported on start.
        blePeripheral.freeBlowTestInterface = freeBlowTestInterface;
        blePeripheral.fullLoopTestInterface = null;
        blePeripheral.regularTestInterface = null;
        blePeripheral.currentTestType = NASDKEnums.SpirometryTestType.FREE_BLOW;

        // The same order is used in all three start methods: first the mode, then firmware-state
        // notifications, then results, then measurement.
        modeCapability.startFreeBlowMode();
        firmwareStateCapability.startFirmwareStateNotification();
        resultStateCapability.startResult();
        spirometerCapability.startMeasurement();
    }

    /*
        Regular Test
     */

    @Override
    public void startRegularTest(CalleFenProfile profile, NARegularTestInterface regularTestInterface) {

        if (profile == null) {
            throw new IllegalStateException("Profile must be provided");
        }
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected. State: " + connectionState + " Error: " + errorState);
        }

        // Only the regular-test listener stays set, and measurementWaiting() below depends on it
        // having just been assigned.
        blePeripheral.freeBlowTestInterface = null;
        blePeripheral.fullLoopTestInterface = null;

        blePeripheral.regularTestInterface = regularTestInterface;
        blePeripheral.currentTestType = NASDKEnums.SpirometryTestType.REGULAR_TEST;

        modeCapability.startRegularTestMode();
        firmwareStateCapability.startFirmwareStateNotification();
        resultStateCapability.startResult();
        spirometerCapability.startMeasurement();

        // Changing interface to waiting
        blePeripheral.regularTestInterface.measurementWaiting();
    }

    /*
        Full Loop
     */
    @Override
    public void startFullLoopTest(CalleFenProfile profile, NAFullLoopTestInterface fullLoopTestInterface) {

        if (profile == null) {
            throw new IllegalStateException("Profile must be provided");
        }
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected. State: " + connectionState + " Error: " + errorState);
        }

        // Only the full-loop listener stays set, and its measurementWaiting() call below depends
        // on this assignment.
        blePeripheral.freeBlowTestInterface = null;

        blePeripheral.fullLoopTestInterface = fullLoopTestInterface;
        blePeripheral.regularTestInterface = null;
        blePeripheral.currentTestType = NASDKEnums.SpirometryTestType.FULL_LOOP_TEST;

        modeCapability.startFullLoopTestMode();
        firmwareStateCapability.startFirmwareStateNotification();
        resultStateCapability.startResult();
        spirometerCapability.startMeasurement();

        // Changing interface to waiting
        blePeripheral.fullLoopTestInterface.measurementWaiting();
    }

    /**
     * Has no connection check, unlike stopMeasurement. It detaches every test listener before
     * stopping the notifications.
     */
    public void stopTest() {
        blePeripheral.freeBlowTestInterface = null;
        blePeripheral.fullLoopTestInterface = null;
        blePeripheral.regularTestInterface = null;
        stopServices();
    }

    /**
     * Stops firmware-state notifications, measurement and results. The mode is left as it was.
     */
    private void stopServices() {
        firmwareStateCapability.stopFirmwareStateNotification();
        spirometerCapability.stopMeasurement();
        resultStateCapability.stopResult();
    }

    @Override
    public void stopMeasurement() {
        // Stops the same services as stopTest, but keeps the current test listener attached.
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException("The device must be connected.");
        }

        stopServices();
    }

    @Override
    public boolean equals(Object other) {
        // Two devices are equal when their Bluetooth addresses match, and this holds against any
        // AirNextDevice implementation.
        if (other instanceof AirNextDevice) {
            AirNextDevice otherDevice = (AirNextDevice)other;
            return blePeripheral.bluetoothDevice.getAddress().equals(otherDevice.getAddress());
        }
        // Falls back to Object identity, which is always false for an object that is not an
        // AirNextDevice.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Built from the same address as equals, so equal devices produce the same hash.
        return blePeripheral.bluetoothDevice.getAddress().hashCode();
    }

    private void reconnect(){
        // Trace: the first three errors raise the count to 1, 2 and 3, and each schedules
        // connectBle after 100 ms. The fourth error disconnects instead. Only connect() resets the
        // count.
        if(reconnectAttempts < RECONNECT_ATTEMPTS){
            reconnectAttempts ++;
            Runnable reconnection = new Runnable() {
                @Override
                public void run() {
                    // The counter is read when the task runs, so the log shows its value at that
                    // moment.
                    NuvoLog.d("Reconnection attempt .. " + reconnectAttempts);
                    blePeripheral.connectBle();
                }
            };
            reconnectHandler.postDelayed(reconnection,RECONNECT_DELAY_MS);

        }else{
            disconnect();
            NuvoLog.d("Reconnection failed. Disconnecting");
        }
    }

    private void dispatchConnectionState(final AirNextDevice device, final ConnectionState connectionState) {
        // The state is stored before the listener is called, so getConnectionState() inside the
        // callback returns the new value. This runs on the caller's thread.
        this.connectionState = connectionState;
        if ( deviceListener != null ) {
            deviceListener.onConnectionChanged(device, connectionState);
        }
    }

    private void checkFirmwareRevision() {
        firmwareRevisionCapability.readFirmwareRevision(new Callback<String>() {
            @Override
            public void call(String firmwareRevision) {
                // An exact string match: any other revision, older or newer, goes to
                // onUpdateNeeded.
                if(firmwareRevision.equals("1.27")){
                    if(geoLocationFeatureEnabled()){
                        Geo geo = new Geo(context);
                        geo.update();
                    }
                    // CONNECTED is posted instead of dispatched directly, so the listener and the
                    // connection check in the test methods only see it once the handler's thread
                    // has run it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDeviceConnectionStateChanged(ConnectionState.CONNECTED);
                        }
                    });
                }else{
                    onUpdateNeeded(firmwareRevision);
                }
            }
        });
    }

    private void onDeviceConnectionStateChanged(ConnectionState state) {
        dispatchConnectionState(this, state);
    }

    private void onUpdateNeeded(String firmwareRevision) {
        // For example, a device reporting "1.20" produces the message "Device firmware version is
        // outdated.\nCurrent: 1.20 Expected: 1.27".
        String errorMessage = "Device firmware version is outdated." + "\nCurrent: " + firmwareRevision + " Expected: 1.27";
        // The error is dispatched first, and then the link is dropped.
        errorState = ErrorState.FIRMWARE_UPDATE_NEEDED;
        dispatchErrorState(this, errorState, errorMessage);
        this.disconnect();
    }

    private boolean geoLocationFeatureEnabled() {
        return geoLocationFeatureEnabled;
    }

    /**
     * Dispatch the error state in the main thread
     * @param airNextDevice the device that triggered the error
     * @param errorState the error state
     * @param message a detailed message
     */
    private void dispatchErrorState(final AirNextDevice airNextDevice,
                                    final ErrorState errorState,
                                    final String message ) {
        // The listener is read when the posted task runs, so a listener set or cleared in the
        // meantime decides whether onError is delivered.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (deviceListener != null) {
                    deviceListener.onError(airNextDevice, errorState, message);
                }
            }
        });
    }

    /*
    *  Blue tooth interface callbacks, this class implements the multiple callback that the blePeripheral receives
    */
    @Override
    public void onDeviceConnected(final BluetoothDevice device) {
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
        dispatchConnectionState(this, ConnectionState.CONNECTING);
    }

    /**
     * Link connection alone never reports CONNECTED; that waits for this ready signal and a
     * matching firmware revision.
     */
    @Override
    public void onDeviceReady(final BluetoothDevice device) {
        checkFirmwareRevision();
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
        dispatchConnectionState(this, ConnectionState.DISCONNECTING);
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        dispatchConnectionState(this, ConnectionState.DISCONNECTED);
    }

    @Override
    public void onBondingRequired(final BluetoothDevice device) {
    }

    @Override
    public void onBonded(final BluetoothDevice device) {
    }

    @Override
    public void onBondingFailed(final BluetoothDevice device) {
    }

    @Override
    public void onServicesDiscovered(final BluetoothDevice device,
                                     final boolean optionalServicesFound) {

    }

    @Override
    public void onDeviceNotSupported(final BluetoothDevice device) {
        // Unlike a GATT error, this path starts no reconnect and leaves the connection state
        // unchanged.
        errorState = ErrorState.DEVICE_NOT_SUPPORTED;
        dispatchErrorState(this, errorState, "Device service discovery failed");
    }

    @Override
    public void onLinkLossOccurred(final BluetoothDevice device) {
    }

    @Override
    public void onError(final BluetoothDevice device,
                        final String message,
                        final int errorCode) {
        // Each error is reported and then counts toward the reconnect limit in reconnect().
        errorState = ErrorState.GATT_CONNECTION;
        dispatchErrorState(this, errorState, message);
        reconnect();
    }
}
