package com.callefen.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;

import com.google.gson.Gson;
import com.callefen.sdk.internal.Client;
import com.callefen.sdk.internal.Constants;
import com.callefen.sdk.internal.DeviceInfoRepository;
import com.callefen.sdk.internal.RealAirNextDevice;
import com.callefen.sdk.predicted.CalleFenProfile;
import com.callefen.sdk.predicted.CallefenPredictedFactory;
import com.callefen.sdk.predicted.PredictedReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Main facade of the SDK.
 * Use method {@link CalleFenSDK#getInstance(Context)} to obtain the instance.
 */
public final class CalleFenSDK {
    /**
     * Set once by the first getInstance call and kept for the life of the process.
     */
    private static CalleFenSDK instance;
    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    private final BluetoothLeScannerCompat scanner;
    private final Map<String, AirNextDevice> devices = new HashMap<>();
    private InternalScanCallback internalScanCallback;
    private Callback0 stopCallback;
    private InternalScanForDeviceCallback internalScanForDeviceCallback;
    private AtomicBoolean internalDeviceFound = new AtomicBoolean(false);
    private AtomicBoolean isScanningForDevice = new AtomicBoolean(false);
    private CallefenPredictedFactory predictedFactory;
    private Client client;

    private CalleFenSDK(
            Context context,
            BluetoothAdapter bluetoothAdapter,
            BluetoothLeScannerCompat scanner,
            CallefenPredictedFactory predictedFactory,
            Client client
    ) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.scanner = scanner;
        this.predictedFactory = predictedFactory;
        this.client = client;
    }

    /**
     * Return instance of the SDK.
     * @param context any Context; the SDK keeps only its application context.
     * @return the singleton instance
     */
    public static synchronized CalleFenSDK getInstance(Context context) {
        // All four collaborators are built on every call, even when the instance already exists;
        // only those from the first call are kept.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScannerCompat scanner  = BluetoothLeScannerCompat.getScanner();
        CallefenPredictedFactory predictedFactory = CallefenPredictedFactory.getInstance(context.getApplicationContext(), new Gson());
        Client testsClient = Client.get(context, new DeviceInfoRepository(context.getApplicationContext()));

        // Runs under the class lock, so concurrent first calls still create a single instance.
        if(instance == null) {
            instance =  new CalleFenSDK(
                    context.getApplicationContext(),
                    bluetoothAdapter,
                    scanner,
                    predictedFactory,
                    testsClient
            );
        }

        return instance;
    }
    public static CalleFenProfile getProfile(
        Date dob,  int height, EthnicityDescriptor ethnicityDescriptor, SexDescriptor sexDescriptor
    )
    {
        return new CalleFenProfile(dob,height,ethnicityDescriptor, sexDescriptor);
    }

    public PredictedReference getPredictedResult(CalleFenProfile profile)
    {
       return predictedFactory.getReference(profile);
    }

    /**
     * Checks if bluetooth hardware is enabled on the device.
     *
     * @return true if bluetooth is enabled, false otherwise.
     */
    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which reports false here
        // instead of throwing.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scan for the devices until the given timeout elapses.
     * See {@link CalleFenSDK#scan(Callback, Callback0, long, TimeUnit)}.
     *
     * @param scanCallback callback to run when a new candidate device is found.
     */
    public void scan(Callback<AirNextDevice> scanCallback, long timeout, TimeUnit unit) {
        scan(scanCallback, null, timeout, unit);
    }

    /**
     * Scan for the devices until the given timeout elapses.
     *
     * @param scanCallback callback to run when a new candidate device is found.
     * @param stopScanCallback callback to run when scan is stopped (either after timeout or manually).
     */
    public void scan(Callback<AirNextDevice> scanCallback, Callback0 stopScanCallback, long timeout, TimeUnit unit) {
        // Only one scan callback is tracked; a scan still running is stopped before a new one starts.
        stopScan();
        this.internalScanCallback = new InternalScanCallback(scanCallback);
        stopCallback = stopScanCallback;

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        List<ScanFilter> scanFilters = new ArrayList<>();
        // Only devices advertising this service UUID are reported to the scan callback.
        ParcelUuid uuid = new ParcelUuid(Constants.SCAN_FILTER_SERVICE_UUID);
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setServiceUuid(uuid)
                .build();
        scanFilters.add(scanFilter);

        scanner.startScan(scanFilters, settings, internalScanCallback);

        // new Handler() binds to the calling thread's Looper, so scan must be called on a thread
        // that has one, such as the main thread.
        final InternalScanCallback currentScanCallback = internalScanCallback;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (internalScanCallback == currentScanCallback)
                    stopScan();
            }
        }, unit.toMillis(timeout));
    }

    /**
     * Scan for the specific device. For example, if there are more than one device around, you can connect to the
     * certain one only. Only scans for devices with mac address provided. If the device with provided mac address is connected to
     * the phone, it's returned instantly. Otherwise the callback is invoked with the device once it is found by the scan.
     *
     * @param mac MAC address of the device (such as 01:23:45:67:89:AB).
     * @param macScanCallback callback to run when the device is found.
     */
    public void scanForDevice(String mac, Callback<AirNextDevice> macScanCallback) {
        stopScanForDevice();
        internalScanForDeviceCallback = new InternalScanForDeviceCallback(macScanCallback, mac);
        BluetoothManager manager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);

        if(manager != null) {
            // A device already connected over GATT does not advertise, so it is looked up here and
            // handed out without a scan.
            List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothProfile.GATT);

            for (BluetoothDevice device: devices) {
                // Case-insensitive match, as in getDevice. With a null callback this branch never
                // matches and a scan always starts.
                if (device.getAddress().equalsIgnoreCase(mac) && macScanCallback != null) {
                    System.out.println("Device exist");
                    macScanCallback.call(getOrCreateDevice(device));
                    internalDeviceFound.set(true);
                    return;
                }
            }
        }

        System.out.println("Perform scan");
        // Both flags are set before the scan starts so the first matching result is accepted.
        isScanningForDevice.set(true);
        internalDeviceFound.set(false);

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setUseHardwareBatchingIfSupported(false)
                .setUseHardwareFilteringIfSupported(false)
                .build();

        // Validation only happens once no connected device matched.
        if(!isMacValid(mac)) {
            throw new IllegalStateException("Invalid device address provided: " + mac);
        }

        // No scan filter is set; every device is reported and the address is matched in the
        // callback. Batching and hardware filtering are off so each advertisement arrives on its
        // own.
        scanner.startScan(null, settings, internalScanForDeviceCallback);
    }

    /**
     * Stop scanning for the device.
     */
    public void stopScanForDevice() {
        // No-op when no device scan is active. Clearing the field below makes repeated calls
        // harmless.
        if(internalScanForDeviceCallback == null) return;
        isScanningForDevice.set(false);
        scanner.stopScan(internalScanForDeviceCallback);
        internalScanForDeviceCallback = null;
    }

    /**
     * Create an instance of {@link Updater} to update the firmware on the Nuvo Air device
     * @return instance of the {@link FirmwareUpdater}
     */
    public Updater getFirmwareUpdater() {
        return new FirmwareUpdater(context.getApplicationContext());
    }

    /**
     * Stop the scan.
     */
    public void stopScan() {
        if (internalScanCallback == null) {
            return;
        }
        scanner.stopScan(internalScanCallback);
        internalScanCallback = null;

        // The field is cleared before the call, so a stopScan triggered from inside the stop
        // callback, or by the timeout, cannot run it twice.
        Callback0 memorizedStopCallback = stopCallback;
        stopCallback = null;

        if (memorizedStopCallback != null)
            memorizedStopCallback.call();
    }

    /**
     *
     * @param bluetoothDevice  {@link BluetoothDevice} backing the AirNext Device
     * @return instance of {@link AirNextDevice}
     */
    public AirNextDevice getDevice(BluetoothDevice bluetoothDevice) {
        return getOrCreateDevice(bluetoothDevice);
    }

    /**
     * Get the device for the specified address
     * @param address to perform operation with (such as 01:23:45:67:89:AB).
     * @return instance of {@link AirNextDevice}
     */
    public AirNextDevice getDevice(String address) {
        // isMacValid upper-cases first, so lower-case input passes here. The address is then
        // upper-cased too, as the cache keys and getRemoteDevice expect.
        if(!isMacValid(address)){
            throw new UnsupportedOperationException("Device mac not recognized.");
        }
        address = address.toUpperCase();

        //Check if the device is already cached
       AirNextDevice device = devices.get(address);

        if(device != null) {
            System.out.println(
                    "AirNextDevice: Cached device found: " + device + " with address " + device.getAddress());

            return device;
        }
        else {
            return getOrCreateDevice(bluetoothAdapter.getRemoteDevice(address));
        }
    }

    /**
     * Synchronized so concurrent scan results for one address share a single instance. Entries are
     * never removed, so each address maps to one AirNextDevice for the lifetime of the SDK.
     */
    private synchronized AirNextDevice getOrCreateDevice(BluetoothDevice bluetoothDevice) {
        System.out.println("AirNextDevice: Searching for cached device");
        for (String address: devices.keySet()) {
            if(java.util.Objects.equals(bluetoothDevice.getAddress(), address)) {
                System.out.println(
                        "AirNextDevice: Cached device found: " + devices.get(address) + " with address " + address);
                return devices.get(address);
            }
        }

        AirNextDevice device = new RealAirNextDevice(context, bluetoothDevice, predictedFactory, client);
        addDevice(device);
        System.out.println(
                "AirNextDevice: No cached devices found. Create a new instance " + device + " with address " +
                        device.getAddress());
        return device;
    }

    private void addDevice(AirNextDevice device){
        // The first instance stored for an address wins.
        if(!devices.containsKey(device.getAddress())) {
            devices.put(device.getAddress(), device);
        }
    }

    /**
     * checkBluetoothAddress accepts only upper-case hex, hence the upper-casing. A null mac throws
     * NullPointerException.
     */
    private static boolean isMacValid(String mac){
        return BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase());
    }

    /**
     * Forwards every result, including repeated advertisements; repeats resolve to the same cached
     * instance.
     */
    private class InternalScanCallback extends ScanCallback {
        private Callback<AirNextDevice> callback;

        InternalScanCallback(Callback<AirNextDevice> callback) {
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if(callback != null){
                callback.call(getOrCreateDevice(result.getDevice()));
            }
        }
    }

    private class InternalScanForDeviceCallback extends ScanCallback {
        private Callback<AirNextDevice> callback;
        private String deviceAddress;

        InternalScanForDeviceCallback(Callback<AirNextDevice> callback, String deviceAddress) {
            this.callback = callback;
            this.deviceAddress = deviceAddress;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            final BluetoothDevice internalDevice = result.getDevice();
            // The flags make sure only the first matching result is delivered, even if more arrive
            // before the scan has stopped.
            if(isScanningForDevice.get() && !internalDeviceFound.get() && internalDevice.getAddress().equalsIgnoreCase(deviceAddress)) {
                internalDeviceFound.set(true);
                stopScanForDevice();

                new Handler().postDelayed(new Runnable() {
                    //Hand out the device only after a short delay following the scan stop
                    @Override
                    public void run() {
                        // This callback was captured at construction, so it still runs after
                        // stopScanForDevice has cleared the outer field.
                        if (callback != null)
                            callback.call(getOrCreateDevice(internalDevice));
                    }
                }, 550);
            }
        }
    }

    /**
     * Get the SDK version.
     *
     * @return the SDK Version.
     */
    public static String getVersion() {
        return "3.2.0-3-g58b969e";
    }

    /**
     * Discover the min required FW version.
     *
     * @return the required FW version.
     */
    public static String getFirmwareVersion() {
        return "1.27";
    }
}
