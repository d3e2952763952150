package stubs.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Host-side driver for running the app inside Robolectric: points the app's base-URL setting at
 * the backend stand-in, starts activities from intents and follows the activities the app itself
 * starts, the way Android's activity manager would. Used by the start command and by the tests.
 */
public final class AppDriver {

    /** The app's own preference file and key for the API base URL override. */
    public static final String PREFERENCES = "application_file_key_preferences";
    public static final String OVERRIDE_URL = "application_file_cache_key_override_url";

    private AppDriver() {
    }

    /** Starts the backend stand-in on a free loopback port and points the app's setting at it. */
    public static BackendServer startBackend(String appVersion) throws Exception {
        RUNNING.clear(); // a new test: the activities of the last one went with its application
        SERVICES.clear();
        BackendServer server = new BackendServer(appVersion).start(0);
        context().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(OVERRIDE_URL, server.baseUrl()).commit();
        return server;
    }

    public static Application context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                closeAll(); // the activities below it leave with the old task
            }
            RUNNING.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Activities started here and not yet closed. */
    private static final List<ActivityController<? extends Activity>> RUNNING = new ArrayList<>();

    /**
     * Pauses, stops and destroys every activity started so far, newest first, as when the app's
     * task is closed; a later launch then starts afresh.
     */
    public static void closeAll() {
        for (int i = RUNNING.size() - 1; i >= 0; i--) {
            RUNNING.get(i).pause().stop().destroy();
        }
        RUNNING.clear();
        idle(50);
    }

    /** The launcher intent of the app, as the home screen sends it. */
    public static Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    /**
     * Lets the app run (main looper and real time, since network calls run on worker threads) until
     * it starts another activity, which is then created and returned; null if none starts in time.
     */
    public static Activity follow(long timeoutMs) {
        Intent next = waitForStartedActivity(timeoutMs);
        return next == null ? null : start(next);
    }

    /** Follows every activity the app starts until it settles; returns the last one. */
    public static Activity settle(Activity current, long timeoutMs) {
        Activity next;
        while ((next = follow(timeoutMs)) != null) {
            current = next;
        }
        return current;
    }

    public static Intent waitForStartedActivity(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            Intent next = Shadows.shadowOf(context()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            idle(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Runs the main looper for the given time, in step with the real clock. The clock waits first,
     * so a delayed task never runs before its delay has passed in real time (the SDK's timers
     * check System.currentTimeMillis()). Then the services that have stopped themselves and the
     * activities that have finished are destroyed.
     */
    public static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        startServices();
        for (int i = SERVICES.size() - 1; i >= 0; i--) {
            if (Shadows.shadowOf(SERVICES.get(i).get()).isStoppedBySelf()) {
                SERVICES.remove(i).destroy();
            }
        }
        for (int i = RUNNING.size() - 1; i >= 0; i--) {
            if (RUNNING.get(i).get().isFinishing()) {
                RUNNING.remove(i).pause().stop().destroy();
            }
        }
    }

    /**
     * Starts the services the app has asked for since the last look, as Android would: each is
     * created and handed its intent. An IntentService then does its work on its own thread while
     * the main looper runs on. A service that has stopped itself is destroyed at the next idle.
     */
    @SuppressWarnings("unchecked")
    private static void startServices() {
        Intent intent;
        while ((intent = Shadows.shadowOf(context()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>)
                        Class.forName(intent.getComponent().getClassName());
                SERVICES.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Services started here and not yet destroyed. */
    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    /** Idles until the activity shows the text, or the time runs out; returns whether it does. */
    public static boolean waitForText(Activity activity, String text, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            if (visibleTexts(activity).stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
            idle(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The texts a user sees on the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees under the view (a window's decor view: an activity's or a dialog's). */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** One line for the activity, then its visible texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: ").append(activity.getClass().getName());
        for (String text : visibleTexts(activity)) {
            out.append("\n  ").append(text);
        }
        return out.toString();
    }
}
