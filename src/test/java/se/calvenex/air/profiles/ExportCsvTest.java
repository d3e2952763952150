/*
 * Drives the profile list's export menu item twice against the stub backend. As a free user it
 * leads to the premium promotion and no mail is sent. After premium is granted on the server and
 * the list is refreshed, the same item leads through the export screen to a success message and
 * exactly one mail with the CSV.
 */
package se.calvenex.air.profiles;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import se.calvenex.air.R;
import se.calvenex.air.ui.export.ExportActivity;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.profilelist.ProfileListFragment;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CSV export is premium; a free user gets the promotion, a premium one gets the CSV mailed. */
public class ExportCsvTest extends ProfilesTestBase {

    @Test
    public void freeUserIsPromotedPremiumUserGetsTheCsv() throws Exception {
        token = signIn(EMAIL);
        profileOnServer("Grace", "Hopper");
        ProfileListActivity list = (ProfileListActivity) screens.open(intentOf(ProfileListActivity.class));
        seeText("Grace Hopper", 5000);

        shadowOf(list).clickMenuItem(R.id.action_export);
        screens.waitFor(PromotePremiumActivity.class, 5000).finish();
        screens.waitFor(ProfileListActivity.class, 5000);
        // Finishing the promotion returns to the list, and the empty outbox shows that the free
        // path mailed nothing.
        assertTrue(server.outbox().isEmpty());

        // The grant happens on the server only, so the list is refreshed and the app run for 1.5 s
        // before the export item is tried again.
        stubs.backend.Premium.grant(server, EMAIL);
        ((ProfileListFragment) list.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        screens.run(1500);
        shadowOf(list).clickMenuItem(R.id.action_export);
        Activity export = screens.waitFor(ExportActivity.class, 5000);
        click(export, R.id.continue_action_button);
        seeText(string(R.string.success), 5000);

        List<BackendServer.OutboxMessage> mails = server.outbox();
        assertEquals(1, mails.size());
        assertEquals(EMAIL, mails.get(0).to());
        // The attachment is looked up by its file name; the profile made above must appear in it
        // as first and last name joined by a comma.
        assertTrue(mails.get(0).attachments().get("profiles.csv").contains("Grace,Hopper"));
    }
}
