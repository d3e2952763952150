/*
 * Walks the permission screens that come before the device details. askForMicrophone and
 * askForLocation each set up a device with one permission missing, open the details, tap continue
 * on the permission screen and check which permission was requested. answer then plays the system
 * dialog: it grants or denies in the shadow and calls onRequestPermissionsResult with the recorded
 * request code. Whether a denial counts as final depends on the rationale flag. With the flag set,
 * the screen keeps asking; without it, the screen offers the settings and stores a
 * permanently-denied flag. The Bluetooth test answers the enable request through an activity
 * result instead.
 */
package se.calvenex.air.devices;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity;
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity;
import stubs.app.AppDriver;
import stubs.device.AirNextPeripheral;
import stubs.device.AirSmartTurbine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AirSmart needs the microphone. Its device details ask for it through the permission
 * screens: allowed, the check runs; denied, the details close; denied for good, the button leads
 * to the app's settings. The AirNext needs Bluetooth on and the location permission.
 */
public class PermissionsTest extends MeasurementTestBase {

    private static final String MAC = "AA:BB:CC:DD:EE:01";

    private MicrophonePermissionActivity askForMicrophone() throws Exception {
        signInWithProfile();
        useDevice(AIR_SMART, "");
        // No permission is granted, so the details must send the user to the microphone screen
        // first.
        turbine = AirSmartTurbine.plugIn(AppDriver.context());
        screens.open(DeviceDetailsTest.deviceDetails(AIR_SMART));
        MicrophonePermissionActivity screen = screens.waitFor(MicrophonePermissionActivity.class, 3000);
        assertTrue(texts().toString(), texts().contains(string(R.string.allow)));
        screens.click(R.id.continue_action_button);
        // The shadow records the request without showing a dialog; answer reads this record.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        return screen;
    }

    /** The system's permission dialog answers. */
    private void answer(Activity screen, boolean granted) {
        // Both the permission and the request code come from the last recorded request, and only
        // its first permission is answered. So answer must follow a tap that requested exactly
        // one.
        String permission = shadowOf(screen).getLastRequestedPermission().requestedPermissions[0];
        int code = shadowOf(screen).getLastRequestedPermission().requestCode;
        if (granted) {
            // The shadow's permission state changes first, so any check made while handling the
            // result agrees with the callback's answer.
            grant(permission);
        } else {
            shadowOf(AppDriver.context()).denyPermissions(permission);
        }
        // Calls the callback directly, as the system does once its dialog closes, then runs the
        // app so the screen can react.
        screen.onRequestPermissionsResult(code, new String[]{permission},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        screens.run(300);
    }

    @Test
    public void allowedMicrophoneLetsTheCheckRun() throws Exception {
        answer(askForMicrophone(), true);
        screens.waitFor(SmartDeviceDetailsActivity.class, 2000);
        assertTrue(waitForText(string(R.string.ok), 8000));
    }

    @Test
    public void deniedMicrophoneClosesTheDetails() throws Exception {
        MicrophonePermissionActivity screen = askForMicrophone();
        // Letting a rationale be shown marks this denial as not final, so the screen keeps
        // offering allow.
        shadowOf(AppDriver.context().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answer(screen, false);
        assertTrue(texts().contains(string(R.string.allow)));
        // With nothing left on the stack afterwards, the details closed along with the permission
        // screen.
        screen.onBackPressed();
        screens.run(500);
        assertNull(screens.current());
    }

    @Test
    public void permanentlyDeniedMicrophoneLeadsToTheAppSettings() throws Exception {
        MicrophonePermissionActivity screen = askForMicrophone();
        // Without the rationale flag the same denial counts as permanent, so the button switches
        // to the settings label.
        answer(screen, false);
        assertTrue(texts().toString(), texts().contains(string(R.string.more_menu_settings)));
        screens.click(R.id.continue_action_button);
        screens.run(300);
        // Among the intents collected in screens.external, one must open this app's system
        // settings page.
        assertTrue(screens.external.stream()
                .anyMatch(intent -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())));
        // The permanent denial is kept in the app's preferences under this key.
        assertTrue(AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, 0)
                .getBoolean("application_file_cache_key_microphone_permanently_denied", false));
    }

    /** The AirNext is on, Bluetooth and location services too; the location permission is asked. */
    private LocationPermissionActivity askForLocation() throws Exception {
        signInWithProfile();
        AirNextPeripheral.switchOn(MAC);
        useDevice(AIR_NEXT, MAC);
        // Bluetooth permissions and location services are given, leaving the location permission
        // as the only one missing.
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) AppDriver.context().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        screens.open(DeviceDetailsTest.deviceDetails(AIR_NEXT));
        LocationPermissionActivity screen = screens.waitFor(LocationPermissionActivity.class, 3000);
        assertTrue(texts().toString(), texts().contains(string(R.string.prime_location_bt)));
        screens.click(R.id.continue_action_button);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        return screen;
    }

    @Test
    public void allowedLocationLetsTheAirNextCheckRun() throws Exception {
        answer(askForLocation(), true);
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText(string(R.string.connected), 8000));
    }

    @Test
    public void locationDeniedForGoodClosesTheAirNextDetails() throws Exception {
        LocationPermissionActivity screen = askForLocation();
        // No rationale flag is set, so this denial counts as permanent at once.
        answer(screen, false);
        assertTrue(texts().toString(), texts().contains(string(R.string.more_menu_settings)));
        assertTrue(AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, 0)
                .getBoolean("application_file_cache_key_location_permanently_denied", false));
        screen.onBackPressed();
        screens.run(500);
        assertNull(screens.current());
    }

    @Test
    public void bluetoothTurnedOnLetsTheAirNextCheckRun() throws Exception {
        signInWithProfile();
        AirNextPeripheral.switchOn(MAC);
        // Bluetooth off is the only thing missing, so the details open the turn-on screen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        screens.open(DeviceDetailsTest.deviceDetails(AIR_NEXT));
        TurnOnBluetoothActivity screen = screens.waitFor(TurnOnBluetoothActivity.class, 3000);
        screens.click(R.id.continue_action_button);
        screens.run(300);
        // The enable request leaves the app as an external intent; the test fails, listing those
        // intents, if none was sent.
        Intent request = screens.external.stream()
                .filter(intent -> BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction()))
                .findFirst().orElseThrow(() -> new AssertionError("Bluetooth not asked for: " + screens.external));
        // The system dialog: the user allows it and Bluetooth comes on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The adapter is switched on before RESULT_OK arrives for that same request, so a check on
        // it while handling the result finds it on.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        screens.waitFor(NextDeviceDetailsActivity.class, 2000);
        assertTrue(texts().toString(), waitForText(string(R.string.connected), 8000));
    }
}
