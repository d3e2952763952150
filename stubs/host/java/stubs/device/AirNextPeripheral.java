/*
 * Stand-in for the AirNext spirometer, a Bluetooth LE peripheral, answering through Robolectric's
 * Bluetooth shadows. It advertises the service the SDK scans for (0000ABCD-...), takes GATT
 * connections made to its address, and offers the characteristics the SDK's BlePeripheral
 * requires, with their property bits:
 * - 0x1234 results (notify): PEF, FVC, FEV1 as int16 little endian in thousandths;
 * - 0x1235 firmware revision (read): {minor, major};
 * - 0x1236 mode (write): 0 free blow, 1 regular test, 2 full loop;
 * - 0x1237 firmware state (notify): one signed byte;
 * - 0x1239 flow (notify): int16 little endian samples in thousandths of L/s, 10 ms apart;
 * - battery service 0x180F, level 0x2A19 (read, notify): uint8 percent;
 * - Nordic's legacy DFU service 00001530-1212-EFDE-1523-785FEABCD123, which the SDK's firmware
 *   update talks to: control point 0x1531 (write, notify), packet 0x1532 (write without response),
 *   version 0x1534 (read: 0.5, a bootloader that takes an init packet with the image's CRC-16).
 * Once a mode is written and the state notifications are on, it plays each queued blow: the
 * states of the firmware's test sequence with the flow live, then the processed flow and the
 * results, all computed from the given flow curve. Notifications are paced on the main looper
 * (10 ms per sample), so a Robolectric test advances them with the looper's clock.
 * A firmware update goes as the legacy DFU protocol has it: Start DFU (op 1) and the image sizes,
 * the init packet (op 2), Receive Firmware Image (op 3) and the image, Validate (op 4): the image's
 * size must be the one announced and its CRC-16 (CCITT) the init packet's last two bytes. After
 * Activate and Reset (op 5) the device drops the link and comes back at the revision the init
 * packet's application version names ({minor, major, 0, 0}); Reset (op 6) only drops the link.
 * Start (once the sizes are in), the init packet's end, the image and Validate are answered on
 * the control point with {0x10, op, status}.
 */
package stubs.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import static org.robolectric.Shadows.shadowOf;

public final class AirNextPeripheral {

    public static final UUID SERVICE = uuid16(0xABCD);
    static final UUID RESULTS = uuid16(0x1234);
    static final UUID FIRMWARE_REVISION = uuid16(0x1235);
    static final UUID MODE = uuid16(0x1236);
    static final UUID STATE = uuid16(0x1237);
    static final UUID FLOW = uuid16(0x1239);
    static final UUID BATTERY_SERVICE = uuid16(0x180F);
    static final UUID BATTERY_LEVEL = uuid16(0x2A19);
    static final UUID CLIENT_CONFIG = uuid16(0x2902);
    static final UUID DFU_SERVICE = UUID.fromString("00001530-1212-EFDE-1523-785FEABCD123");
    static final UUID DFU_CONTROL_POINT = UUID.fromString("00001531-1212-EFDE-1523-785FEABCD123");
    static final UUID DFU_PACKET = UUID.fromString("00001532-1212-EFDE-1523-785FEABCD123");
    static final UUID DFU_VERSION = UUID.fromString("00001534-1212-EFDE-1523-785FEABCD123");
    static final byte[] DFU_VERSION_VALUE = {5, 0};

    /** Legacy DFU op codes and statuses. */
    static final int DFU_START = 1;
    static final int DFU_INIT = 2;
    static final int DFU_RECEIVE = 3;
    static final int DFU_VALIDATE = 4;
    static final int DFU_ACTIVATE_AND_RESET = 5;
    static final int DFU_RESET = 6;
    static final int DFU_RESPONSE = 0x10;
    static final int DFU_SUCCESS = 1;
    static final int DFU_CRC_ERROR = 5;
    static final int DFU_OPERATION_FAILED = 6;

