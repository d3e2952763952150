/*
 * Builds sessions on the stub backend in the shape the app stores them and drives the app to the
 * screens that show them. trial turns FlowCurve samples into a test's JSON with the derived
 * values, and postSession wraps trials with the profile's fixed data and reads back the new id.
 * openProfile launches the app and walks to the profile screen whose timeline clickRow taps, and
 * generatePdf checks the intent the PDF screen sends and returns the report's text. Waits poll
 * with AppDriver.idle in short steps until a wall-clock deadline.
 */
package se.calvenex.air.results;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import se.calvenex.air.AppTestBase;
import se.calvenex.air.R;
import se.calvenex.air.ui.advancedpdf.PdfActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Profiles and sessions made on the server, and the profile screen they are opened from. */
abstract class ResultsTestBase extends AppTestBase {

    /**
     * Used to sign in by the subclasses; createProfile always makes the same "Grace Hopper"
     * profile that openProfile looks for.
     */
    protected static final String EMAIL = "ada@example.com";
    protected String createProfile() throws Exception {
        return profileOnServer("Grace", "Hopper");
    }

    /** One stored test from a blow: the flow samples and what they give (FVC, FEV1 at 1 s, PEF). */
    protected static JsonObject trial(FlowCurve exhale, FlowCurve inhale) {
        JsonObject t = new JsonObject();
        JsonArray flow = new JsonArray();
        // Volume is the running sum of flow times sample length; fev1 keeps the volume after each
        // of the first 100 samples, so a curve shorter than 100 samples gets fev1 equal to its
        // whole volume.
        double volume = 0, fev1 = 0, pef = 0;
        for (int i = 0; i < exhale.size(); i++) {
            flow.add(exhale.get(i));
            volume += exhale.get(i) * FlowCurve.SAMPLE_SECONDS;
            if (i < 100) fev1 = volume;
            pef = Math.max(pef, exhale.get(i));
        }
        t.add("processed_array", flow);
        t.addProperty("duration", (float) exhale.durationSeconds());
        t.addProperty("fvc_actual", (float) volume);
        t.addProperty("fev1_actual", (float) fev1);
        t.addProperty("pef_actual", (float) pef);
        // The ratio divides by the total volume, so a curve with no flow gives NaN.
        t.addProperty("ratio_actual", (float) (fev1 / volume));
        // Inhale fields are added only when an inhale curve is given, as for full-loop trials;
        // with null they are left out.
        if (inhale != null) {
            JsonArray in = new JsonArray();
            double fivc = 0, pif = 0;
            for (int i = 0; i < inhale.size(); i++) {
                in.add(inhale.get(i));
                fivc += inhale.get(i) * FlowCurve.SAMPLE_SECONDS;
                pif = Math.max(pif, inhale.get(i));
            }
            t.add("processed_array_inhale", in);
            t.addProperty("duration_inhale", (float) inhale.durationSeconds());
            t.addProperty("fivc", (float) fivc);
            t.addProperty("pif", (float) pif);
        }
        return t;
    }

