/*
 * Starts the full-loop test from a profile's test menu, once as a free user and once as a premium
 * user. Premium is granted on the server before any screen opens. The premium run programs the
 * peripheral with an exhale-then-inhale curve and waits for the perform and results screens. It
 * then backs out, confirms with the done dialog and counts the sessions the server holds for the
 * profile.
 */
package se.calvenex.air.measurement;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import stubs.device.AirNextPeripheral;
import stubs.device.FlowCurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The full-loop test is premium: a free user is sent to the promotion; a premium user blows
 * out and in on the AirNext, sees the results and the session is saved on the server.
 */
public class FullLoopTestTest extends MeasurementTestBase {

    private static final String MAC = "AA:BB:CC:DD:EE:05";

    @Test
    public void freeUserIsSentToThePromotion() throws Exception {
        String profileId = signInWithProfile();
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        openProfile(profileId);
        // No premium was granted, so the full-loop item leads to the promotion screen.
        pickFromTestMenu(R.id.fab_full_loop_test);
        screens.waitFor(PromotePremiumActivity.class, 3000);
    }

    @Test
    public void premiumUserPerformsAndSavesAFullLoop() throws Exception {
        String profileId = signInWithProfile();
        stubs.backend.Premium.grant(server, EMAIL);
        useDevice(AIR_NEXT, MAC);
        grantMeasurementPermissions();
        // Every test the device runs blows this curve: a forced exhale followed by an inhale.
        AirNextPeripheral.switchOn(MAC).blowEachTest(FlowCurve.forcedExhale(7f, 3.6f).thenInhale(5f, 3.3f));

        openProfile(profileId);
        pickFromTestMenu(R.id.fab_full_loop_test);
        screens.waitFor(MeasurementPerformFullLoopTestActivity.class, 3000);
        screens.waitFor(MeasurementResultsFullLoopTestActivity.class, 15000);
        screens.run(500);
        // Back on the results opens a dialog whose done button ends the session before the profile
        // returns.
        screens.current().onBackPressed();
        screens.run(300);
        clickDialogButton(string(R.string.done));
        screens.waitFor(ProfileActivity.class, 8000);
        // Exactly one session on the server, so the run was saved once.
        assertEquals(1, sessionsOnServer(profileId).size());
    }
}
