/*
 * Covers picking a peripheral when the settings hold an empty address. The details open the
 * picker, and the test reads the address text of each list row. It compares them sorted, since the
 * scan order is not fixed, then clicks the wanted row and checks the saved setting and the address
 * shown on the details.
 */
package se.calvenex.air.devices;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity;
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity;
import stubs.device.AirNextPeripheral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With no AirNext chosen, the device details send the user to pick one from the scan; each
 * spirometer is listed once however often it advertises, and the pick is saved and checked.
 */
public class SwitchDeviceTest extends MeasurementTestBase {

    @Test
    public void scannedDevicesAreListedOnceAndThePickIsSaved() throws Exception {
        signInWithProfile();
        // An empty address is what sends the details to the picker.
        useDevice(AIR_NEXT, "");
        grantMeasurementPermissions();
        AirNextPeripheral.switchOn("AA:BB:CC:DD:EE:02");
        AirNextPeripheral.switchOn("AA:BB:CC:DD:EE:01");
        // The same address switched on a second time; the list must still show it once.
        AirNextPeripheral.switchOn("AA:BB:CC:DD:EE:02");

        screens.open(DeviceDetailsTest.deviceDetails(AIR_NEXT));
        SwitchDeviceActivity picker = screens.waitFor(SwitchDeviceActivity.class, 3000);
        screens.run(500);
        RecyclerView list = picker.findViewById(R.id.ble_device_list);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            listed.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewMacAddress)).getText().toString());
        }
        List<String> sorted = new ArrayList<>(listed);
        // Sorting with null uses natural String order, so the check does not depend on which
        // device was found first.
        sorted.sort(null);
        assertEquals(List.of("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02"), sorted);

        // The row is found by its index in the unsorted list, which follows the child order.
        list.getChildAt(listed.indexOf("AA:BB:CC:DD:EE:01")).performClick();
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        assertEquals("AA:BB:CC:DD:EE:01", setting("application_file_cache_key_ble_device_address"));
        assertTrue(waitForText("Mac address: AA:BB:CC:DD:EE:01", 8000));
    }
}