    /** Posts a session as the app saves one; returns its id. */
    protected String postSession(String profileId, String testType, JsonObject... trials) throws Exception {
        JsonObject s = new JsonObject();
        s.addProperty("profile", profileId);
        // Age and height come from gliProfile() and HEIGHT_CM; weight, sex and ethnicity are fixed
        // for every session.
        s.addProperty("age_at_time", gliProfile().getAge());
        s.addProperty("height_in_cm_at_time", HEIGHT_CM);
        s.addProperty("weight_in_kg_at_time", 60.0);
        s.addProperty("sex", "female");
        s.addProperty("ethnicity", "ethnicity_caucasian");
        s.addProperty("test_type", testType);
        JsonArray tests = new JsonArray();
        for (JsonObject t : trials) tests.add(t);
        s.add("tests", tests);
        call("POST", "spirometry_sessions/", s.toString(), token);
        // The list is newest first: the session just posted heads it.
        JsonObject list = json(call("GET", "spirometry_sessions/?profile_id=" + profileId, null, token));
        return list.getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Launches the app as the signed-in user and opens the profile from the profile list. */
    protected Activity openProfile() {
        // Follows each screen the launch leads to, waiting up to 6 s per step, until the profile
        // list; a null step fails the test.
        Activity screen = AppDriver.launch();
        while (!(screen instanceof ProfileListActivity)) {
            screen = AppDriver.follow(6000);
            assertNotNull("no profile list", screen);
        }
        // Waits for the profile made by createProfile and opens it by its first name.
        assertTrue(AppDriver.waitForText(screen, "Grace", 8000));
        clickText(screen, "Grace");
        Activity profile = AppDriver.follow(5000);
        assertEquals(ProfileActivity.class, profile.getClass());
        // The screen counts as loaded once "FEV1" shows; the screen's description is the failure
        // message.
        assertTrue(AppDriver.describe(profile), AppDriver.waitForText(profile, "FEV1", 8000));
        return profile;
    }

    /** Clicks the nearest clickable view around the first visible text that holds the words. */
    protected static void clickText(Activity activity, String words) {
        View view = find(activity.getWindow().getDecorView(), words);
        assertNotNull("no text " + words, view);
        // Climbs from the matched text to its first clickable ancestor, such as a row that wraps a
        // label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle(100);
    }

    /**
     * Depth-first search in child order that returns the first match; a view that is not shown is
     * skipped with its whole subtree.
     */
    private static View find(View view, String words) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the timeline row at the position (0 = newest). */
    protected static void clickRow(Activity profile, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so a row far down
        // must be in view; the click goes to the row's cv_background view.
        RecyclerView list = profile.findViewById(R.id.timeline_list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        row.itemView.findViewById(R.id.cv_background).performClick();
        AppDriver.idle(100);
    }

    /** Presses the positive button of the dialog on top. */
    protected static void confirmLatestDialog() {
        // Handles both the AndroidX and the platform AlertDialog; no idle follows, so callers wait
        // for the result themselves.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
    }

    /**
     * On the PDF screen: presses the button, waits for the viewer chooser the screen starts and
     * checks it offers the cached report through the app's FileProvider; returns the report text.
     */
    protected static String generatePdf(Activity pdf) throws Exception {
        assertEquals(PdfActivity.class, pdf.getClass());
        // Polls the application's started activities every 50 ms for up to 8 s;
        // getNextStartedActivity removes the intent it returns, so the first one found must be the
        // chooser.
        pdf.findViewById(R.id.continue_action_button).performClick();
        Intent chooser = null;
        long end = System.currentTimeMillis() + 8000;
        while (chooser == null && System.currentTimeMillis() < end) {
            AppDriver.idle(50);
            chooser = Shadows.shadowOf(AppDriver.context()).getNextStartedActivity();
        }
        assertNotNull("no viewer offered", chooser);
        assertEquals(chooser.toString(), Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        // A content URI under the app's provider authority shows that the report is offered
        // through a FileProvider rather than as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("se.calvenex.air.provider", uri.getAuthority());
        assertTrue(pdf.isFinishing());

        // The report is read back from report.pdf in the cache dir; the first four bytes must be
        // the PDF header before PDFBox parses it.
        File file = new File(AppDriver.context().getCacheDir(), "report.pdf");
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals("%PDF", new String(bytes, 0, 4, StandardCharsets.ISO_8859_1));
        try (PDDocument doc = PDDocument.load(bytes)) {
            return new PDFTextStripper().getText(doc);
        }
    }

    /** Idles until the condition holds or the time runs out; returns whether it holds. */
    protected static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is tested before any idling, so one already true returns at once; a false
        // result after the deadline returns false.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            AppDriver.idle(50);
        }
        return true;
    }

    protected static String text(Activity activity, int id) {
        // Reads the current text of a TextView found by id on the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Parses a response body that is a JSON object; array responses go through Gson directly, as
     * in profilesOnServer.
     */
    protected static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }
}
