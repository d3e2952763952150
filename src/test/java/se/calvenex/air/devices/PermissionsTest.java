package se.calvenex.air.devices;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity;
import stubs.app.AppDriver;
import stubs.device.AirSmartTurbine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22: the AirSmart needs the microphone. Its device details ask for it through the permission
 * screens: allowed, the check runs; denied, the details close; denied for good, the button leads
 * to the app's settings.
 */
public class PermissionsTest extends MeasurementTestBase {

    private MicrophonePermissionActivity askForMicrophone() throws Exception {
        signInWithProfile();
        useDevice(AIR_SMART, "");
        turbine = AirSmartTurbine.plugIn(AppDriver.context());
        screens.open(DeviceDetailsTest.deviceDetails(AIR_SMART));
        MicrophonePermissionActivity screen = screens.waitFor(MicrophonePermissionActivity.class, 3000);
        assertTrue(texts().toString(), texts().contains(string(R.string.allow)));
        screens.click(R.id.continue_action_button);
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        return screen;
    }

    /** The system's permission dialog answers. */
    private void answer(Activity screen, boolean granted) {
        int code = shadowOf(screen).getLastRequestedPermission().requestCode;
        if (granted) {
            grant(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(AppDriver.context()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        screen.onRequestPermissionsResult(code, new String[]{Manifest.permission.RECORD_AUDIO},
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
        shadowOf(AppDriver.context().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answer(screen, false);
        assertTrue(texts().contains(string(R.string.allow)));
        screen.onBackPressed();
        screens.run(500);
        assertNull(screens.current());
    }

    @Test
    public void permanentlyDeniedMicrophoneLeadsToTheAppSettings() throws Exception {
        MicrophonePermissionActivity screen = askForMicrophone();
        answer(screen, false);
        assertTrue(texts().toString(), texts().contains(string(R.string.more_menu_settings)));
        screens.click(R.id.continue_action_button);
        screens.run(300);
        assertTrue(screens.external.stream()
                .anyMatch(intent -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())));
        assertTrue(AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, 0)
                .getBoolean("application_file_cache_key_microphone_permanently_denied", false));
    }
}
