package se.calvenex.air.account;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.forceupgrade.ForceUpgradeActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Force upgrade: a newer app version on the server stops the app at the upgrade screen. */
public class ForceUpgradeTest extends AccountTestBase {

    @Test
    public void newerServerVersionOffersTheStorePage() throws Exception {
        server.stop();
        server = AppDriver.startBackend("4.0.1");
        AppDriver.launch();
        Activity upgrade = next(ForceUpgradeActivity.class, 8000);

        tap(upgrade, R.id.force_update_button);
        // The store intent names no component, so it is read as Android received it.
        Intent store = shadowOf(AppDriver.context()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=se.calvenex.air", store.getDataString());
    }
}
