package se.calvenex.air.measurement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.app.AppDriver;

import static org.robolectric.Shadows.shadowOf;

/**
 * The back stack as Android keeps it, for the measurement tests whose screens hand results to one
 * another: a started activity pauses the one under it; a finished one is destroyed, its result
 * goes to the activity that started it for a result, and that one resumes.
 */
public final class Screens {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** Intents the app started that no activity of the app takes (system screens, settings). */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the activity the intent names on top of the stack. */
    public Activity open(Intent intent) {
        return open(intent, -1);
    }

    private Activity open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            top().controller.pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(new Entry(controller, requestCode));
            controller.setup();
            if (!stack.isEmpty() && stack.size() > 1) {
                stack.get(stack.size() - 2).controller.stop();
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity on top, or null when the stack is empty. */
    public Activity current() {
        return stack.isEmpty() ? null : top().controller.get();
    }

    /**
     * Runs the app (main looper in step with real time) until the activity on top is of the type,
     * opening the activities the app starts and closing the ones it finishes; fails on timeout.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            step();
            Activity top = current();
            if (top != null && type.isInstance(top) && !top.isFinishing()) {
                return (T) top;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Waited for " + type.getSimpleName() + ", but: "
                        + (top == null ? "no screen" : AppDriver.describe(top)));
            }
            AppDriver.idle(50);
        }
    }

    /** Runs the app for the given time, following the screens it opens and closes. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
            AppDriver.idle(50);
        } while (System.currentTimeMillis() < end);
        step();
    }

    /** Opens what was started and closes what was finished, once. */
    public void step() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult started = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            if (started != null) {
                shadowOf(AppDriver.context()).getNextStartedActivity();
                if (started.intent.getComponent() != null) {
                    open(started.intent, started.requestCode);
                } else {
                    external.add(started.intent);
                }
                changed = true;
                continue;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                    break;
                }
            }
        }
    }

    private void close(int index) {
        Entry entry = stack.remove(index);
        Activity finished = entry.controller.get();
        boolean wasTop = index == stack.size();
        if (wasTop) {
            entry.controller.pause().stop();
        }
        entry.controller.destroy();
        if (wasTop && !stack.isEmpty()) {
            Entry caller = top();
            caller.controller.restart();
            if (entry.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(finished);
                shadowOf(caller.controller.get()).callOnActivityResult(entry.requestCode,
                        shadow.getResultCode(), shadow.getResultIntent());
            }
            caller.controller.resume();
        }
    }

    /** Closes every screen still open (teardown), top first. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            Entry entry = stack.remove(stack.size() - 1);
            try {
                entry.controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already torn down by the app
            }
        }
    }

    /** Clicks the view with the id on the activity on top, then lets the app react. */
    public void click(int id) {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("No view " + id + " on " + AppDriver.describe(current()));
        }
        view.performClick();
        AppDriver.idle(100);
    }
}
