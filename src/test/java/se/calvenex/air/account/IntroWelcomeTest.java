/*
 * Walks the intro pager and the welcome screen. The intro is reached by a plain launch with no
 * signed-in user; each of the five titles must show on its page and get started only on the last.
 * The welcome test opens the screen directly and taps its three buttons in turn on the same
 * activity, following the screen each tap starts.
 */
package se.calvenex.air.account;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.createaccount.CreateAccountActivity;
import se.calvenex.air.ui.intro.IntroAtivity;
import se.calvenex.air.ui.login.LoginActivity;
import se.calvenex.air.ui.welcomepage.WelcomePageActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Intro pages and welcome. */
public class IntroWelcomeTest extends AccountTestBase {

    /**
     * Page order: index i must show TITLES[i].
     */
    private static final int[] TITLES = {R.string.introduction_title_01, R.string.introduction_title_02,
            R.string.introduction_title_03, R.string.introduction_title_04, R.string.introduction_title_05};

    @Test
    public void fivePagesThenGetStartedLeadsToWelcome() {
        AppDriver.launch();
        Activity intro = next(IntroAtivity.class, 10000);
        ViewPager pager = intro.findViewById(R.id.whatsNewViewPager);
        View getStarted = intro.findViewById(R.id.intro_get_started);

        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < TITLES.length; page++) {
            pager.setCurrentItem(page);
            AppDriver.idle(300);
            assertTrue(AppDriver.describe(intro), waitForText(intro, string(TITLES[page]), 1000));
            // Expected true only when page is 4, so on pages 0 to 3 the button must be hidden.
            assertEquals("get started shown on page " + page, page == 4, getStarted.isShown());
        }

        tap(intro, R.id.intro_get_started);
        next(WelcomePageActivity.class, 2000);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void welcomeOffersSignInCreateAccountAndIntro() {
        Activity welcome = open(WelcomePageActivity.Companion.getCallingIntent(AppDriver.context()));

        tap(welcome, R.id.action_button_sign_in);
        next(LoginActivity.class, 2000);
        tap(welcome, R.id.action_button_create_account);
        next(CreateAccountActivity.class, 2000);
        tap(welcome, R.id.action_button_intro);
        next(IntroAtivity.class, 2000);
        // Checked once after all three taps, so this shows that the welcome screen finished, not
        // which tap finished it.
        assertTrue(welcome.isFinishing());
    }
}