    /** Firmware states, as NASDKEnums.FirmwareState numbers them. */
    static final int IDLE = 0;
    static final int START = 2;
    static final int FINISH = 3;
    static final int INHALE_SAMPLE = 4;
    static final int INHALE = 5;
    static final int FINISH_FULL_LOOP = 6;
    static final int SEND_PROPER_FLOW = 7;

    static final int MODE_FULL_LOOP = 2;

    /** Samples per flow notification (10 bytes). */
    static final int SAMPLES_PER_NOTIFICATION = 5;
    /** Time the patient takes to start blowing once the test is armed or the last blow is done. */
    static final long BREATH_MILLIS = 1000;
    /** Time without flow after which the firmware takes a blow (or its exhale) as ended. */
    static final long END_OF_BLOW_MILLIS = 100;
    /** The firmware's processing time between the end of the blow and the processed flow. */
    static final long PROCESSING_MILLIS = 200;

    private final String address;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Queue<FlowCurve> blows = new ConcurrentLinkedQueue<>();
    private volatile FlowCurve eachTest;
    private volatile String firmwareRevision = "1.27";
    private volatile int batteryLevel = 80;

    private BluetoothGatt gatt;
    private BluetoothGattCallback central;
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private final Set<UUID> subscribed = new HashSet<>();
    private boolean connected;
    private int mode = -1;
    private boolean blowing;
    /** Whether the blow of {@link #blowEachTest} has been played in the test now armed. */
    private boolean eachTestPlayed;
    /** Bumped when a test is disarmed, so the steps still queued for it are dropped. */
    private int generation;
    private long time;
    /** The last DFU op code: it tells what the packets written after it are. */
    private int dfuOpCode;
    private int dfuImageSize;
    private final ByteArrayOutputStream dfuInit = new ByteArrayOutputStream();
    private final ByteArrayOutputStream dfuImage = new ByteArrayOutputStream();

    private AirNextPeripheral(String address) {
        this.address = address;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        this.device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("AirNext");
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
    }

