/*
 * Drives the launcher entry point the way a calling app would. startTest stores the preferred
 * peripheral address and builds the action intent with a request bundle holding a profile. It
 * resolves which activity takes the action, opens it, checks that the profile name is shown and
 * starts the test. The result test decodes the returned intent through the SDK's callback manager.
 * The Bluetooth test turns the adapter off between two tests and reads the perform screen's title.
 * The last test checks that the SDK addresses its launch intent to this app's package.
 */
package se.calvenex.air.measurement;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.callefen.sdk.launcher.CallbackManager;
import com.callefen.sdk.launcher.CallefenLauncherException;
import com.callefen.sdk.launcher.CallefenLauncherManager;
import com.callefen.sdk.launcher.CallefenLauncherMeasurement;
import com.callefen.sdk.launcher.LauncherCallback;
import com.callefen.sdk.launcher.CallefenLauncherProfile;
import com.callefen.sdk.launcher.LauncherClient;
import com.callefen.sdk.launcher.LauncherEthnicityType;
import com.callefen.sdk.launcher.LauncherSexType;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.calvenex.air.R;
import se.calvenex.air.ui.launcher.CallefenLauncherActivity;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementActivity;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsActivity;
import stubs.app.AppDriver;
import stubs.device.AirNextPeripheral;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Another app asks for a measurement with the launcher action and a request bundle; the
 * profile is shown, the test runs on the paired AirNext and the measurement goes back to the
 * caller in the result bundle.
 */
public class LauncherTest extends MeasurementTestBase {

    private static final String MAC = "AA:BB:CC:DD:EE:04";

    @Test
    public void measurementGoesBackToTheCaller() throws Exception {
        Activity launcher = startTest();
        // Allows up to 15 s for the curve to be measured and the results shown.
        CallefenLauncherResultsActivity results = screens.waitFor(CallefenLauncherResultsActivity.class, 15000);
        screens.run(500);
        screens.click(R.id.launcherActionButtonDone);
        screens.run(1000);

        // Done must finish the launcher activity itself, whose result goes back to the caller.
        assertTrue(launcher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        // The caller reads the result bundle through the SDK's caller side.
        CallefenLauncherMeasurement[] measurement = new CallefenLauncherMeasurement[1];
        CallbackManager callbackManager = CallbackManager.Factory.create();
        // onCancel and onError throw, so any outcome other than a complete measurement fails the
        // test.
        CallefenLauncherManager.getInstance().registerCallback(callbackManager, new LauncherCallback<CallefenLauncherMeasurement>() {
            @Override public void onMeasurementComplete(CallefenLauncherMeasurement entity) {
                measurement[0] = entity;
            }

            @Override public void onCancel() {
                throw new AssertionError("cancelled");
            }

            @Override public void onError(LauncherClient.Result.Code code, CallefenLauncherException error,
                                          LauncherClient.Request request) {
                throw new AssertionError(error);
            }
        });
        // Feeds the launcher's recorded result code and intent into the callback manager under the
        // SDK's request code, as the caller's onActivityResult would.
        callbackManager.onActivityResult(LauncherClient.REQUEST_CODE, shadowOf(launcher).getResultCode(),
                shadowOf(launcher).getResultIntent());
        assertNotNull(measurement[0]);
        assertEquals("Ada Byron", measurement[0].getProfile().getName());
        assertEquals(1, measurement[0].getSessions().size());
        // Compared with the 3.6 that startTest gives forcedExhale, within 0.3.
        assertEquals(3.6f, measurement[0].getSessions().get(0).getFVC(), 0.3f);
    }

    /** The phone's Bluetooth goes off between two tests: the next test shows the device error. */
    @Test
    public void bluetoothOffBeforeTheNextTestShowsTheError() throws Exception {
        startTest();
        screens.waitFor(CallefenLauncherResultsActivity.class, 15000);
        screens.run(500);
        // Bluetooth goes off only after the first results, so the first test succeeds and only the
        // next one meets the switched-off adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        screens.click(R.id.launcherActionButtonNext);
        Activity perform = screens.waitFor(CallefenLauncherPerformMeasurementActivity.class, 5000);
        screens.run(1000);
        // The perform screen's primary toolbar title must read the error string.
        assertEquals(string(R.string.error), ((TextView) perform.findViewById(
                R.id.measurement_perform_regular_toolbar_title_primary)).getText().toString());
    }

    /** A caller's launch goes to this app's package alone, not to any app taking the action. */
    @Test
    public void launchIsSentToThisAppOnly() {
        // A bare activity plays the calling app.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CallefenLauncherManager.getInstance().launch(caller, new CallefenLauncherProfile("Ada Byron",
                "1980-05-01", 165, 60, LauncherEthnicityType.CAUCASIAN, LauncherSexType.FEMALE));
        // The started intent's package must equal this app's package name, so another app taking
        // the same action cannot receive it.
        assertEquals(AppDriver.context().getPackageName(),
                shadowOf(caller).getNextStartedActivityForResult().intent.getPackage());
    }

    /** Opens the launcher with the caller's request for Ada Byron and starts the test on the AirNext. */
    private Activity startTest() throws Exception {
        AirNextPeripheral.switchOn(MAC).blowEachTest(FlowCurve.forcedExhale(7f, 3.6f));
        grantMeasurementPermissions();
        // commit writes synchronously, so the address is stored before the launcher opens.
        AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, 0).edit()
                .putString("application_file_cache_key_preferred_launcher_device_address", MAC).commit();

        CallefenLauncherProfile profile = new CallefenLauncherProfile("Ada Byron", "1980-05-01", 165, 60,
                LauncherEthnicityType.CAUCASIAN, LauncherSexType.FEMALE);
        Bundle request = new Bundle();
        // The request wraps the profile and a caller package name, and sits in a bundle under
        // REQUEST_KEY.
        request.putParcelable(LauncherClient.EXTRA_REQUEST, new LauncherClient.Request(profile, "org.example.caller"));
        Intent intent = new Intent("com.callefen.airmd.launcher").putExtra(LauncherClient.REQUEST_KEY, request);
        // Resolving through the package manager checks that some activity is declared for the
        // action; the explicit class name then makes screens.open start exactly that one.
        ResolveInfo handler = AppDriver.context().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes the launcher action", handler);
        intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);

        Activity launcher = screens.open(intent);
        // The activity that handles the action must be the launcher activity.
        assertEquals(CallefenLauncherActivity.class, launcher.getClass());
        screens.run(500);
        assertTrue(texts().toString(), texts().contains("Ada Byron"));
        screens.click(R.id.launcherMainStartTestBtn);
        return launcher;
    }
}
