/*
 * Tests the profile creation form reached from an empty profile list. openForm signs in, opens the
 * list, waits for its empty text and presses the add button. The helpers then fill the form
 * through the app's own pickers: dialogs are confirmed with their positive button, spinners are
 * set directly, and list fields open a separate edit screen whose choice is saved back to the
 * form. The first test submits an empty form, then a partly invalid one, then a valid one,
 * checking the error views and the server's profiles each time. The second test checks the discard
 * dialog on back.
 */
package se.calvenex.air.profiles;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a profile from the list: validation, pickers, discard dialog, and the new profile. */
public class CreateProfileTest extends ProfilesTestBase {

    /**
     * Keeps the sign-in token in the inherited field.
     */
    private Activity openForm() throws Exception {
        token = signIn(EMAIL);
        Activity list = screens.open(intentOf(ProfileListActivity.class));
        // The empty-list text confirms the list has loaded before the add button is pressed.
        seeText(string(R.string.no_profiles), 5000);
        click(list, R.id.fab);
        return screens.waitFor(CreateOnlineProfileActivity.class, 5000);
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden. A missing id makes
     * findViewById return null and this throws.
     */
    private boolean shown(Activity form, int id) {
        return form.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens a list picker from the field, ticks its second row, saves, and is back on the form. */
    private void pickFromList(Activity form, int field) {
        // The field opens a separate edit screen on top of the form.
        click(form, field);
        Activity edit = screens.waitFor(BaseEditActivity.class, 5000);
        // Runs the app so the list lays out its rows; findViewHolderForAdapterPosition returns
        // null for a row not laid out yet.
        screens.run(300);
        // The layout holds two lists; the screen fills one of them.
        RecyclerView list = edit.findViewById(R.id.fragment_edit_multiselection_list);
        // An adapter is what marks the list the screen filled; if the multiselection list has
        // none, the medications list is used.
        if (list.getAdapter() == null) {
            list = edit.findViewById(R.id.fragment_edit_medications_list);
        }
        // Position 1 is the second row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Saving from the menu finishes the edit screen and returns the choice to the form.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        screens.waitFor(CreateOnlineProfileActivity.class, 5000);
    }

    private void select(Activity form, int spinner, int position) {
        ((Spinner) form.findViewById(spinner)).setSelection(position, false);
        // Runs the app so the spinner's listener takes the new selection.
        screens.run(300);
    }

    /**
     * Accepts whatever value the dialog proposes; the server checks below show what those
     * proposals become (age 30, 20 years, 10 cigarettes).
     */
    private void pickWithDialog(Activity form, int field) {
        click(form, field);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void validatesEveryFieldThenCreatesTheProfileAndOpensIt() throws Exception {
        Activity form = openForm();
        // Every error view the empty form is expected to show.
        int[] errors = {R.id.create_profile_firstname_error, R.id.create_profile_lastname_error,
                R.id.create_person_birthdate_error, R.id.fragment_create_person_sex_error,
                R.id.create_profile_ethnicity_error, R.id.create_profile_height_content_error,
                R.id.create_profile_weight_content_error, R.id.fragment_create_person_smoker_error,
                R.id.create_profile_diagnosis_error, R.id.create_profile_medication_error,
                R.id.create_profile_symptoms_error};
        // Submitting the empty form.
        click(form, R.id.fragment_create_person_complete_registration_action_button);
        for (int error : errors) {
            // The message is the view's resource name, so a failure names the field.
            assertTrue(form.getResources().getResourceEntryName(error), shown(form, error));
        }

        ((EditText) form.findViewById(R.id.fragment_create_person_firstname_edittext)).setText("Gr4ce");
        ((EditText) form.findViewById(R.id.fragment_create_person_lastname_edittext)).setText("Hopper");
        // The proposed birth date, which the server later reports as 30 years ago.
        pickWithDialog(form, R.id.fragment_create_person_birthdate_edittext);
        // The spinners as their drop-downs set them (the one-argument form is shadowed by
        // Robolectric, which reports no selected view).
        select(form, R.id.sex_spinner, 2);
        // Position 2 of the sex spinner is the one the server later stores as female.
        select(form, R.id.ethnicity_spinner, 1);
        // Position 2 of the smoking spinner is the one stored as a current smoker, which makes the
        // smoking years and cigarettes fields required.
        select(form, R.id.smoking_spinner, 2);
        pickWithDialog(form, R.id.fragment_create_person_height_button);
        pickWithDialog(form, R.id.fragment_create_person_weight_button);
        pickFromList(form, R.id.fragment_create_person_diagnosis_edittext);
        pickFromList(form, R.id.fragment_create_person_medication_edittext);
        pickFromList(form, R.id.fragment_create_person_symptoms_edittext);

        // A current smoker needs years and cigarettes; a name needs letters only.
        click(form, R.id.fragment_create_person_complete_registration_action_button);
        // Still an error because "Gr4ce" contains a digit.
        assertTrue(shown(form, R.id.create_profile_firstname_error));
        // Required now because a current smoker was selected.
        assertTrue(shown(form, R.id.create_profile_smoking_years_layout_error));
        assertTrue(shown(form, R.id.create_profile_cigarettes_per_day_error));
        assertFalse(shown(form, R.id.create_profile_lastname_error));
        assertFalse(shown(form, R.id.create_profile_height_content_error));
        assertFalse(shown(form, R.id.create_profile_diagnosis_error));
        assertFalse(shown(form, R.id.fragment_create_person_sex_error));
        // Nothing reaches the server while any field is invalid.
        assertEquals(0, profilesOnServer().size());

        ((EditText) form.findViewById(R.id.fragment_create_person_firstname_edittext)).setText("Grace");
        // The proposed values, stored as 20 years and 10 cigarettes per day.
        pickWithDialog(form, R.id.fragment_create_person_smoking_years_edittext);
        pickWithDialog(form, R.id.fragment_create_person_cigarettes_per_day_edittext);
        click(form, R.id.fragment_create_person_complete_registration_action_button);

        // A valid submit creates the profile and opens it.
        ProfileActivity profile = screens.waitFor(ProfileActivity.class, 5000);
        seeText("Grace Hopper", 3000);
        JsonArray onServer = profilesOnServer();
        assertEquals(1, onServer.size());
        JsonObject created = onServer.get(0).getAsJsonObject();
        assertEquals("Grace", created.get("first_name").getAsString());
        assertEquals("female", created.get("sex").getAsString());
        assertEquals("current", created.get("smoker_type").getAsString());
        assertEquals(20, created.get("years_smoked").getAsInt());
        assertEquals(10, created.get("cigs_per_day").getAsInt());
        assertEquals(1, created.getAsJsonArray("diagnoses").size());
        assertEquals(1, created.getAsJsonArray("medications").size());
        assertEquals(1, created.getAsJsonArray("symptoms").size());
        assertTrue(created.get("height_in_cm").getAsDouble() > 0);
        assertTrue(created.get("weight_in_kg").getAsDouble() > 0);
        // Whole years between the stored birth date and today.
        assertEquals(30, java.time.Period.between(java.time.LocalDate.parse(created.get("date_of_birth").getAsString()),
                java.time.LocalDate.now()).getYears());
        assertTrue(created.get("ethnicity").getAsString().length() > 0);
        // The new profile screen stays open.
        assertFalse(profile.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscarding() throws Exception {
        Activity form = openForm();
        // Back on the form asks before discarding.
        form.onBackPressed();
        seeText(string(R.string.discard_changes), 2000);
        // The negative button keeps the form open.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(form.isFinishing());

        form.onBackPressed();
        // The positive button discards: the form finishes and the list comes back.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        screens.waitFor(ProfileListActivity.class, 5000);
    }
}