    /**
     * Switches the spirometer on near the phone (and the phone's Bluetooth on): it advertises from
     * now on. Call on the main thread.
     */
    public static AirNextPeripheral switchOn(String address) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AirNextPeripheral peripheral = new AirNextPeripheral(address);
        peripheral.advertise();
        return peripheral;
    }

    public String getAddress() {
        return address;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The revision the firmware reports, "major.minor", e.g. "1.27" or "1.26". */
    public AirNextPeripheral firmwareRevision(String revision) {
        this.firmwareRevision = revision;
        BluetoothGattCharacteristic c = characteristics.get(FIRMWARE_REVISION);
        if (c != null) {
            c.setValue(revisionBytes());
        }
        return this;
    }

    /** Battery level in percent; notified at once to a subscribed central. */
    public AirNextPeripheral batteryLevel(int percent) {
        this.batteryLevel = percent;
        handler.post(() -> notify(BATTERY_LEVEL, new byte[]{(byte) batteryLevel}));
        return this;
    }

    /**
     * Queues a blow (exhale positive, inhale negative). The device plays it in the test mode the
     * central set: regular (the exhale part) or full loop (the exhale, then the inhale).
     */
    public AirNextPeripheral blow(FlowCurve curve) {
        blows.add(curve);
        handler.post(this::maybeStartBlow);
        return this;
    }

    /**
     * The patient blows this curve once in every test the central starts from now on, unless a
     * queued blow was played in it. Null stops it.
     */
    public AirNextPeripheral blowEachTest(FlowCurve curve) {
        eachTest = curve;
        handler.post(this::maybeStartBlow);
        return this;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The link drops (the device is switched off or carried away). */
    public void dropLink() {
        if (gatt != null && connected) {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    // ---- advertising ----

    private void advertise() {
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), -55,
                SystemClock.elapsedRealtimeNanos());
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
        // Seen by every scan started from now on, and by the scans already running.
        shadowScanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowScanner.getActiveScans()) {
            ScanCallback callback = scan.scanCallback();
            if (callback != null && (scan.scanFilters().isEmpty()
                    || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    private static byte[] advertisingData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3); // flags: LE general discoverable, no BR/EDR
        out.write(new byte[]{3, 0x03, (byte) 0xCD, (byte) 0xAB}, 0, 4); // complete 16-bit service UUIDs
        byte[] name = "AirNext".getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09); // complete local name
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    // ---- GATT server ----

    private void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        characteristics.clear();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(service, RESULTS, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(service, FIRMWARE_REVISION, BluetoothGattCharacteristic.PROPERTY_READ).setValue(revisionBytes());
        add(service, MODE, BluetoothGattCharacteristic.PROPERTY_WRITE);
        add(service, STATE, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(service, FLOW, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(battery, BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY)
                .setValue(new byte[]{(byte) batteryLevel});
        BluetoothGattService dfu = new BluetoothGattService(DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(dfu, DFU_CONTROL_POINT, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(dfu, DFU_PACKET, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        // The DFU library clears its copy before reading it: a read still finds the device's value.
        BluetoothGattCharacteristic version = new BluetoothGattCharacteristic(DFU_VERSION,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ) {
            @Override
            public boolean setValue(byte[] value) {
                return super.setValue(value != null ? value : DFU_VERSION_VALUE);
            }
        };
        version.setValue(DFU_VERSION_VALUE);
        dfu.addCharacteristic(version);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.addDiscoverableService(battery);
        shadowGatt.addDiscoverableService(dfu);
        for (BluetoothGattCharacteristic c : characteristics.values()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                shadowGatt.allowCharacteristicNotification(c);
            }
        }
        // The central's callback goes through the tap, so the device sees what it is sent.
        central = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Tap(central));
        // The link comes up a moment after connectGatt returns.
        handler.post(() -> shadowGatt.notifyConnection(address));
    }

    private BluetoothGattCharacteristic add(BluetoothGattService service, UUID uuid, int properties) {
        int permissions = (properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0
                ? BluetoothGattCharacteristic.PERMISSION_READ : BluetoothGattCharacteristic.PERMISSION_WRITE;
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(c);
        characteristics.put(uuid, c);
        return c;
    }

    private byte[] revisionBytes() {
        String[] parts = firmwareRevision.split("\\.");
        return new byte[]{(byte) Integer.parseInt(parts[1]), (byte) Integer.parseInt(parts[0])};
    }

    private void onConnectionChanged(int newState) {
        connected = newState == BluetoothProfile.STATE_CONNECTED;
        if (!connected) {
            subscribed.clear();
            mode = -1;
            disarm();
        }
    }

    private void onWrite(BluetoothGattCharacteristic c) {
        if (MODE.equals(c.getUuid()) && c.getValue() != null && c.getValue().length > 0) {
            mode = c.getValue()[0];
            disarm();
            eachTestPlayed = false;
            maybeStartBlow();
        }
    }

    /** Takes a write to the DFU service, as the legacy bootloader does. */
    private void onDfuWrite(UUID uuid, byte[] value) {
        if (DFU_CONTROL_POINT.equals(uuid)) {
            dfuOpCode = value[0];
            if (dfuOpCode == DFU_INIT && value.length > 1 && value[1] == 1) {
                dfuRespond(DFU_INIT, DFU_SUCCESS);
            } else if (dfuOpCode == DFU_VALIDATE) {
                byte[] init = dfuInit.toByteArray();
                int crc = (init[init.length - 2] & 0xFF) | (init[init.length - 1] & 0xFF) << 8;
                dfuRespond(DFU_VALIDATE, dfuImage.size() != dfuImageSize ? DFU_OPERATION_FAILED
                        : crc16(dfuImage.toByteArray()) != crc ? DFU_CRC_ERROR : DFU_SUCCESS);
            } else if (dfuOpCode == DFU_ACTIVATE_AND_RESET) {
                byte[] init = dfuInit.toByteArray();
                firmwareRevision((init[5] & 0xFF) + "." + (init[4] & 0xFF));
                handler.post(this::dropLink);
            } else if (dfuOpCode == DFU_RESET) {
                handler.post(this::dropLink);
            }
        } else if (dfuOpCode == DFU_START) {
            // The image sizes: SoftDevice, bootloader, application (uint32 little endian).
            dfuImageSize = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt(8);
            dfuInit.reset();
            dfuImage.reset();
            dfuRespond(DFU_START, DFU_SUCCESS);
        } else if (dfuOpCode == DFU_INIT) {
            dfuInit.write(value, 0, value.length);
        } else if (dfuOpCode == DFU_RECEIVE) {
            dfuImage.write(value, 0, value.length);
            if (dfuImage.size() >= dfuImageSize) {
                dfuRespond(DFU_RECEIVE, DFU_SUCCESS);
            }
        }
    }

    private void dfuRespond(int opCode, int status) {
        notify(DFU_CONTROL_POINT, new byte[]{DFU_RESPONSE, (byte) opCode, (byte) status});
    }

    /** CRC-16-CCITT (polynomial 0x1021, from 0xFFFF), as the legacy init packet carries it. */
    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    private void onDescriptorWrite(BluetoothGattDescriptor d) {
        if (!CLIENT_CONFIG.equals(d.getUuid()) || d.getValue() == null || d.getValue().length == 0) {
            return;
        }
        UUID uuid = d.getCharacteristic().getUuid();
        if ((d.getValue()[0] & 0x01) != 0) {
            subscribed.add(uuid);
            if (BATTERY_LEVEL.equals(uuid)) {
                handler.post(() -> notify(BATTERY_LEVEL, new byte[]{(byte) batteryLevel}));
            }
            if (STATE.equals(uuid)) {
                maybeStartBlow();
            }
        } else {
            subscribed.remove(uuid);
            if (STATE.equals(uuid)) {
                disarm();
            }
        }
    }

    private void notify(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = characteristics.get(uuid);
        if (!connected || c == null || !subscribed.contains(uuid)) {
            return;
        }
        c.setValue(value);
        central.onCharacteristicChanged(gatt, c, value);
    }

    // ---- the test sequence ----

    private boolean armed() {
        return connected && mode >= 0 && subscribed.contains(STATE);
    }

    private void disarm() {
        generation++;
        blowing = false;
    }

    private void maybeStartBlow() {
        if (!armed() || blowing) {
            return;
        }
        FlowCurve curve = blows.poll();
        if (curve == null && !eachTestPlayed) {
            curve = eachTest;
        }
        if (curve == null) {
            return;
        }
        eachTestPlayed = true;
        blowing = true;
        time = 0;
        boolean fullLoop = mode == MODE_FULL_LOOP;
        List<Float> exhale = new ArrayList<>();
        List<Float> inhale = new ArrayList<>();
        int i = 0;
        while (i < curve.size() && curve.get(i) >= 0) {
            exhale.add(curve.get(i++));
        }
        while (fullLoop && i < curve.size()) {
            inhale.add(curve.get(i++));
        }

        at(BREATH_MILLIS, () -> state(START));
        flow(exhale);
        if (fullLoop) {
            at(END_OF_BLOW_MILLIS, () -> state(INHALE_SAMPLE));
            at(0, () -> state(INHALE));
            flow(inhale);
            at(END_OF_BLOW_MILLIS, () -> state(FINISH_FULL_LOOP));
        } else {
            at(END_OF_BLOW_MILLIS, () -> state(FINISH));
        }
        List<Float> processed = new ArrayList<>(exhale);
        processed.addAll(inhale);
        at(PROCESSING_MILLIS, () -> state(SEND_PROPER_FLOW));
        for (int from = 0; from < processed.size(); from += SAMPLES_PER_NOTIFICATION) {
            byte[] packet = samples(processed, from);
            at(0, () -> notify(FLOW, packet));
        }
        byte[] results = results(exhale);
        at(0, () -> notify(RESULTS, results));
        at(0, () -> state(IDLE));
        at(0, () -> {
            blowing = false;
            maybeStartBlow();
        });
    }

    /** Sends the samples live, one notification per SAMPLES_PER_NOTIFICATION x 10 ms. */
    private void flow(List<Float> samples) {
        for (int from = 0; from < samples.size(); from += SAMPLES_PER_NOTIFICATION) {
            byte[] packet = samples(samples, from);
            int count = Math.min(SAMPLES_PER_NOTIFICATION, samples.size() - from);
            at(count * Math.round(FlowCurve.SAMPLE_SECONDS * 1000), () -> notify(FLOW, packet));
        }
    }

    /** Schedules a step of this blow, delayMillis after the previous one. */
    private void at(long delayMillis, Runnable step) {
        time += delayMillis;
        int blowGeneration = generation;
        handler.postDelayed(() -> {
            if (blowGeneration == generation) {
                step.run();
            }
        }, time);
    }

    private void state(int state) {
        notify(STATE, new byte[]{(byte) state});
    }

    private static byte[] samples(List<Float> samples, int from) {
        int to = Math.min(samples.size(), from + SAMPLES_PER_NOTIFICATION);
        byte[] packet = new byte[2 * (to - from)];
        for (int i = from; i < to; i++) {
            putInt16(packet, 2 * (i - from), samples.get(i));
        }
        return packet;
    }

    /**
     * The firmware's own results of the exhale: PEF the highest flow, FVC the exhaled volume, FEV1
     * the volume exhaled in the first second (from the first sample with flow).
     */
    static byte[] results(List<Float> exhale) {
        float pef = 0;
        float fvc = 0;
        float fev1 = 0;
        int start = 0;
        while (start < exhale.size() && exhale.get(start) <= 0) {
            start++;
        }
        for (int i = start; i < exhale.size(); i++) {
            float f = exhale.get(i);
            pef = Math.max(pef, f);
            fvc += f * (float) FlowCurve.SAMPLE_SECONDS;
            if (i - start < Math.round(1 / FlowCurve.SAMPLE_SECONDS)) {
                fev1 += f * (float) FlowCurve.SAMPLE_SECONDS;
            }
        }
        byte[] packet = new byte[6];
        putInt16(packet, 0, pef);
        putInt16(packet, 2, fvc);
        putInt16(packet, 4, fev1);
        return packet;
    }

    private static void putInt16(byte[] packet, int offset, float value) {
        int thousandths = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value * 1000)));
        packet[offset] = (byte) thousandths;
        packet[offset + 1] = (byte) (thousandths >> 8);
    }

    private static UUID uuid16(int shortUuid) {
        return UUID.fromString(String.format("%08X-0000-1000-8000-00805F9B34FB", shortUuid));
    }

    /**
     * Sits between the GATT shadow and the central's callback: shows the device each write and
     * connection change, and hands the results on in the forms Android 13+ calls (the shadow
     * calls the older forms of the read and notification callbacks).
     */
    private final class Tap extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Tap(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            onConnectionChanged(newState);
            to.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicRead(g, c, c.getValue(), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (DFU_SERVICE.equals(c.getService().getUuid())) {
                // The DFU library writes from its own thread and waits for the answer after the
                // write: the device takes it on the main looper, a moment later, as over the air.
                // A write still under way when the link drops is never answered.
                byte[] value = c.getValue().clone();
                handler.post(() -> {
                    if (connected) {
                        to.onCharacteristicWrite(g, c, status);
                        onDfuWrite(c.getUuid(), value);
                    }
                });
                return;
            }
            onWrite(c);
            to.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            to.onDescriptorRead(g, d, status, d.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            Runnable write = () -> {
                AirNextPeripheral.this.onDescriptorWrite(d);
                to.onDescriptorWrite(g, d, status);
            };
            if (DFU_SERVICE.equals(d.getCharacteristic().getService().getUuid())) {
                handler.post(write); // as for the DFU service's characteristics
            } else {
                write.run();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            to.onCharacteristicChanged(g, c, c.getValue());
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            to.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            to.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            to.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            to.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            to.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            to.onServiceChanged(g);
        }
    }
}
