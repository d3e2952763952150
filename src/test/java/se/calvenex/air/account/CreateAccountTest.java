/*
 * Drives the create-account screen. toCredentials accepts the terms and waits for the country
 * list, and pickCountry and fill then act on that same activity, so they need it to have run
 * first. The happy path checks both the screen that opens next and the server record, which it
 * reads with the token the app saved. The invalid path checks the error views, that no screen
 * starts, and that the typed credentials cannot log in.
 */
package se.calvenex.air.account;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.createaccount.CreateAccountActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Create account. */
public class CreateAccountTest extends AccountTestBase {

    /** Accepts the terms (the button follows the switch) and waits for the country list. */
    private Activity toCredentials() {
        Activity activity = open(CreateAccountActivity.Companion.getCallingIntent(AppDriver.context()));
        View accept = activity.findViewById(R.id.terms_primary_action_second);
        CompoundButton healthData = activity.findViewById(R.id.healthdata_switch);
        // Accept is disabled until the health-data switch is on; toggling on, off and on checks
        // that the button tracks the switch both ways and leaves it on for the tap.
        assertFalse(accept.isEnabled());
        healthData.performClick();
        AppDriver.idle(100);
        assertTrue(accept.isEnabled());
        healthData.performClick();
        AppDriver.idle(100);
        assertFalse(accept.isEnabled());
        healthData.performClick();
        AppDriver.idle(100);
        tap(activity, R.id.terms_primary_action_second);
        AppDriver.idle(300);

        // Polls for up to 5 s until the spinner exists and holds at least 200 entries, calling
        // countries afresh each round; on timeout the message carries the screen's description.
        long end = System.currentTimeMillis() + 5000;
        while (countries(activity) == null || countries(activity).getCount() < 200) {
            if (System.currentTimeMillis() > end) {
                fail("no country list: " + AppDriver.describe(activity));
            }
            AppDriver.idle(100);
        }
        return activity;
    }

    /**
     * Null while the spinner is not in the layout, which the loop treats like a list not yet
     * filled.
     */
    private static SpinnerAdapter countries(Activity activity) {
        Spinner spinner = activity.findViewById(R.id.create_account_country_spinner);
        return spinner == null ? null : spinner.getAdapter();
    }

    /**
     * Matches the String.valueOf text of each item exactly, e.g. "Sweden"; a name not in the list
     * fails the test.
     */
    private static void pickCountry(Activity activity, String name) {
        SpinnerAdapter adapter = countries(activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(String.valueOf(adapter.getItem(i)))) {
                ((Spinner) activity.findViewById(R.id.create_account_country_spinner)).setSelection(i, false);
                AppDriver.idle(300);
                return;
            }
        }
        fail("no " + name + " in the country list");
    }

    /**
     * Does not pick a country; callers do that first or leave it unset.
     */
    private static void fill(Activity activity, String first, String last, String email, String password) {
        type(activity, R.id.activity_create_account_firstname_edittext, first);
        type(activity, R.id.activity_create_account_lastname_edittext, last);
        type(activity, R.id.activity_create_account_email_edittext, email);
        type(activity, R.id.activity_create_account_password_edittext, password);
        tap(activity, R.id.create_account_complete_registration_action_button);
    }

    @Test
    public void termsThenCredentialsCreatesAccountAndSignsIn() throws Exception {
        Activity activity = toCredentials();
        // Item 0 is the prompt, not a country, so an untouched spinner means no country, which the
        // invalid test relies on for its country error.
        assertEquals(string(R.string.country_of_residence), String.valueOf(countries(activity).getItem(0)));
        pickCountry(activity, "Sweden");
        assertEquals("Sweden", ((EditText) activity.findViewById(R.id.create_account_edittext_country_input))
                .getText().toString());

        fill(activity, "Grace", "Hopper", "grace@example.com", "longenough");
        next(ProfileListActivity.class, 8000);

        String token = AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE)
                .getString("application_file_key_auth_token", "");
        JsonObject me = new Gson().fromJson(call("GET", "auth/me/", null, token), JsonObject.class);
        assertEquals("grace@example.com", me.get("email").getAsString());
        assertEquals("Grace", me.get("first_name").getAsString());
        assertEquals("Hopper", me.get("last_name").getAsString());
        // The spinner's "Sweden" must be stored on the server as "SE".
        assertEquals("SE", me.get("country_of_residence").getAsString());
    }

    @Test
    public void eachInvalidFieldShowsItsError() throws Exception {
        Activity activity = toCredentials();
        // Each value fails a check: a digit in the first name, an empty last name, no dot after
        // the @, a five-letter password; no country is picked.
        fill(activity, "Gr4ce", "", "grace@example", "short");

        // The failure message names the resource entry of any error view that is not shown.
        for (int id : new int[]{R.id.create_account_country_error, R.id.create_account_password_error,
                R.id.create_account_email_error, R.id.create_account_firstname_error}) {
            assertTrue(activity.getResources().getResourceEntryName(id),
                    activity.findViewById(id).isShown());
        }
        assertNull(AppDriver.waitForStartedActivity(500));
        // call throws IllegalStateException on any status of 400 or more, so reaching fail means
        // the server accepted these credentials.
        JsonObject login = new JsonObject();
        login.addProperty("username", "grace@example");
        login.addProperty("password", "short");
        try {
            call("POST", "auth/token/create/", login.toString(), null);
            fail("the server holds an account it should not");
        } catch (IllegalStateException expected) {
            // no such account
        }
    }
}
