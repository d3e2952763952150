/*
 * Checks the screens that show stored sessions: a regular result with its best trial, grade, error
 * per trial and delete, the shared PDF report for free and premium users, and a full-loop result
 * with its inhale table. Sessions are built from FlowCurve samples with trial() and postSession(),
 * and each screen is reached through openNewestSession, which opens the profile and then its
 * newest timeline row. Expected numbers come from integrating the same samples with fvc(), the
 * same sum trial() stores, so screen values can be compared at two decimals.
 */
package se.calvenex.air.results;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Locale;

import se.calvenex.air.R;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultActivity;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity;
import se.calvenex.air.util.ZScoreChart;
import stubs.app.AppDriver;
import stubs.backend.Premium;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Past result and PDF report of one session, opened from the profile's timeline. */
public class PastResultTest extends ResultsTestBase {

    /** A blow that stops at 1.5 s while air still flows: early termination. */
    private static FlowCurve stoppedEarly(float pef, float fvc) {
        // Keeps only the first 150 samples of a full blow, so the curve ends while flow is still
        // high and holds less volume than the fvc it was shaped with.
        FlowCurve full = FlowCurve.forcedExhale(pef, fvc);
        float[] f = new float[150];
        for (int i = 0; i < f.length; i++) f[i] = full.get(i);
        return FlowCurve.of(f);
    }

    /**
     * Opens the profile through the app, taps the newest timeline row and checks which result
     * screen class followed.
     */
    private Activity openNewestSession(Class<? extends Activity> screen) {
        Activity profile = openProfile();
        clickRow(profile, 0);
        Activity result = AppDriver.follow(5000);
        assertEquals(screen, result.getClass());
        return result;
    }

    /**
     * Sums flow times sample length over every sample, the same sum trial() stores as fvc_actual.
     */
    private static double fvc(FlowCurve c) {
        double v = 0;
        for (int i = 0; i < c.size(); i++) v += c.get(i) * FlowCurve.SAMPLE_SECONDS;
        return v;
    }

    @Test
    public void regularResultShowsBestTrialGradeAndErrorsThenDeletes() throws Exception {
        token = signIn(EMAIL);
        String profileId = createProfile();
        // Of the three trials, the middle one has the highest PEF and FVC and is expected as best;
        // the third is cut short and is expected to carry an error.
        FlowCurve best = FlowCurve.forcedExhale(7.2f, 3.65f);
        String sessionId = postSession(profileId, "regular",
                trial(FlowCurve.forcedExhale(7.0f, 3.60f), null), trial(best, null), trial(stoppedEarly(6.8f, 3.5f), null));

        Activity result = openNewestSession(SpirometryHistorySessionResultActivity.class);
        assertTrue(waitUntil(() -> result.findViewById(R.id.perform_calculating_layout).getVisibility() == View.GONE, 8000));
        assertEquals("Grace Hopper", text(result, R.id.history_session_toolbar_title));
        // Three trials in the selector, the best one shown; two acceptable trials within 150 mL.
        RecyclerView selector = result.findViewById(R.id.chart_selector);
        // The selector holds one entry per posted trial, including the one cut short.
        assertEquals(3, selector.getAdapter().getItemCount());
        assertTrue(result.findViewById(R.id.best_chart_button).isActivated());
        assertTrue(text(result, R.id.results_exhale_table_fvc_measured),
                text(result, R.id.results_exhale_table_fvc_measured).contains(String.format(Locale.getDefault(), "%.2f", fvc(best))));
        assertTrue(text(result, R.id.session_gradling_value).startsWith("B"));
        // Its FVC as a percentage of the GLI value for the profile (the screen cuts off the decimals).
        assertEquals(100 * fvc(best) / gli().getFVC(),
                Integer.parseInt(text(result, R.id.results_exhale_table_fvc_predicted).replace("%", "")), 1);
        // A free user does not get the premium table.
        assertEquals(View.GONE, result.findViewById(R.id.premium_data).getVisibility());
        // The z-score axis reaches past the LLN line at -1.64.
        assertTrue(((ZScoreChart) result.findViewById(R.id.zscore_chart)).getXAxis().getAxisMinimum() <= -1.64f);

        // The third trial shows its own error.
        selector.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selector_button).performClick();
        // Selecting the third trial must show its own error text within 3 s.
        assertTrue(waitUntil(() -> text(result, R.id.errors_value).contains("Early termination"), 3000));
        assertEquals(View.VISIBLE, result.findViewById(R.id.chart_error_container).getVisibility());

