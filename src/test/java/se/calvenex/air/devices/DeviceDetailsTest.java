/*
 * Drives the device details screen for both spirometer types through the shared base. Each test
 * signs in, stores the device type (and the Bluetooth address, if any) in the app's settings and
 * grants permissions. It then opens the generic details activity with the intent from
 * deviceDetails and waits for the type-specific activity to take over. Finally it polls the
 * visible texts until the expected string appears or the timeout passes.
 */
package se.calvenex.air.devices;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity;
import stubs.app.AppDriver;
import stubs.device.AirNextPeripheral;
import stubs.device.AirSmartTurbine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device details screen checks the chosen spirometer and shows what it found. */
public class DeviceDetailsTest extends MeasurementTestBase {

    /**
     * Bluetooth address stored as the chosen device. The connection-error test stores it without
     * switching on a peripheral, so nothing answers at this address.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Test
    public void airSmartSelfCheckShowsConnected() throws Exception {
        signInWithProfile();
        // The AIR_SMART type has no Bluetooth address, so an empty one is stored.
        useDevice(AIR_SMART, "");
        grant(Manifest.permission.RECORD_AUDIO);
        // Kept in the base's field so the teardown unplugs it after the test.
        turbine = AirSmartTurbine.plugIn(AppDriver.context());

        screens.open(deviceDetails(AIR_SMART));
        screens.waitFor(SmartDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText(string(R.string.ok), 10000));
    }

    @Test
    public void airSmartWithLowBatteryShowsTheFault() throws Exception {
        signInWithProfile();
        useDevice(AIR_SMART, "");
        grant(Manifest.permission.RECORD_AUDIO);
        turbine = AirSmartTurbine.plugIn(AppDriver.context()).lowBattery();

        screens.open(deviceDetails(AIR_SMART));
        screens.waitFor(SmartDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText("Low Battery", 10000));
        assertTrue(texts().contains(string(R.string.air_smart_detailed_view_error)));
    }

    @Test
    public void airNextSelfCheckShowsFirmwareAndAddress() throws Exception {
        signInWithProfile();
        // Switched on before the settings point at it. No revision is set, yet the test expects
        // 1.27.
        AirNextPeripheral.switchOn(MAC).batteryLevel(15);
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();

        screens.open(deviceDetails(AIR_NEXT));
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        // The expected string joins both lines with a newline, and waitForText matches within a
        // single text, so both lines must sit in one view.
        assertTrue(texts().toString(), waitForText("Firmware: 1.27\nMac address: " + MAC, 10000));
    }

    @Test
    public void airNextThatIsNotAroundShowsTheConnectionError() throws Exception {
        signInWithProfile();
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        // Bluetooth is on but no peripheral was switched on, so the screen tries to connect and
        // waits.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        screens.open(deviceDetails(AIR_NEXT));
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText(string(R.string.connecting), 5000));
        // No device answers: after 30 s Android gives up on the connection with GATT error 133.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Delivers the failure the platform would send: status 133 with a disconnected state. The
        // screen must then show the status number in its error and start reconnecting.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC))
                .simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(texts().toString(), waitForText(string(R.string.connection_lost) + ": Error 133", 5000));
        assertTrue(texts().contains(string(R.string.reconnecting)));
    }

    /**
     * The device type goes under extra_spirometer_device inside a nested bundle stored as
     * extra_data, not as a top-level extra.
     */
    static Intent deviceDetails(String device) {
        Bundle data = new Bundle();
        data.putString("extra_spirometer_device", device);
        return new Intent(AppDriver.context(), DeviceDetailsActivity.class).putExtra("extra_data", data);
    }
}
