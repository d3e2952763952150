/*
 * Covers the forgot-password flow from two entries: through the login screen, which carries the
 * typed email over, and opened directly with an empty Bundle. The first test registers the account
 * on the server so the reset has a user to mail, then expects exactly one outbox message to that
 * address and the screen to close after the dialog. The second expects the empty-email error and
 * an empty outbox.
 */
package se.calvenex.air.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordActivity;
import se.calvenex.air.ui.login.LoginActivity;
import stubs.app.AppDriver;
import stubs.backend.BackendServer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forgot password. */
public class ForgotPasswordTest extends AccountTestBase {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void resetRequestFromLoginReachesServer() throws Exception {
        register(EMAIL);
        Activity login = open(LoginActivity.getCallingIntent(AppDriver.context()));
        type(login, R.id.fragment_login_email_edittext, EMAIL);
        tap(login, R.id.fragment_login_forgot_button);
        Activity forgot = next(ForgotPasswordActivity.class, 2000);
        // The email typed on the login screen arrives prefilled here.
        assertEquals(EMAIL, ((EditText) forgot.findViewById(R.id.activity_forgotpassword_email)).getText().toString());

        tap(forgot, R.id.activity_forgotpassword_action_button);
        assertTrue(AppDriver.describe(forgot),
                waitForText(forgot, string(R.string.check_your_email_and_reset_your_password), 5000));
        List<BackendServer.OutboxMessage> mails = server.outbox();
        assertEquals(1, mails.size());
        assertEquals(EMAIL, mails.get(0).to());

        // Dismissing the confirmation dialog must finish the forgot-password screen.
        tapDialogButton(string(R.string.got_it));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void emptyEmailShowsErrorAndSendsNothing() {
        Activity forgot = open(ForgotPasswordActivity.getCallingIntent(AppDriver.context(), new Bundle()));
        tap(forgot, R.id.activity_forgotpassword_action_button);
        // Gives any request time to reach the outbox before it is checked for emptiness.
        AppDriver.idle(500);

        TextView error = forgot.findViewById(R.id.reset_email_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(string(R.string.error_email_empty), error.getText().toString());
        assertTrue(server.outbox().isEmpty());
    }
}