        // Delete: confirm, the server no longer holds the session and the screen closes.
        shadowOf(result).clickMenuItem(R.id.action_result_delete);
        // Idles so that the confirmation dialog is showing before its button is pressed.
        AppDriver.idle(100);
        confirmLatestDialog();
        assertTrue(waitUntil(result::isFinishing, 8000));
        // The test expects call to throw IllegalStateException with 404 in its message once the
        // session is deleted; returning normally fails.
        try {
            call("GET", "spirometry_sessions/" + sessionId + "/", null, token);
            fail("session still on the server");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("404"));
        }
    }

    @Test
    public void shareGivesFreeUserTheBasicReportAndPremiumUserTheFullOne() throws Exception {
        token = signIn(EMAIL);
        String sessionId = postSession(createProfile(), "regular",
                trial(FlowCurve.forcedExhale(7.0f, 3.60f), null), trial(FlowCurve.forcedExhale(7.2f, 3.65f), null));

        Activity result = openNewestSession(SpirometryHistorySessionResultActivity.class);
        assertTrue(waitUntil(() -> result.findViewById(R.id.perform_calculating_layout).getVisibility() == View.GONE, 8000));
        shadowOf(result).clickMenuItem(R.id.action_result_share);
        // The free user's report must name the session but must not carry the "(full)" title.
        String report = generatePdf(AppDriver.follow(5000));
        assertTrue(report, report.contains("Session " + sessionId));
        assertFalse(report, report.contains("(full)"));

        // All screens are closed so that the session is reopened from a fresh launch with premium
        // already granted on the server.
        AppDriver.closeAll();
        Premium.grant(server, EMAIL);
        Activity premium = openNewestSession(SpirometryHistorySessionResultActivity.class);
        // Waiting for the premium table confirms the screen sees the premium account before share
        // is used.
        assertTrue(waitUntil(() -> premium.findViewById(R.id.premium_data).getVisibility() == View.VISIBLE, 8000));
        shadowOf(premium).clickMenuItem(R.id.action_result_share);
        report = generatePdf(AppDriver.follow(5000));
        assertTrue(report, report.contains("Spirometry report (full)"));
        assertTrue(report, report.contains("Session " + sessionId));
    }

    @Test
    public void fullLoopResultShowsInhaleAndSharesTheFullReport() throws Exception {
        token = signIn(EMAIL);
        // The same curve serves as the inhale of both trials, so the measured FIVC equals its
        // integral whichever trial is shown.
        FlowCurve inhale = FlowCurve.forcedExhale(5.0f, 3.2f);
        String sessionId = postSession(createProfile(), "full_loop",
                trial(FlowCurve.forcedExhale(7.0f, 3.60f), inhale), trial(FlowCurve.forcedExhale(7.1f, 3.62f), inhale));
        // Premium is granted before the screen opens, since the share below must give the full
        // report.
        Premium.grant(server, EMAIL);

        Activity result = openNewestSession(SpirometryHistorySessionFullLoopResultActivity.class);
        assertTrue(waitUntil(() -> text(result, R.id.results_inhale_table_fivc_measured)
                .contains(String.format(Locale.getDefault(), "%.2f", fvc(inhale))), 8000));
        // The inhale table opens from its title, collapsed at first.
        assertEquals(View.GONE, result.findViewById(R.id.full_inhale_data).getVisibility());
        result.findViewById(R.id.inhale_title_layout).performClick();
        assertTrue(waitUntil(() -> result.findViewById(R.id.full_inhale_data).getVisibility() == View.VISIBLE, 3000));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.chart_selector)).getAdapter().getItemCount());

        shadowOf(result).clickMenuItem(R.id.action_result_share);
        String report = generatePdf(AppDriver.follow(5000));
        assertTrue(report, report.contains("Spirometry report (full)"));
        assertTrue(report, report.contains("Session " + sessionId));
    }
}
