/*
 * Tests the my-account screen of a signed-in user. openMyAccount creates the account, stores its
 * token in the app and in the token field, launches, and opens my account from the profile list
 * menu, waiting for the name and email; every test starts there. me reads the account back from
 * the server with that token, so the tests check what the screen shows and what the server stored,
 * for a name edit, a password reset mail, the share page and log-out.
 */
package se.calvenex.air.account;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.myaccount.MyAccountActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.shareprofile.ShareProfileActivity;
import se.calvenex.air.ui.welcomepage.WelcomePageActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** My account. */
public class MyAccountTest extends AccountTestBase {

    private static final String EMAIL = "ada@example.com";

    private Activity openMyAccount() throws Exception {
        // Assigning token is needed: me() sends it on every server read.
        token = signIn(EMAIL);
        AppDriver.launch();
        Activity list = next(ProfileListActivity.class, 8000);
        shadowOf(list).clickMenuItem(R.id.action_my_account);
        Activity account = next(MyAccountActivity.class, 3000);
        assertTrue(AppDriver.describe(account), waitForText(account, "Ada Lovelace", 5000));
        assertTrue(texts(account).contains(EMAIL));
        return account;
    }

    private JsonObject me() throws Exception {
        return new Gson().fromJson(call("GET", "auth/me/", null, token), JsonObject.class);
    }

    @Test
    public void changeNameIsSavedAndShown() throws Exception {
        Activity account = openMyAccount();
        tap(account, R.id.my_account_full_name_layout);
        Activity edit = next(BaseEditActivity.class, 2000);
        EditText first = edit.findViewById(R.id.fragment_edit_first_name);
        assertTrue(AppDriver.describe(edit), waitForText(edit, "Ada", 3000));

        // The leading space and lower-case g must be stored as "Grace", so the name is trimmed and
        // capitalised somewhere between the field and the server.
        first.setText(" grace");
        ((EditText) edit.findViewById(R.id.fragment_edit_last_name)).setText("Hopper");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Polls up to 5 s for the edit screen to finish before reading the server; if it stays
        // open, the failure message describes it.
        long end = System.currentTimeMillis() + 5000;
        while (!edit.isFinishing() && System.currentTimeMillis() < end) {
            AppDriver.idle(100);
        }
        assertTrue("edit screen still open: " + AppDriver.describe(edit), edit.isFinishing());

        JsonObject me = me();
        assertEquals("Grace", me.get("first_name").getAsString());
        assertEquals("Hopper", me.get("last_name").getAsString());
        // The account screen must show the new name without being reopened.
        assertTrue(AppDriver.describe(account), waitForText(account, "Grace Hopper", 3000));
    }

    @Test
    public void resetPasswordMailsTheUser() throws Exception {
        Activity account = openMyAccount();
        tap(account, R.id.my_account_password_layout);
        // The password row asks for confirmation first; the reset is requested through the
        // dialog's continue button.
        tapDialogButton(string(R.string.continue1));

        assertTrue(AppDriver.describe(account),
                waitForText(account, string(R.string.check_your_email_and_reset_your_password), 5000));
        assertEquals(1, server.outbox().size());
        assertEquals(EMAIL, server.outbox().get(0).to());
    }

    @Test
    public void shareProfileOpensThePortalPage() throws Exception {
        Activity account = openMyAccount();
        tap(account, R.id.my_account_profile_share_layout);
        Activity share = next(ShareProfileActivity.class, 2000);

        WebView web = share.findViewById(R.id.web_view);
        assertEquals("https://portal.example/mobile/share_code", shadowOf(web).getLastLoadedUrl());
        // The share screen loads the portal's share_code address in a web view and must stay open.
        assertTrue(!share.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndShowsWelcome() throws Exception {
        Activity account = openMyAccount();
        shadowOf(account).clickMenuItem(R.id.action_logout);
        next(WelcomePageActivity.class, 5000);

        // Log-out must clear the stored token to "" and also end it on the server: reusing it must
        // give a 401, read from call's exception message.
        assertEquals("", AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE)
                .getString("application_file_key_auth_token", ""));
        try {
            me();
            fail("the server still takes the token");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("401"));
        }
    }
}
