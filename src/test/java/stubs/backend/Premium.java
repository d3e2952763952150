package stubs.backend;

import java.util.Locale;

/** Test code only: stands for a purchase, which the app cannot make; the stand-in itself only answers unpaid. */
public final class Premium {

    private Premium() {
    }

    /** Makes the account with the e-mail premium (is_airmd_premium true). */
    public static void grant(BackendServer server, String email) {
        synchronized (server.lock) {
            server.accounts.get(email.trim().toLowerCase(Locale.ROOT)).premium = true;
        }
    }
}
