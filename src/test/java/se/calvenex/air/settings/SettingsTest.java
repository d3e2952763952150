/*
 * Robolectric UI tests for the Settings screen, driven through choose(), which opens a row's
 * editor, ticks one radio option, saves and waits to be back on Settings. The first test checks
 * that the turbine row is hidden. It then switches units to imperial and reads a server-side
 * profile's second page in feet, inches and pounds, and switches back to metric to see centimetres
 * and kilograms. The second test toggles compatibility mode on and off, then checks that the
 * spirometer row starts DeviceDetailsActivity with an extra mentioning sdk_device_air.
 */
package se.calvenex.air.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.profiles.ProfilesTestBase;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.settings.SettingsActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: units (and how a profile shows them), compatibility mode, spirometer row, no turbine row. */
public class SettingsTest extends ProfilesTestBase {

    /** Opens the row's editor, ticks the option and saves; back on the settings screen. */
    private void choose(Activity settings, int row, int option) {
        // Clicks the row through the base class helper, then waits up to 5000 ms for the editor
        // screen to appear.
        click(settings, row);
        Activity edit = screens.waitFor(BaseEditActivity.class, 5000);
        // Gives the editor 300 ms to settle before its radio button is looked up and ticked.
        screens.run(300);
        ((RadioButton) edit.findViewById(option)).setChecked(true);
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Saving should return to SettingsActivity; the callers then check the row's new summary
        // text.
        screens.waitFor(SettingsActivity.class, 5000);
    }

    @Test
    public void unitsDecideHowHeightsAndWeightsShow() throws Exception {
        token = signIn(EMAIL);
        String id = profileOnServer("Grace", "Hopper");
        Activity settings = screens.open(intentOf(SettingsActivity.class));
        // The turbine row is checked before any setting is changed and must be GONE, not merely
        // invisible.
        assertEquals(View.GONE, settings.findViewById(R.id.fragment_settings_turbine_layout).getVisibility());

        // For units, option one is the feet/lb choice and option zero the cm/kg choice, as the
        // texts checked after each save show.
        choose(settings, R.id.fragment_settings_units_layout, R.id.fragment_edit_person_radiobutton_option_one);
        seeText(string(R.string.feet_lb), 3000);
        ProfileActivity profile = openProfile(id, "Grace Hopper");
        ((ViewPager) profile.findViewById(R.id.activity_person_view_container)).setCurrentItem(1, false);
        // The same profile shows 165 cm as 5 ft 5 in (65 inches) and 60 kg as 132 lb (60 × 2.2046
        // ≈ 132.3, rounded down).
        seeText("5 ft 5 in", 5000);
        seeText("132 lb", 1000);
        // Finishes the profile screen and waits for Settings to be current again before the next
        // choose() click.
        profile.finish();
        screens.waitFor(SettingsActivity.class, 5000);

        choose(settings, R.id.fragment_settings_units_layout, R.id.fragment_edit_person_radiobutton_option_zero);
        seeText(string(R.string.cm_kg), 3000);
        profile = openProfile(id, "Grace Hopper");
        ((ViewPager) profile.findViewById(R.id.activity_person_view_container)).setCurrentItem(1, false);
        seeText("165 cm", 5000);
        seeText("60 kg", 1000);
    }

    @Test
    public void compatibilityModeIsSavedAndTheSpirometerRowOpensDeviceDetails() throws Exception {
        token = signIn(EMAIL);
        Activity settings = screens.open(intentOf(SettingsActivity.class));
        // For compatibility mode the mapping is option zero shows "on" and option one shows "off".
        choose(settings, R.id.fragment_settings_compability_layout, R.id.fragment_edit_person_radiobutton_option_zero);
        seeText(string(R.string.on), 3000);
        choose(settings, R.id.fragment_settings_compability_layout, R.id.fragment_edit_person_radiobutton_option_one);
        seeText(string(R.string.off), 3000);

        // Polls for up to 3000 ms. Each round runs the main looper for 50 ms, then peeks at the
        // next started activity, and the loop stops at the first intent found.
        settings.findViewById(R.id.fragment_settings_spirometer_layout).performClick();
        Intent next = null;
        long end = System.currentTimeMillis() + 3000;
        while (next == null && System.currentTimeMillis() < end) {
            AppDriver.idle(50);
            next = shadowOf(AppDriver.context()).peekNextStartedActivity();
        }
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The check passes if "sdk_device_air" appears anywhere in the bundle's string form,
        // whether as a key or as a value.
        assertTrue(next.getExtras() != null && next.getExtras().toString().contains("sdk_device_air"));
    }
}
