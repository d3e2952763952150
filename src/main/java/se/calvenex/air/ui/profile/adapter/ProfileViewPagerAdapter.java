/*
 * Pager adapter for the profile screen with two fixed pages: timeline at position 0 and details at
 * position 1. Both fragments are created from the same Bundle, and titles[0] and titles[1] label
 * them.
 */
package se.calvenex.air.ui.profile.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import se.calvenex.air.ui.profile.details.ProfileDetailsFragment;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment;

public class ProfileViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * This count must match the cases in getItem and getPageTitle, and titles needs at least this
     * many entries.
     */
    private static final int FRAGMENT_COUNT = 2;
    private final Bundle data;
    private final String[] titles;

    public ProfileViewPagerAdapter(FragmentManager fm, Bundle data, String[] titles) {
        super(fm);

        this.data = data;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ProfileTimelineFragment.Companion.newInstance(data);
            case 1:
                return ProfileDetailsFragment.Companion.newInstance(data);
            default:
                // Positions other than 0 and 1 get null, and the pager asks only for positions
                // below getCount.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return titles[0];
            case 1:
                return titles[1];
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }
}
