/*
 * Hosts the online profile creation fragment. onCreate either builds a fresh fragment or recovers
 * the one that onSaveInstanceState stored under the shared tag, then adds it to the content
 * container. setupBus routes bus events to onEvent.
 */
package se.calvenex.air.ui.createprofile.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import se.calvenex.air.R;
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileActivity;

public class CreateOnlineProfileActivity extends BaseCreateProfileActivity {

    /**
     * Key used both to save and to restore the fragment; the two sides must use the same string or
     * restoration finds nothing.
     */
    private static final String ONLINE_PERSON_FRAGMENT_TAG = "fragment_create_online_profile";

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CreateOnlineProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a first launch, so a new fragment is created; otherwise the fragment
        // instance saved earlier is looked up by tag.
        if (savedInstanceState == null) {
            setCurrentFragment(CreateOnlineProfileFragment.Companion.newInstance());
        } else {
            setCurrentFragment(getSupportFragmentManager().getFragment(savedInstanceState,
                    ONLINE_PERSON_FRAGMENT_TAG));
        }

        // Runs after either branch, so whichever fragment became current is the one placed in the
        // container.
        addFragment(R.id.activity_create_profile_content, getCurrentFragment(), false);
    }

    @Override
    protected void setupBus() {
        // Subscribes this activity under the numeric key 2024 and forwards each received event to
        // onEvent.
        getRxBusBase()
                .subscribe(
                        2024,
                        this,
                        event -> onEvent(event));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current fragment under the same tag that onCreate reads back after
        // recreation.
        getSupportFragmentManager().putFragment(outState, ONLINE_PERSON_FRAGMENT_TAG,
                getCurrentFragment());
    }
}
