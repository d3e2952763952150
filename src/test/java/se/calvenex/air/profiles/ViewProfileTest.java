/*
 * Exercises the profile screen against the stub backend: paging and refreshing of the timeline,
 * the details tab, and deleting the profile after confirmation. Sessions are posted straight to
 * the server with sessionOnServer. waitFor polls the timeline adapter until its loaded and total
 * counts both match, so each paging step is checked only after the app has caught up.
 */
package se.calvenex.air.profiles;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment;
import se.calvenex.air.ui.profile.timeline.adapter.ProfileTimelineAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A profile's timeline (paging, refresh) and details tab, and deleting the profile. */
public class ViewProfileTest extends ProfilesTestBase {

    /**
     * Posts a session with a single regular test straight to the server, so the timeline has
     * entries without driving a measurement.
     */
    private void sessionOnServer(String profileId) throws Exception {
        call("POST", "spirometry_sessions/", "{\"profile\":\"" + profileId + "\",\"test_type\":\"regular\",\"tests\":["
                + "{\"fvc_actual\":3.5,\"fev1_actual\":2.8,\"pef_actual\":7.0,\"duration\":3.0}]}", token);
    }

    /**
     * Polls for up to 8 s; loaded and total counts are asserted separately, so a page with the
     * right total but the wrong size still fails.
     */
    private void waitFor(ProfileTimelineAdapter adapter, int actual, int total) {
        long end = System.currentTimeMillis() + 8000;
        while ((adapter.getActualCount() != actual || adapter.getTotalCount() != total) && System.currentTimeMillis() < end) {
            screens.run(100);
        }
        assertEquals(actual, adapter.getActualCount());
        assertEquals(total, adapter.getTotalCount());
    }

    @Test
    public void timelinePagesAndRefreshesDetailsShowTheProfileAndDeleteRemovesIt() throws Exception {
        token = signIn(EMAIL);
        String id = profileOnServer("Grace", "Hopper");
        for (int i = 0; i < 51; i++) {
            sessionOnServer(id);
        }
        ProfileActivity profile = openProfile(id, "Grace Hopper");

        // Timeline: one page of 50, the rest when scrolled to the end, all again on refresh.
        RecyclerView timeline = profile.findViewById(R.id.timeline_list);
        ProfileTimelineAdapter adapter = (ProfileTimelineAdapter) timeline.getAdapter();
        // Fifty-one sessions give a first page of 50 loaded with a total of 51.
        waitFor(adapter, 50, 51);
        // Scrolling to position 49, the last loaded row, makes the adapter load the one remaining
        // session.
        timeline.scrollToPosition(49);
        waitFor(adapter, 51, 51);
        sessionOnServer(id);
        ProfileTimelineFragment fragment = null;
        // Keeps the last ProfileTimelineFragment found among the activity's fragments, so refresh
        // can be triggered on it directly.
        for (androidx.fragment.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileTimelineFragment) {
                fragment = (ProfileTimelineFragment) f;
            }
        }
        fragment.onRefresh();
        // After a 52nd session, refresh drops back to a single page: 50 loaded out of 52.
        waitFor(adapter, 50, 52);

        // Details tab.
        ((ViewPager) profile.findViewById(R.id.activity_person_view_container)).setCurrentItem(1, false);
        // Page 1 of the pager is the details tab; it is switched without animation and the app run
        // so its views fill in.
        screens.run(500);
        seeText("1980", 3000);
        seeText(string(R.string.female), 1000);

        // Delete, after confirming.
        shadowOf(profile).clickMenuItem(R.id.action_delete_person);
        seeText(string(R.string.delete_profile_text), 2000);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Deleting ends by finishing the screen, so the test polls isFinishing for up to 5 s and
        // then checks the server's list is empty.
        long end = System.currentTimeMillis() + 5000;
        while (!profile.isFinishing() && System.currentTimeMillis() < end) {
            screens.run(100);
        }
        assertTrue(profile.isFinishing());
        assertEquals(0, profilesOnServer().size());
    }
}
