package se.calvenex.air;

import android.app.Activity;

import org.junit.Test;

import se.calvenex.air.ui.intro.IntroAtivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;

/** The launcher intent lands a new user on the intro and a signed-in one on the profile list. */
public class AppStartTest extends AppTestBase {

    @Test
    public void newUserLandsOnIntro() {
        Activity screen = AppDriver.settle(AppDriver.launch(), 6000);
        assertEquals(IntroAtivity.class, screen.getClass());
    }

    @Test
    public void signedInUserLandsOnProfileList() throws Exception {
        signIn("ada@example.com");
        Activity screen = AppDriver.settle(AppDriver.launch(), 6000);
        assertEquals(ProfileListActivity.class, screen.getClass());
    }
}
