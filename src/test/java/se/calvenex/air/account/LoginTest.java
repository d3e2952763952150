/*
 * Tests the log-in screen against accounts made on the server with register, which leaves the app
 * without a token. The login helper opens the screen, fills both fields and taps the action
 * button, then returns the activity so each test can follow the next screen or read its errors.
 * Covered are a successful sign-in with the email remembered, a second sign-in after log-out,
 * client-side errors for bad input, and a server rejection shown to the user.
 */
package se.calvenex.air.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.login.LoginActivity;
import se.calvenex.air.ui.myaccount.MyAccountActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.welcomepage.WelcomePageActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in. */
public class LoginTest extends AccountTestBase {

    private static final String EMAIL = "ada@example.com";

    /**
     * Waits for no result; callers follow the next screen with their own timeout or poll for
     * texts.
     */
    private Activity login(String email, String password) {
        Activity login = open(LoginActivity.getCallingIntent(AppDriver.context()));
        type(login, R.id.fragment_login_email_edittext, email);
        type(login, R.id.fragment_login_password_edittext, password);
        tap(login, R.id.fragment_login_action_button);
        return login;
    }

    @Test
    public void signInOpensProfileListAndRemembersEmail() throws Exception {
        register(EMAIL);
        login(EMAIL, PASSWORD);
        next(ProfileListActivity.class, 8000);

        // Reopening the screen must prefill the email of the last successful sign-in.
        Activity again = open(LoginActivity.getCallingIntent(AppDriver.context()));
        assertEquals(EMAIL, ((EditText) again.findViewById(R.id.fragment_login_email_edittext)).getText().toString());
    }

    @Test
    public void aSecondSignInAfterLogOutOpensOneProfileList() throws Exception {
        register(EMAIL);
        register("grace@example.com");
        login(EMAIL, PASSWORD);
        shadowOf(next(ProfileListActivity.class, 8000)).clickMenuItem(R.id.action_my_account);
        shadowOf(next(MyAccountActivity.class, 3000)).clickMenuItem(R.id.action_logout);
        next(WelcomePageActivity.class, 5000);

        login("grace@example.com", PASSWORD);
        next(ProfileListActivity.class, 8000);
        // Exactly one profile list may start after the second sign-in; any further screen within 1
        // s fails the test.
        assertNull(AppDriver.waitForStartedActivity(1000));
    }

    @Test
    public void emptyPasswordAndBadEmailShowTheirErrors() {
        // "ada@example" has no dot after the @ and the password is empty, so both errors must
        // show; the email error reuses the empty-email text for a malformed address.
        Activity login = login("ada@example", "");

        TextView emailError = login.findViewById(R.id.login_email_error);
        TextView passwordError = login.findViewById(R.id.login_password_error);
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals(string(R.string.error_email_empty), emailError.getText().toString());
        assertEquals(View.VISIBLE, passwordError.getVisibility());
        assertEquals(string(R.string.password_empty), passwordError.getText().toString());
        assertNull(AppDriver.waitForStartedActivity(500));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        register(EMAIL);
        Activity login = login(EMAIL, "not-my-password");

        // The server's own error message is shown as it is, with a try-again button beside it.
        assertTrue(AppDriver.describe(login),
                waitForText(login, "Unable to log in with provided credentials.", 5000));
        assertTrue(texts(login).contains(string(R.string.try_again)));
        assertNull(AppDriver.waitForStartedActivity(300));
    }
}
