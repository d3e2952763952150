package se.calvenex.air.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.profiles.ProfilesTestBase;
import se.calvenex.air.ui.about.AboutActivity;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** About shows the version, links, the logo by plan, and hides the URL editor behind 12 taps. */
public class AboutTest extends ProfilesTestBase {

    /**
     * Waits up to 5000 ms for the empty-list text before clicking the about menu item, so the
     * click only happens once the list screen shows its content. After AboutActivity appears, it
     * runs 500 ms more before handing the screen back.
     */
    private Activity openAbout() {
        Activity list = screens.open(intentOf(ProfileListActivity.class));
        seeText(string(R.string.no_profiles), 5000);
        shadowOf(list).clickMenuItem(R.id.action_about);
        Activity about = screens.waitFor(AboutActivity.class, 5000);
        screens.run(500);
        return about;
    }

    private int logo(Activity about) {
        // Robolectric records which resource a drawable was created from, so the logo is compared
        // by R.drawable id rather than by its pixels.
        return shadowOf(((ImageView) about.findViewById(R.id.air_logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void freeUserSeesVersionLinksAndReachesTheUrlEditorWithTwelveTaps() throws Exception {
        token = signIn(EMAIL);
        Activity about = openAbout();
        seeText(string(R.string.version) + " 4.0.0-rc4-149", 2000);
        assertEquals(R.drawable.ic_air_md, logo(about));

        about.findViewById(R.id.about_fragment_list_item_website).performClick();
        // peekNextStartedActivity reads the intent the click started without taking it off
        // Robolectric's queue of started activities.
        Intent web = shadowOf(AppDriver.context()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.examplebrand.example", web.getDataString());
        screens.run(200);

        // Eleven taps, then a 300 ms run and the check below, prove the editor is not yet open;
        // the single tap after that must open it, which pins the count at exactly twelve.
        for (int i = 0; i < 11; i++) {
            about.findViewById(R.id.air_logo).performClick();
        }
        screens.run(300);
        assertFalse(screens.current() instanceof BaseEditActivity);
        about.findViewById(R.id.air_logo).performClick();
        Activity editor = screens.waitFor(BaseEditActivity.class, 5000);
        screens.run(300);
        ((EditText) editor.findViewById(R.id.fragment_edit_url)).setText("http://127.0.0.1:1/");
        // Saving goes through the editor's menu item; the assertion then reads the app's own
        // preference file and expects the text typed above, unchanged, under the override key.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        screens.run(300);
        assertEquals("http://127.0.0.1:1/", AppDriver.context()
                .getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE).getString(AppDriver.OVERRIDE_URL, null));
    }

    @Test
    public void premiumUserSeesThePremiumLogo() throws Exception {
        token = signIn(EMAIL);
        stubs.backend.Premium.grant(server, EMAIL);
        assertEquals(R.drawable.air_md_premium, logo(openAbout()));
    }
}
