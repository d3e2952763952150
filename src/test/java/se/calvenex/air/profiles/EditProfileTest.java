/*
 * Edits each field of a profile on the stub server from the profile's details tab and checks both
 * the shown text and the stored copy. A field is changed by one of three routes: a row opening a
 * separate edit screen that is saved from its menu, a row opening a picker dialog whose first
 * wheel is moved one step, or the birth date dialog. After each change, settle runs the app until
 * the update's progress dialog closes, so each server write finishes before the next change
 * starts. The profile field is set by the test before any helper reads it. Last, the server is
 * stopped and one more change must show the details tab's error view.
 */
package se.calvenex.air.profiles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import se.calvenex.air.R;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.info.InfoActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.widgets.textviews.TextViewProfileDetailListItem;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each field of a profile edited from its details tab, saved to the server and shown. */
public class EditProfileTest extends ProfilesTestBase {

    /**
     * The open profile screen, set by the test and used by openEditor and stepPicker.
     */
    private ProfileActivity profile;

    /**
     * Clicks the row on the profile screen, waits for the edit screen, then runs 300 ms so its
     * lists fill before they are read.
     */
    private Activity openEditor(int row) {
        click(profile, row);
        Activity edit = screens.waitFor(BaseEditActivity.class, 5000);
        screens.run(300);
        return edit;
    }

    private void save(Activity edit) {
        // Saving finishes the edit screen and the profile screen comes back to the top.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        screens.waitFor(ProfileActivity.class, 5000);
        settle();
    }

    /** Lets the update reach the server and come back (its progress dialog closes). */
    private void settle() {
        // Gives the app time to show the progress dialog before the loop checks for it.
        screens.run(200);
        long end = System.currentTimeMillis() + 5000;
        Dialog dialog;
        // Loops while the latest dialog is a progress dialog still showing, for at most 5 s;
        // reaching the limit does not fail the test, it just moves on.
        while ((dialog = ShadowDialog.getLatestDialog()) instanceof android.app.ProgressDialog && dialog.isShowing()
                && System.currentTimeMillis() < end) {
            screens.run(50);
        }
        // Lets the profile screen take in the server's reply.
        screens.run(100);
    }

    private void tick(Activity edit, int radio) {
        ((RadioButton) edit.findViewById(radio)).setChecked(true);
        save(edit);
    }

    /**
     * Uses the first id whose list exists and has an adapter; a missing view is skipped, and if no
     * list qualifies the test fails.
     */
    private void pickSecondRow(Activity edit, int... lists) {
        for (int id : lists) {
            RecyclerView list = edit.findViewById(id);
            if (list != null && list.getAdapter() != null) {
                // Position 1 is the second row; it must be laid out, which openEditor's wait
                // provides.
                list.findViewHolderForAdapterPosition(1).itemView.performClick();
                save(edit);
                return;
            }
        }
        throw new AssertionError("no list on " + AppDriver.describe(edit));
    }

