package stubs.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The start command: starts the backend stand-in, points the app at it, boots MainApplication
 * and the launcher intent (SplashActivity) in Robolectric and prints the screen the user lands on.
 * Run: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.app.AppStart
 */
public final class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric, which only a JUnit runner can set up. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            BackendServer server = AppDriver.startBackend(BackendServer.DEFAULT_APP_VERSION);
            try {
                Activity screen = AppDriver.settle(AppDriver.launch(), 8000);
                System.out.println(AppDriver.describe(screen));
            } finally {
                server.stop();
            }
        }
    }
}
