/*
 * Runs the regular exhalation test end to end, once with an AirNext peripheral blowing three
 * trials and once with an AirSmart turbine blowing one. Each test signs in with a profile, selects
 * a device, grants permissions and sets the stub device to blow the same forced-exhale curve for
 * every test. It then opens the profile and starts the standard test from its menu, and
 * screens.waitFor follows the app from the perform screen to the results screen on its own.
 * Pressing back on the results and confirming "done" returns to the profile, and the sessions
 * stored on the server are counted.
 */
package se.calvenex.air.measurement;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import stubs.app.AppDriver;
import stubs.device.AirNextPeripheral;
import stubs.device.AirSmartTurbine;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The regular exhalation test, from the profile's test menu to the session on the server. */
public class RegularTestTest extends MeasurementTestBase {

    /**
     * Address the stub AirNext peripheral is switched on under, the same one useDevice selects.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:06";

    @Test
    public void airNextTrialsAreReviewedAndSaved() throws Exception {
        String profileId = signInWithProfile();
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        // Every test blows the same curve, so each trial the loop starts yields a result.
        AirNextPeripheral.switchOn(MAC).blowEachTest(FlowCurve.forcedExhale(7f, 3.6f));

        openProfile(profileId);
        pickFromTestMenu(R.id.fab_standard_test);
        MeasurementResultsRegularTestActivity results = null;
        // Each pass is one trial: the perform screen appears and the app moves to the results
        // screen once the curve is blown. After pass 2 the selector holds 2 entries and the done
        // action is still hidden.
        for (int trial = 1; trial <= 3; trial++) {
            screens.waitFor(MeasurementPerformRegularTestActivity.class, 3000);
            results = screens.waitFor(MeasurementResultsRegularTestActivity.class, 15000);
            // Runs the app 300 ms so the results screen fills its views before they are read.
            screens.run(300);
            RecyclerView trials = results.findViewById(R.id.measurement_results_regular_test_chart_selector);
            assertEquals(trial, trials.getAdapter().getItemCount());
            // Done shows only from the third trial on: false for trials 1 and 2, true for trial 3.
            assertEquals(trial >= 3, results.findViewById(R.id.measurement_results_regular_test_done_action).isShown());
            if (trial < 3) {
                // Next starts another trial, whose perform screen the next pass waits for.
                screens.click(R.id.measurement_results_regular_test_next_action);
            }
        }
        // After the loop, results is the results screen of the third trial.
        assertFalse(((TextView) results.findViewById(R.id.session_gradling_value)).getText().toString().isEmpty());
        // The shown FVC as a percentage of the GLI value for the profile (decimals cut off).
        assertEquals(100 * number(results, R.id.results_exhale_table_fvc_measured) / gli().getFVC(),
                number(results, R.id.results_exhale_table_fvc_predicted), 1.2);

        // A section opens on its title and stays open (the choice is a setting).
        assertFalse(results.findViewById(R.id.exhale_extended_data).isShown());
        // Clicking the title shows the extended data.
        screens.click(R.id.exhale_title_layout);
        assertTrue(results.findViewById(R.id.exhale_extended_data).isShown());

        // Deleting the selected trial leaves two, too few to be done without asking.
        screens.click(R.id.measurement_results_regular_test_delete_action);
        // The delete asks first; the trial goes only after the dialog's delete button.
        clickDialogButton(string(R.string.delete));
        RecyclerView trials = results.findViewById(R.id.measurement_results_regular_test_chart_selector);
        assertEquals(2, trials.getAdapter().getItemCount());
        assertFalse(results.findViewById(R.id.measurement_results_regular_test_done_action).isShown());

        // Back on the results asks whether the session is done; confirming saves it and returns to
        // the profile.
        results.onBackPressed();
        screens.run(300);
        clickDialogButton(string(R.string.done));
        screens.waitFor(ProfileActivity.class, 8000);
        // One session holding the two trials left after the delete.
        JsonArray sessions = sessionsOnServer(profileId);
        assertEquals(1, sessions.size());
        assertEquals(2, sessions.get(0).getAsJsonObject().getAsJsonArray("tests").size());
    }

    /**
     * Strips every character except digits and dots before parsing, so "4.12 L" gives 4.12 and "98
     * %" gives 98; text without digits makes parseDouble throw.
     */
    private static double number(MeasurementResultsRegularTestActivity results, int id) {
        return Double.parseDouble(((TextView) results.findViewById(id)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void airSmartTrialIsSaved() throws Exception {
        String profileId = signInWithProfile();
        useDevice(AIR_SMART, "");
        grantMeasurementPermissions();
        // The turbine is kept in the inherited field and plugged into the app's context.
        turbine = AirSmartTurbine.plugIn(AppDriver.context()).blowEachTest(FlowCurve.forcedExhale(7f, 3.6f));

        openProfile(profileId);
        // Counted before the test starts, so the last check compares against this baseline rather
        // than zero and tolerates converter threads that were already running.
        long converterThreads = converterThreads();
        pickFromTestMenu(R.id.fab_standard_test);
        screens.waitFor(MeasurementPerformRegularTestActivity.class, 3000);
        MeasurementResultsRegularTestActivity results = screens.waitFor(MeasurementResultsRegularTestActivity.class, 15000);
        screens.run(300);
        RecyclerView trials = results.findViewById(R.id.measurement_results_regular_test_chart_selector);
        // One blow gives a single trial.
        assertEquals(1, trials.getAdapter().getItemCount());
        assertFalse(((TextView) results.findViewById(R.id.session_gradling_value)).getText().toString().isEmpty());

        results.onBackPressed();
        screens.run(300);
        clickDialogButton(string(R.string.done));
        screens.waitFor(ProfileActivity.class, 8000);
        JsonArray sessions = sessionsOnServer(profileId);
        assertEquals(1, sessions.size());
        assertEquals(1, sessions.get(0).getAsJsonObject().getAsJsonArray("tests").size());
        // The measurement's converter ended its threads when the device shut down.
        screens.run(500);
        // After 500 ms the count is back to the baseline taken before the test started.
        assertEquals(converterThreads, converterThreads());
    }

    /** The live threads of AirSmart signal converters. */
    private static long converterThreads() {
        // Snapshot of the live threads; a thread counts only if it is still alive and has exactly
        // this name.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && "signal-storage-thread".equals(t.getName())).count();
    }
}
