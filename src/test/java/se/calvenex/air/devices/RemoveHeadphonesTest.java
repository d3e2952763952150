/*
 * Opens the remove-headphones screen directly, with a plugged-in turbine and all permissions
 * granted. It taps continue and checks that the turbine details replace the screen and complete
 * their check.
 */
package se.calvenex.air.devices;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.measurement.MeasurementTestBase;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity;
import se.calvenex.air.ui.removeheadphones.RemoveHeadphonesActivity;
import stubs.app.AppDriver;
import stubs.device.AirSmartTurbine;

import static org.junit.Assert.assertTrue;

/** The remove-headphones screen's continue leads to the AirSmart's device details. */
public class RemoveHeadphonesTest extends MeasurementTestBase {

    @Test
    public void continueOpensTheAirSmartDetails() throws Exception {
        signInWithProfile();
        useDevice(AIR_SMART, "");
        grantMeasurementPermissions();
        turbine = AirSmartTurbine.plugIn(AppDriver.context());

        RemoveHeadphonesActivity screen = (RemoveHeadphonesActivity) screens.open(intentOf(RemoveHeadphonesActivity.class));
        screens.click(R.id.continue_action_button);
        screens.waitFor(SmartDeviceDetailsActivity.class, 3000);
        // The remove-headphones screen must be finished, not left beneath the details.
        assertTrue(screen.isDestroyed());
        assertTrue(waitForText(string(R.string.ok), 8000));
    }
}
