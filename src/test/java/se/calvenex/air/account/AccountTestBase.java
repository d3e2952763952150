package se.calvenex.air.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import se.calvenex.air.AppTestBase;
import se.calvenex.air.MainApplication;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Account screens: opening a screen of a running app, typing, tapping and reading dialogs. */
public abstract class AccountTestBase extends AppTestBase {

    /** Creates an account on the server only; the app holds no token. */
    protected void register(String email) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", PASSWORD);
        user.addProperty("first_name", "Ada");
        user.addProperty("last_name", "Lovelace");
        call("POST", "auth/users/create/", user.toString(), null);
    }

    /** Opens the screen in an app that was started through its splash screen, as users reach it. */
    protected static Activity open(Intent intent) {
        ((MainApplication) AppDriver.context()).setKilledBySystem(false);
        Activity activity = AppDriver.start(intent);
        AppDriver.idle(300);
        return activity;
    }

    /** Follows the next screen the app starts and checks its type. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type, long ms) {
        Activity next = AppDriver.follow(ms);
        assertNotNull("no screen started", next);
        assertEquals(type, next.getClass());
        AppDriver.idle(300);
        return (T) next;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idle(100);
    }

    protected static String string(int id) {
        return AppDriver.context().getString(id);
    }

    /** The texts of the screen and of the dialog shown over it, if any. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>(AppDriver.visibleTexts(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(AppDriver.visibleTexts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    protected static boolean waitForText(Activity activity, String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            if (texts(activity).stream().anyMatch(t -> t.contains(text))) {
                return true;
            }
            AppDriver.idle(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Taps the button with the text on the dialog shown last. */
    protected static void tapDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        Button button = findButton(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        AppDriver.idle(200);
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && view.isShown() && text.equalsIgnoreCase(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
