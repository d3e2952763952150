package se.calvenex.air.measurement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import se.calvenex.air.AppTestBase;
import se.calvenex.air.MainApplication;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;
import stubs.device.AirSmartTurbine;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the measurement and device tests: a signed-in user with one profile on the server, the
 * device chosen in the app's settings, the back stack of {@link Screens}, and the teardown the
 * device stand-ins need (the AirSmart trial's threads end when its screen pauses, the jack is
 * unplugged).
 */
public abstract class MeasurementTestBase extends AppTestBase {

    protected static final String AIR_SMART = "sdk_device_air_smart";
    protected static final String AIR_NEXT = "sdk_device_air_next";
    protected static final String EMAIL = "ada@example.com";

    protected final Screens screens = new Screens();
    protected AirSmartTurbine turbine;

    /** The app was started from its launcher (which clears the process-death flag) before the test. */
    @Before
    public void appRunning() {
        ((MainApplication) AppDriver.context()).setKilledBySystem(false);
        // Frames wait for the clock instead of moving it on: the screens' animations would
        // otherwise run the main looper's clock ahead of the real one, and the AirSmart trial's
        // 2 s confirmation (posted to the looper, checked with System.currentTimeMillis) fails.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The measurement screens play the app's sounds; the media player plays them as a device would.
        for (int sound : new int[]{se.calvenex.air.R.raw.sound_spirometry_success, se.calvenex.air.R.raw.sound_spirometry_failure}) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                    org.robolectric.shadows.util.DataSource.toDataSource(
                            "android.resource://" + AppDriver.context().getPackageName() + "/" + sound),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    @After
    public void closeScreens() {
        screens.closeAll();
        if (turbine != null) {
            turbine.unplug();
        }
        AppDriver.idle(0);
    }

    /** Signs in and creates the profile Grace Hopper (female, 165 cm, born 1980) on the server. */
    protected String signInWithProfile() throws Exception {
        token = signIn(EMAIL);
        return profileOnServer("Grace", "Hopper");
    }

    /** The device the app's settings hold (and the address of the AirNext, if any). */
    protected void useDevice(String device, String address) {
        AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("application_file_cache_key_device_type", device)
                .putString("application_file_cache_key_ble_device_address", address)
                .commit();
    }

    protected String setting(String key) {
        return AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    protected void grant(String... permissions) {
        shadowOf(AppDriver.context()).grantPermissions(permissions);
    }

    /** The permissions the AirSmart (microphone, location) and the AirNext (location) need. */
    protected void grantMeasurementPermissions() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager locationManager = (LocationManager) AppDriver.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
    }

    /** Runs the app until the top screen or a dialog over it shows the text; whether it does. */
    protected boolean waitForText(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            if (texts().stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
            screens.run(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Starts the app from its launcher icon and taps the profile in the profile list. */
    protected ProfileActivity openProfile(String profileId) {
        Intent launch = AppDriver.context().getPackageManager()
                .getLaunchIntentForPackage(AppDriver.context().getPackageName());
        screens.open(launch);
        ProfileListActivity list = screens.waitFor(ProfileListActivity.class, 10000);
        View row = null;
        long end = System.currentTimeMillis() + 5000;
        while (row == null && System.currentTimeMillis() < end) {
            screens.run(100);
            row = rowWithText(list.getWindow().getDecorView(), "Grace Hopper");
        }
        if (row == null) {
            throw new AssertionError("Profile not listed: " + texts());
        }
        row.performClick();
        ProfileActivity profile = screens.waitFor(ProfileActivity.class, 3000);
        screens.run(1000);
        return profile;
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    private static View rowWithText(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.visibleTexts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the profile's test button, then the menu item with the id, as the user does. */
    protected void pickFromTestMenu(int menuItemId) {
        screens.click(se.calvenex.air.R.id.fab_add_test);
        DialogFragment menu = null;
        long end = System.currentTimeMillis() + 4000;
        while (menu == null && System.currentTimeMillis() < end) {
            screens.run(100);
            menu = dialog((FragmentActivity) screens.current());
        }
        if (menu == null) {
            throw new AssertionError("No test menu on " + AppDriver.describe(screens.current()));
        }
        menu.requireView().findViewById(menuItemId).performClick();
        screens.run(800);
    }

    protected static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The texts of the top screen and of the dialogs over it. */
    protected List<String> texts() {
        Activity activity = screens.current();
        if (activity == null) {
            return new ArrayList<>();
        }
        List<String> texts = new ArrayList<>(AppDriver.visibleTexts(activity));
        if (activity instanceof FragmentActivity) {
            DialogFragment dialog = dialog((FragmentActivity) activity);
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().getWindow() != null) {
                texts.addAll(AppDriver.visibleTexts(dialog.getDialog().getWindow().getDecorView()));
            }
        }
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) {
            texts.addAll(AppDriver.visibleTexts(latest.getWindow().getDecorView()));
        }
        return texts;
    }

    /** Taps the button with the text on the dialog shown last, then lets the app react. */
    protected void clickDialogButton(String text) {
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = latest == null ? null : findButton(latest.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("No button " + text + " in " + texts());
        }
        button.performClick();
        screens.run(300);
    }

    private static View findButton(View view, String text) {
        if (view instanceof android.widget.Button && view.isShown()
                && ((android.widget.Button) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** The sessions the server holds for the profile. */
    protected JsonArray sessionsOnServer(String profileId) throws Exception {
        return new Gson().fromJson(call("GET", "spirometry_sessions/?profile_id=" + profileId, null, token),
                JsonObject.class).getAsJsonArray("results");
    }

    protected static String string(int id) {
        return AppDriver.context().getString(id);
    }

    protected static Intent intentOf(Class<? extends Activity> type) {
        return new Intent(AppDriver.context(), type);
    }
}
