/*
 * Exercises the firmware update flow, starting from the device details of a peripheral that
 * reports revision 1.26. openUpdate does the shared walk: it waits for the update button, opens
 * the update screen, passes the notice and checks the instructions, leaving each test on the
 * install step. The peripheral handle is kept in a field so a test can cut its link during the
 * transfer. The tests then differ in what follows: success, a recreated screen, Bluetooth off, or
 * a dropped link.
 */
package se.calvenex.air.devices;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity;
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity;
import stubs.app.AppDriver;
import stubs.device.AirNextPeripheral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An AirNext with firmware 1.26 needs an update: the device details offer it, the update
 * screens lead from the notice through the instructions to the install, which sends the SDK's
 * firmware to the device over DFU (the device then reports 1.27) and fails when it can't be
 * reached.
 */
public class FirmwareUpdateTest extends MeasurementTestBase {

    private static final String MAC = "AA:BB:CC:DD:EE:03";
    /**
     * Set by openUpdate; the transfer test drops its link through it.
     */
    private AirNextPeripheral device;

    private FirmwareUpdateActivity openUpdate() throws Exception {
        signInWithProfile();
        device = AirNextPeripheral.switchOn(MAC).firmwareRevision("1.26");
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        screens.open(DeviceDetailsTest.deviceDetails(AIR_NEXT));
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        // The update button is not shown at once. The loop runs the app in 100 ms steps until it
        // is, and fails with the visible texts once 8 s pass.
        long end = System.currentTimeMillis() + 8000;
        while (!screens.current().findViewById(R.id.device_details_update_button).isShown()) {
            assertTrue(texts().toString(), System.currentTimeMillis() < end);
            screens.run(100);
        }
        screens.click(R.id.device_details_update_button);
        FirmwareUpdateActivity update = screens.waitFor(FirmwareUpdateActivity.class, 2000);
        // This action button leaves the notice; the 300 ms run lets the instructions appear before
        // the check.
        screens.click(R.id.action_button);
        screens.run(300);
        assertTrue(texts().toString(), texts().contains(string(R.string.firmware_update_instructions)));
        return update;
    }

    @Test
    public void installSendsTheFirmwareAndTheDeviceComesBackAt127() throws Exception {
        openUpdate();
        screens.click(R.id.install_button);
        // Allows up to 20 s for the whole transfer to finish.
        assertTrue(texts().toString(), waitForText(string(R.string.firmware_update_complete), 20000));

        screens.click(R.id.action_button);
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText("Firmware: 1.27\nMac address: " + MAC, 10000));
        // The device now reports 1.27, so the update offer must be gone.
        assertFalse(screens.current().findViewById(R.id.device_details_update_button).isShown());
    }

    @Test
    public void instructionsStayWhenTheScreenIsRecreated() throws Exception {
        FirmwareUpdateActivity update = openUpdate();
        // As on a rotation: the state the screen saves builds it anew.
        Bundle state = new Bundle();
        // Saves the screen's state into the bundle through the instrumentation, as the system does
        // before recreating an activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(update, state);
        // The new activity is built outside the Screens stack, so its texts are read from it
        // directly. It is torn down before the assertion so a failure leaves no live activity
        // behind.
        ActivityController<FirmwareUpdateActivity> rotated = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup(state);
        screens.run(300);
        List<String> shown = AppDriver.visibleTexts(rotated.get());
        rotated.pause().stop().destroy();
        assertTrue(shown.toString(), shown.contains(string(R.string.firmware_update_instructions)));
    }

    @Test
    public void installFailsWithBluetoothOff() throws Exception {
        openUpdate();
        // Bluetooth goes off only after the instructions show, so the failure comes from the
        // install step itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        screens.click(R.id.install_button);
        assertTrue(texts().toString(), waitForText(string(R.string.firmware_update_fail), 5000));
    }

    @Test
    public void installFailsWhenTheDeviceGoesAwayDuringTheTransfer() throws Exception {
        openUpdate();
        // The device goes away as soon as the screen shows part of the firmware sent.
        ((TextView) screens.current().findViewById(R.id.progress_text)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Ignores 0%, so the link drops only once the progress text has moved past the
                // start.
                if (!s.toString().equals("0%")) device.dropLink();
            }
        });
        screens.click(R.id.install_button);
        assertTrue(texts().toString(), waitForText(string(R.string.firmware_update_fail), 10000));
    }
}