    /**
     * Depth-first search that also tests the view itself, returning the first match in child
     * order, or null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the row's picker dialog (the weight and height rows answer touches only), moves its first wheel one step up and saves. */
    private void stepPicker(int row) {
        View view = profile.findViewById(row);
        if (view instanceof TextViewProfileDetailListItem) {
            long now = android.os.SystemClock.uptimeMillis();
            // A down and an up at the same point 50 ms apart make a tap.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        } else {
            view.performClick();
        }
        NumberPicker wheel = null;
        long end = System.currentTimeMillis() + 3000;
        // Polls for up to 3 s for a showing dialog that holds a NumberPicker.
        while (wheel == null && System.currentTimeMillis() < end) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            wheel = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), NumberPicker.class) : null;
            screens.run(100);
        }
        assertTrue("no picker opened", wheel != null);
        // One step up, so the height row shown as 165 cm becomes 166 cm.
        wheel.setValue(wheel.getValue() + 1);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        settle();
    }

    @Test
    public void everyFieldIsSavedToTheServerAndShown() throws Exception {
        // Metric units are set before signing in, so the rows read in cm and kg as the checks
        // expect.
        AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("application_file_cache_key_device_unit", "metric").commit();
        token = signIn(EMAIL);
        // Creates the profile on the server and returns its id, which opens the profile screen.
        String id = profileOnServer("Grace", "Hopper");
        profile = openProfile(id, "Grace Hopper");
        ((ViewPager) profile.findViewById(R.id.activity_person_view_container)).setCurrentItem(1, false);
        // The height text confirms the details tab has loaded.
        seeText("165 cm", 5000);

        Activity edit = openEditor(R.id.fragment_profile_details_list_item_layout_name);
        ((EditText) edit.findViewById(R.id.fragment_edit_first_name)).setText("ada");
        save(edit);
        seeText("Ada Hopper", 3000);

        // Option one is the one stored as male.
        tick(openEditor(R.id.fragment_profile_details_list_item_layout_gender), R.id.fragment_edit_person_radiobutton_option_one);
        seeText(string(R.string.male), 3000);

        edit = openEditor(R.id.fragment_profile_details_list_item_layout_ethnicity);
        // The info button opens another screen; finishing it returns to the same edit screen,
        // which is waited for again.
        edit.findViewById(R.id.iv_fragment_ethnicity_information).performClick();
        screens.waitFor(InfoActivity.class, 5000).finish();
        edit = screens.waitFor(BaseEditActivity.class, 5000);
        pickSecondRow(edit, R.id.fragment_edit_ethnicity_list);

        pickSecondRow(openEditor(R.id.fragment_profile_details_list_item_layout_diagnoses), R.id.fragment_edit_multiselection_list);
        pickSecondRow(openEditor(R.id.fragment_profile_details_list_item_layout_medications), R.id.fragment_edit_medications_list);
        pickSecondRow(openEditor(R.id.fragment_profile_details_list_item_layout_symptoms), R.id.fragment_edit_multiselection_list);
        // Option one for smoking is the one stored as a current smoker.
        tick(openEditor(R.id.fragment_profile_details_list_item_layout_smoker), R.id.fragment_edit_person_radiobutton_option_one);

        stepPicker(R.id.fragment_profile_details_list_item_layout_weight);
        click(profile, R.id.fragment_profile_details_list_item_layout_birthdate);
        // DatePicker months count from zero, so (1990, 0, 5) is stored as 1990-01-05.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class).updateDate(1990, 0, 5);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        settle();
        stepPicker(R.id.fragment_profile_details_list_item_layout_height);
        stepPicker(R.id.fragment_profile_details_list_item_layout_smoking_years);
        stepPicker(R.id.fragment_profile_details_list_item_layout_cigs_per_day);
        // Both picker steps are shown: height 165 to 166 cm and weight 61 kg.
        seeText("166 cm", 3000);
        seeText("61 kg", 1000);

        JsonObject saved = profileOnServer(id);
        assertEquals("Ada", saved.get("first_name").getAsString());
        assertEquals("male", saved.get("sex").getAsString());
        assertEquals("ethnicity_south_east_asian", saved.get("ethnicity").getAsString());
        assertEquals(1, saved.getAsJsonArray("diagnoses").size());
        assertEquals(1, saved.getAsJsonArray("medications").size());
        assertEquals(1, saved.getAsJsonArray("symptoms").size());
        assertEquals("current", saved.get("smoker_type").getAsString());
        assertEquals("1990-01-05", saved.get("date_of_birth").getAsString());
        assertEquals(61, saved.get("weight_in_kg").getAsDouble(), 0.01);
        assertEquals(166, saved.get("height_in_cm").getAsDouble(), 0.01);
        // Each picker step added one: 21 years smoked and 11 cigarettes per day.
        assertEquals(21, saved.get("years_smoked").getAsInt());
        assertEquals(11, saved.get("cigs_per_day").getAsInt());

        // A change the unreachable server does not save shows the details tab's error view.
        server.stop();
        // One more weight step, which cannot reach the stopped server.
        stepPicker(R.id.fragment_profile_details_list_item_layout_weight);
        // The error layout sits in the details list's parent, not inside the list itself.
        View details = (View) profile.findViewById(R.id.fragment_profile_details_list).getParent();
        assertEquals(View.VISIBLE, details.findViewById(R.id.error_layout).getVisibility());
    }
}
