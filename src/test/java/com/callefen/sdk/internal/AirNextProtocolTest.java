/*
 * Feeds raw notification bytes straight into three capability handlers that share one
 * BlePeripheral, and writes each listener callback into events as a string, so one assertion
 * checks the order and count of callbacks. Each feed helper wraps the bytes in a Data, passes them
 * to onDataReceived with the same device, then drains the main looper before the next feed. Each
 * trial test sets the peripheral's test type and test interface before its first state byte. The
 * two firmware tests instead build a RealAirNextDevice over a simulated peripheral, connect, and
 * advance the looper clock so the connection can finish without real waiting.
 */
package com.callefen.sdk.internal;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.callefen.sdk.AirNextDevice;
import com.callefen.sdk.AirNextDeviceListener;
import com.callefen.sdk.BatteryLevel;
import com.callefen.sdk.ConnectionState;
import com.callefen.sdk.ErrorState;
import com.callefen.sdk.FullLoopTestResult;
import com.callefen.sdk.RegularTestResult;
import com.callefen.sdk.internal.capability.FirmwareStateCapability;
import com.callefen.sdk.internal.capability.ResultCapability;
import com.callefen.sdk.internal.capability.SpirometerCapability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.nordicsemi.android.ble.data.Data;
import stubs.device.AirNextPeripheral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AirNext protocol. The firmware's state byte, flow and result notifications are fed to
 * the capabilities as the device sends them (int16 little endian thousandths; states 0 idle,
 * 1 sample, 2 start, 3 finish, 4 inhale sample, 5 inhale, 6 finish full loop, 7 send proper flow)
 * and the test's listener sees what the trial would. The firmware revision gate and the battery
 * run over the whole stack against the AirNext stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirNextProtocolTest {

    private static final int IDLE = 0, SAMPLE = 1, START = 2, FINISH = 3, INHALE_SAMPLE = 4, INHALE = 5,
            FINISH_FULL_LOOP = 6, SEND_PROPER_FLOW = 7;

    /**
     * Filled by all three recorder classes in callback order, so a missing, extra or reordered
     * callback fails the list comparison.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The same device object goes to every onDataReceived call, so the capabilities see each
     * notification as coming from the peripheral they wrap.
     */
    private BluetoothDevice device;
    private BlePeripheral peripheral;
    private FirmwareStateCapability state;
    private SpirometerCapability flow;
    private ResultCapability results;
    /**
     * Set only in measurementDidEnd; it stays null when a trial ends through onError, which the
     * invalid-result test relies on.
     */
    private RegularTestResult regularResult;
    private FullLoopTestResult fullLoopResult;

    @Before
    public void setUp() {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:10");
        // All three capabilities wrap this one peripheral, so the test type and interface set on
        // it later reach the state, flow and result handlers alike.
        peripheral = new BlePeripheral(ApplicationProvider.getApplicationContext(), device);
        state = new FirmwareStateCapability(peripheral);
        flow = new SpirometerCapability(peripheral);
        results = new ResultCapability(peripheral);
    }

    @Test
    public void regularTestReportsLiveFlowThenTheDeviceResult() {
        startRegularTest();

        state(START);
        // 1.000, 2.000 and -0.001 L/s (0xFFFF is signed)
        flow(0xE8, 0x03, 0xD0, 0x07, 0xFF, 0xFF);
        state(FINISH);
        // From here on, flow notifications carry the processed curve: it goes into the exhale
        // array and fires no didReceiveFlow, so no "flow 0.0" event appears.
        state(SEND_PROPER_FLOW);
        // processed flow 0, 1.000, 2.000, 0: stored, not shown live
        flow(0x00, 0x00, 0xE8, 0x03, 0xD0, 0x07, 0x00, 0x00);
        // PEF 2.000 (0x07D0), FVC 3.456 (0x0D80), FEV1 2.765 (0x0ACD)
        results(0xD0, 0x07, 0x80, 0x0D, 0xCD, 0x0A);
        state(IDLE);

        // Only one "processing" event appears, although both FINISH and SEND_PROPER_FLOW follow
        // the blow.
        assertEquals(Arrays.asList("start", "flow 1.0", "flow 2.0", "flow -0.001", "processing", "end"), events);
        assertEquals(2.0f, regularResult.getPEF(), 1e-6f);
        assertEquals(3.456f, regularResult.getFVC(), 1e-6f);
        assertEquals(2.765f, regularResult.getFEV1(), 1e-6f);
        // The live array keeps the negative sample as sent; the exhale array is the processed flow
        // exactly as it arrived, zeros at both ends included.
        assertEquals(Arrays.asList(1.0f, 2.0f, -0.001f), regularResult.getLiveArray());
        assertEquals(Arrays.asList(0f, 1.0f, 2.0f, 0f), regularResult.getExhaleArray());
    }

    @Test
    public void blowAbandonedBeforeFinishIsDiscarded() {
        startRegularTest();

        state(START);
        flow(0xE8, 0x03);           // 1.000
        // Dropping back to SAMPLE mid-blow fires measurementWaiting and restarts the live array,
        // so the final live array holds only the 0.5 from the second blow.
        state(SAMPLE);              // back to waiting: the blow so far is dropped
        state(START);
        flow(0xF4, 0x01);           // 0.500
        state(FINISH);
        state(SEND_PROPER_FLOW);
        flow(0xF4, 0x01);
        // 0x01F4 = 500 gives PEF 0.5, and 0x000A = 10 gives FVC and FEV1 of 0.010 L; FVC is
        // non-zero, so the trial ends normally.
        results(0xF4, 0x01, 0x0A, 0x00, 0x0A, 0x00);
        state(IDLE);

        assertEquals(Arrays.asList("start", "flow 1.0", "waiting", "start", "flow 0.5", "processing", "end"), events);
        assertEquals(Arrays.asList(0.5f), regularResult.getLiveArray());
    }

    @Test
    public void resultWithoutValuesIsAnInvalidTest() {
        startRegularTest();

        state(START);
        flow(0xE8, 0x03);
        state(FINISH);
        state(SEND_PROPER_FLOW);
        flow(0xE8, 0x03);
        // FVC 0: the device measured nothing usable
        results(0xE8, 0x03, 0x00, 0x00, 0x00, 0x00);
        state(IDLE);

        // With FVC 0 the trial goes to onError with INVALID_TEST instead of measurementDidEnd, so
        // no "end" event is recorded.
        assertEquals(Arrays.asList("start", "flow 1.0", "processing", "error INVALID_TEST"), events);
        assertNull(regularResult);
    }

    @Test
    public void fullLoopReportsTheInhaleAndSplitsTheProcessedFlow() {
        // The test type and FullLoopRecorder are set directly; no waiting event is expected,
        // because the first byte sent is START.
        peripheral.currentTestType = NASDKEnums.SpirometryTestType.FULL_LOOP_TEST;
        peripheral.fullLoopTestInterface = new FullLoopRecorder();

        state(START);
        flow(0xD0, 0x07);           // 2.000
        // INHALE_SAMPLE fires inhaleWaiting and INHALE fires inhaleStarted; live inhale flow is
        // then reported with its sign, as "flow -1.0".
        state(INHALE_SAMPLE);
        state(INHALE);
        flow(0x18, 0xFC);           // -1.000
        state(FINISH_FULL_LOOP);
        state(SEND_PROPER_FLOW);
        // exhale 2, 4, 2 then inhale -1, -3, -1 (L/s)
        flow(0xD0, 0x07, 0xA0, 0x0F, 0xD0, 0x07, 0x18, 0xFC, 0x48, 0xF4, 0x18, 0xFC);
        // PEF 4.000, FVC 0.080, FEV1 0.080
        results(0xA0, 0x0F, 0x50, 0x00, 0x50, 0x00);
        // The processed flow is split by sign: positive samples go to the exhale array, and
        // negative ones go to the inhale array with their sign flipped, each array padded with a
        // zero at both ends.
        state(IDLE);

        assertEquals(Arrays.asList("start", "flow 2.0", "inhaleWaiting", "inhaleStarted", "flow -1.0",
                "processing", "end"), events);
        assertEquals(Arrays.asList(0f, 2f, 4f, 2f, 0f), fullLoopResult.getExhaleArray());
        assertEquals(Arrays.asList(0f, 1f, 3f, 1f, 0f), fullLoopResult.getInhaleArray());
        // PIF is the largest inhale magnitude, 3 from 0xF448 = -3000; FIVC's 0.05 is none of the
        // three values in the result notification.
        assertEquals(3f, fullLoopResult.getPIF(), 1e-6f);
        assertEquals(0.05f, fullLoopResult.getFIVC(), 1e-6f);
        assertEquals(4f, fullLoopResult.getPEF(), 1e-6f);
    }

    @Test
    public void firmwareOtherThan127IsRefusedAndTheLinkDropped() {
        // Revision 1.26 must be refused: the listener gets FIRMWARE_UPDATE_NEEDED with a message
        // naming the current revision, never CONNECTED, and the simulated peripheral ends up
        // disconnected.
        AirNextPeripheral spirometer = AirNextPeripheral.switchOn("AA:BB:CC:DD:EE:11").firmwareRevision("1.26");
        RealAirNextDevice airNext = new RealAirNextDevice(ApplicationProvider.getApplicationContext(),
                spirometer.getDevice(), null, null);
        airNext.setDeviceListener(new ConnectionRecorder());

        airNext.connect();
        // Moves the looper clock 2 s ahead and runs every task that falls due, so the connect
        // sequence completes within the test.
        idle(2000);

        // Passing events.toString() as the message prints every recorded callback when the check
        // fails.
        assertFalse(events.toString(), events.contains("CONNECTED"));
        assertTrue(events.toString(), events.stream().anyMatch(
                e -> e.startsWith("error FIRMWARE_UPDATE_NEEDED") && e.contains("Current: 1.26")));
        assertEquals(ConnectionState.DISCONNECTED, airNext.getConnectionState());
        assertFalse(spirometer.isConnected());
    }

    @Test
    public void firmware127ConnectsAndReportsTheBattery() {
        // No revision is set here, and the assertion below expects 1.27 from the simulated
        // peripheral.
        AirNextPeripheral spirometer = AirNextPeripheral.switchOn("AA:BB:CC:DD:EE:12").batteryLevel(57);
        RealAirNextDevice airNext = new RealAirNextDevice(ApplicationProvider.getApplicationContext(),
                spirometer.getDevice(), null, null);
        airNext.setDeviceListener(new ConnectionRecorder());

        airNext.connect();
        idle(2000);
        assertEquals(ConnectionState.CONNECTED, airNext.getConnectionState());
        assertEquals("1.27", airNext.getFirmwareVersion());

        List<Integer> levels = new ArrayList<>();
        airNext.readBattery((BatteryLevel level) -> levels.add(level.getPercent()));
        // The battery callback arrives through the looper, so levels is empty until the looper is
        // idled.
        idle(500);
        assertEquals(Arrays.asList(57), levels);
    }

    private void startRegularTest() {
        peripheral.currentTestType = NASDKEnums.SpirometryTestType.REGULAR_TEST;
        peripheral.regularTestInterface = new RegularRecorder();
    }

    private void state(int value) {
        state.onDataReceived(device, new Data(new byte[]{(byte) value}));
        idle(0);
    }

    private void flow(int... bytes) {
        flow.onDataReceived(device, new Data(toBytes(bytes)));
        idle(0);
    }

    private void results(int... bytes) {
        results.onDataReceived(device, new Data(toBytes(bytes)));
        idle(0);
    }

    /**
     * Each cast keeps the low 8 bits, so tests can write unsigned hex such as 0xFF, which becomes
     * byte -1.
     */
    private static byte[] toBytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * idleFor advances the clock and runs tasks that fall due; idle then runs anything still
     * queued. With 0 ms, only queued tasks run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Flow events use Float's string form, so 1.0f shows as "flow 1.0" and -0.001f as "flow
     * -0.001".
     */
    private class RegularRecorder implements NARegularTestInterface {
        @Override public void measurementWaiting() { events.add("waiting"); }
        @Override public void measurementDidStart() { events.add("start"); }
        @Override public void didReceiveFlow(float value) { events.add("flow " + value); }
        @Override public void measurementProcessing() { events.add("processing"); }
        @Override public void measurementDidEnd(RegularTestResult result) {
            events.add("end");
            regularResult = result;
        }
        @Override public void onError(ErrorState errorState, String message) { events.add("error " + errorState); }
    }

    private class FullLoopRecorder implements NAFullLoopTestInterface {
        @Override public void measurementWaiting() { events.add("waiting"); }
        @Override public void measurementDidStart() { events.add("start"); }
        @Override public void measurementInhaleWaiting() { events.add("inhaleWaiting"); }
        @Override public void measurementInhaleStarted() { events.add("inhaleStarted"); }
        @Override public void didReceiveFlow(float value) { events.add("flow " + value); }
        @Override public void measurementProcessing() { events.add("processing"); }
        @Override public void measurementDidEnd(FullLoopTestResult result) {
            events.add("end");
            fullLoopResult = result;
        }
        @Override public void onError(ErrorState errorState, String message) { events.add("error " + errorState); }
    }

    /**
     * The error entry includes the message, so the firmware test can look for "Current: 1.26".
     */
    private class ConnectionRecorder implements AirNextDeviceListener {
        @Override public void onConnectionChanged(AirNextDevice airNext, ConnectionState connectionState) {
            events.add(connectionState.toString());
        }
        @Override public void onError(AirNextDevice airNext, ErrorState errorState, String message) {
            events.add("error " + errorState + " " + message);
        }
    }
}
