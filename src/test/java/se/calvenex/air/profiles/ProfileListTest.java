/*
 * Drives the profile list screen on the stub backend. It checks the order under letter headers,
 * pull-to-refresh, opening a row, the empty and error views, each menu target, and when the add
 * button stops opening profile creation for a free user. rows() reads the visible texts of the top
 * screen and keeps those that appear in NAMES, so headers and names both count. waitForRows
 * instead polls the adapter's item count, which also includes headers, and suits lists whose texts
 * are not in NAMES.
 */
package se.calvenex.air.profiles;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import se.calvenex.air.R;
import se.calvenex.air.ui.about.AboutActivity;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileActivity;
import se.calvenex.air.ui.myaccount.MyAccountActivity;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.profilelist.ProfileListFragment;
import se.calvenex.air.ui.settings.SettingsActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile list, its empty and error views, its menu and the free profile limit. */
public class ProfileListTest extends ProfilesTestBase {

    /**
     * Every header and full name the first test can show; rows() drops any other text on screen
     * and keeps these in the order visibleTexts returns them.
     */
    private static final List<String> NAMES = Arrays.asList("A", "alf Ny", "Anna Ek", "B", "Bo Berg", "Cid Moe");

    /**
     * Filtering against NAMES means toolbar and menu texts never reach the compared list.
     */
    private List<String> rows() {
        return AppDriver.visibleTexts(screens.current()).stream().filter(NAMES::contains).collect(Collectors.toList());
    }

    /** Waits until the list holds the number of rows (headers and profiles). */
    private void waitForRows(int count) {
        androidx.recyclerview.widget.RecyclerView list = screens.current().findViewById(R.id.fragment_persons_list);
        // Polls in 100 ms steps for up to 5 s of wall time; the assertion after the loop reports
        // the actual count if it never matched.
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() != count && System.currentTimeMillis() < end) {
            screens.run(100);
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void listsProfilesUnderLetterHeadersRefreshesAndOpensOne() throws Exception {
        token = signIn(EMAIL);
        profileOnServer("Bo", "Berg");
        profileOnServer("Anna", "Ek");
        profileOnServer("alf", "Ny");
        screens.open(intentOf(ProfileListActivity.class));
        seeText("Bo Berg", 5000);
        // Lower-case "alf Ny" must sit under header A before "Anna Ek", so both grouping and
        // sorting are expected to ignore case.
        assertEquals(Arrays.asList("A", "alf Ny", "Anna Ek", "B", "Bo Berg"), rows());

        // Pull to refresh shows what the server holds now.
        profileOnServer("Cid", "Moe");
        // The list fragment is taken as the first fragment of the activity, and refresh is
        // triggered on it directly rather than by a swipe.
        ProfileListFragment fragment = (ProfileListFragment) ((ProfileListActivity) screens.current())
                .getSupportFragmentManager().getFragments().get(0);
        fragment.onRefresh();
        seeText("Cid Moe", 5000);

        // Tapping a row opens that profile.
        androidx.recyclerview.widget.RecyclerView list = screens.current().findViewById(R.id.fragment_persons_list);
        // Position 4 is "Bo Berg": the rows run A, alf Ny, Anna Ek, B, Bo Berg, and the new C
        // header and Cid Moe come after it.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        ProfileActivity profile = screens.waitFor(ProfileActivity.class, 5000);
        assertTrue(AppDriver.visibleTexts(profile).contains("Bo Berg"));
    }

    @Test
    public void showsEmptyViewThenErrorViewWhenServerIsGone() throws Exception {
        token = signIn(EMAIL);
        ProfileListActivity activity = (ProfileListActivity) screens.open(intentOf(ProfileListActivity.class));
        seeText(string(R.string.no_profiles), 5000);

        // With the stub server stopped the next refresh fails, and the error text must replace the
        // empty-list text rather than appear beside it.
        server.stop();
        ((ProfileListFragment) activity.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        seeText(string(R.string.error_general_description2), 5000);
        assertTrue(!texts().contains(string(R.string.no_profiles)));
    }

    @Test
    public void menuOpensAccountSettingsAboutAndWebLinks() throws Exception {
        token = signIn(EMAIL);
        Activity list = screens.open(intentOf(ProfileListActivity.class));
        seeText(string(R.string.no_profiles), 5000);
        // Each entry pairs a menu item id with the screen it must open; that screen is finished
        // and the list awaited, so every item is clicked from the list again.
        Object[][] items = {
                {R.id.action_my_account, MyAccountActivity.class},
                {R.id.action_appsettings, SettingsActivity.class},
                {R.id.action_about, AboutActivity.class}};
        for (Object[] item : items) {
            shadowOf(list).clickMenuItem((Integer) item[0]);
            @SuppressWarnings("unchecked")
            Activity opened = screens.waitFor((Class<? extends Activity>) item[1], 5000);
            opened.finish();
            screens.waitFor(ProfileListActivity.class, 5000);
        }

        shadowOf(list).clickMenuItem(R.id.action_contact_us);
        // The contact item starts an external view intent, which is read from the application
        // shadow without removing it.
        Intent web = shadowOf(AppDriver.context()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.vendor.example/contact-us", web.getDataString());
    }

    @Test
    public void freeUserPastTheLimitIsSentToPromotionNotToCreateProfile() throws Exception {
        token = signIn(EMAIL);
        // Nine profiles give ten rows: one N header over "Namea Last" to "Namei Last".
        for (int i = 0; i < 9; i++) {
            profileOnServer("Name" + (char) ('a' + i), "Last");
        }
        Activity list = screens.open(intentOf(ProfileListActivity.class));
        waitForRows(10);
        // With nine profiles the add button still opens profile creation, which is closed again at
        // once.
        click(list, R.id.fab);
        screens.waitFor(CreateOnlineProfileActivity.class, 5000).finish();
        screens.waitFor(ProfileListActivity.class, 5000);

        // A tenth profile makes eleven rows, and the same button must now open the premium
        // promotion instead, so a free user with ten profiles is blocked.
        profileOnServer("Namej", "Last");
        ((ProfileListFragment) ((ProfileListActivity) list).getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitForRows(11);
        click(list, R.id.fab);
        screens.waitFor(PromotePremiumActivity.class, 5000);
    }
}
