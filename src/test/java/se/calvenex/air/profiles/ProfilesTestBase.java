package se.calvenex.air.profiles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import se.calvenex.air.AppTestBase;
import se.calvenex.air.MainApplication;
import se.calvenex.air.measurement.Screens;
import se.calvenex.air.ui.profile.ProfileActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertTrue;

/**
 * Base of the profile, settings and about tests: a signed-in user, profiles made on the server, and
 * the back stack of {@link Screens}.
 */
public abstract class ProfilesTestBase extends AppTestBase {

    protected static final String EMAIL = "ada@example.com";

    protected final Screens screens = new Screens();

    /** As when the process came up through the splash screen (else every screen restarts the app). */
    @Before
    public void startedThroughSplash() {
        ((MainApplication) AppDriver.context()).setKilledBySystem(false);
    }

    @After
    public void closeScreens() {
        screens.closeAll();
        AppDriver.idle(0);
    }

    protected JsonArray profilesOnServer() throws Exception {
        return new Gson().fromJson(call("GET", "profiles/", null, token), JsonArray.class);
    }

    protected JsonObject profileOnServer(String id) throws Exception {
        return new Gson().fromJson(call("GET", "profiles/" + id + "/", null, token), JsonObject.class);
    }

    /** Opens the profile screen as the profile list does. */
    protected ProfileActivity openProfile(String id, String name) {
        Bundle data = new Bundle();
        data.putString("extra_profile_oid", id);
        data.putString("extra_profile_name", name);
        ProfileActivity profile = (ProfileActivity) screens.open(
                new Intent(AppDriver.context(), ProfileActivity.class).putExtra("extra_data", data));
        screens.run(500);
        return profile;
    }

    /** Runs the app until the top screen or a dialog over it shows the text; fails if it does not. */
    protected void seeText(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            if (texts().stream().anyMatch(t -> t.contains(text))) {
                return;
            }
            screens.run(100);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("No \"" + text + "\" in " + texts());
    }

    /** The texts of the top screen and of the latest dialog over it. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>(AppDriver.visibleTexts(screens.current()));
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) {
            texts.addAll(AppDriver.visibleTexts(latest.getWindow().getDecorView()));
        }
        return texts;
    }


    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id + " on " + AppDriver.describe(activity), view != null);
        view.performClick();
        screens.run(200);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest dialog, as the user does. */
    protected void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        screens.run(300);
    }

    protected static String string(int id) {
        return AppDriver.context().getString(id);
    }

    protected static Intent intentOf(Class<? extends Activity> type) {
        return new Intent(AppDriver.context(), type);
    }
}
