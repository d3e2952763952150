/*
 * Checks the pre/post comparison. A free user choosing it from the profile screen's add menu is
 * sent to the premium promotion. A premium user picks two timeline rows, opens the comparison, and
 * the FEV1 values, percent change, interpretation and PDF report are checked. PRE and POST are
 * fixed curves, and fev1() integrates their first 100 samples the way trial() does, so expected
 * values follow from the same samples the server stores.
 */
package se.calvenex.air.results;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Locale;

import se.calvenex.air.R;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity;
import stubs.app.AppDriver;
import stubs.backend.Premium;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre/post comparison from the timeline and its PDF report. */
public class PrePostTest extends ResultsTestBase {

    /**
     * POST has higher peak flow and volume than PRE, by enough that the comparison is expected to
     * read "Significant reversibility".
     */
    private static final FlowCurve PRE = FlowCurve.forcedExhale(5.0f, 2.8f);
    private static final FlowCurve POST = FlowCurve.forcedExhale(6.5f, 3.5f);

    /** The profile screen's menu button, then the pre/post item of the menu it opens. */
    private static void choosePrePost(Activity profile) {
        // The add button opens a DialogFragment tagged "custom"; the idles let it show and let the
        // tap on its pre/post item take effect.
        profile.findViewById(R.id.fab_add_test).performClick();
        AppDriver.idle(300);
        DialogFragment menu = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("custom");
        menu.getDialog().findViewById(R.id.fab_pre_post_test).performClick();
        AppDriver.idle(1000);
    }

    /**
     * Volume over the first 100 samples, the same cut trial() uses for fev1_actual.
     */
    private static double fev1(FlowCurve c) {
        double v = 0;
        for (int i = 0; i < 100; i++) v += c.get(i) * FlowCurve.SAMPLE_SECONDS;
        return v;
    }

    private static String twoDecimals(double v) {
        return String.format(Locale.getDefault(), "%.2f", v);
    }

    @Test
    public void comparesTheLowerRowAsPreWithTheUpperAsPostAndReportsThem() throws Exception {
        token = signIn(EMAIL);
        String profileId = createProfile();
        // Posted in this order, pre is older and sits in row 1, while post is the newest and sits
        // in row 0.
        String pre = postSession(profileId, "regular", trial(PRE, null), trial(PRE, null));
        String post = postSession(profileId, "regular", trial(POST, null), trial(POST, null));

        // A free user is sent to the premium promotion.
        choosePrePost(openProfile());
        assertEquals(PromotePremiumActivity.class, AppDriver.follow(5000).getClass());

        AppDriver.closeAll();
        Premium.grant(server, EMAIL);
        Activity profile = openProfile();
        choosePrePost(profile);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.timeline_compare_layout).getVisibility());
        // Row 1 is picked first and becomes Pre, then row 0 becomes Post, as both labels must
        // appear.
        clickRow(profile, 1);
        clickRow(profile, 0);
        assertTrue(AppDriver.visibleTexts(profile).containsAll(Arrays.asList("Post", "Pre")));
        profile.findViewById(R.id.timeline_compare_button).performClick();

        Activity compare = AppDriver.follow(5000);
        assertEquals(PrePostResultActivity.class, compare.getClass());
        assertTrue(waitUntil(() -> compare.findViewById(R.id.perform_compare_progress_layout).getVisibility() == View.GONE, 8000));
        assertEquals(twoDecimals(fev1(PRE)), text(compare, R.id.results_pre_post_table_fev1_pre));
        assertEquals(twoDecimals(fev1(POST)), text(compare, R.id.pre_post_table_fev1_post));
        // The expected change is truncated to an int, and the screen text is stripped to digits
        // and minus signs so units and symbols do not matter.
        assertEquals(String.valueOf((int) (100 * (fev1(POST) - fev1(PRE)) / fev1(PRE))),
                text(compare, R.id.results_pre_post_table_fev1_change).replaceAll("[^0-9-]", ""));
        assertEquals("Significant reversibility", text(compare, R.id.interpetation_value));

        shadowOf(compare).clickMenuItem(R.id.action_result_share);
        String report = generatePdf(AppDriver.follow(5000));
        // The report must give the "Pre session" heading, then the pre session id, then the "Post
        // session" heading, then the post session id.
        int preAt = report.indexOf("Session " + pre), postAt = report.indexOf("Session " + post);
        assertTrue(report, report.indexOf("Pre session") < preAt && preAt < report.indexOf("Post session"));
        assertTrue(report, report.indexOf("Post session") < postAt);
        assertTrue(report, report.contains("Significant reversibility"));
        // The post session's FEV1 as a percentage of the GLI value for the profile.
        double predicted = gli().getFEV1();
        // Locale.ROOT keeps a dot as decimal point, and %.0f rounds the percentage, unlike the
        // change above, which is truncated.
        assertTrue(report, report.substring(postAt).contains(String.format(Locale.ROOT,
                "FEV1 %.2f L (%.0f %%)", predicted, 100 * fev1(POST) / predicted)));
    }
}
