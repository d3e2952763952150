/*
 * Hosts the sign-in screen by setting its layout, binding the toolbar, showing a login credentials
 * fragment and routing bus navigation events to the navigator. On a first start onCreate creates a
 * new fragment. After recreation it restores the fragment that onSaveInstanceState stored under
 * LOGIN_FRAGMENT_TAG, then adds it to the content container. The subscriptions for codes 2028 and
 * 2029 both land in onEvent, which treats only 2028 as a root replace. Back handling finishes the
 * activity with a fade when exactly one back-stack entry remains.
 */
package se.calvenex.air.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callefen.sdk.R;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.di.component.ApplicationComponent;

public class LoginActivity extends BaseActivity {

    /**
     * Key used both to save and to restore the current fragment in the instance-state bundle; the
     * two uses must agree.
     */
    private static final String LOGIN_FRAGMENT_TAG = "login_fragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Fragment currentFragment;

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Passes the activity to the application component so its injectable fields are filled.
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(se.calvenex.air.R.layout.activity_login);
        // Binding runs after setContentView so that the toolbar view already exists when it is
        // looked up.
        ButterKnife.bind(this);

        setupToolbar();
        setupBus();

        // A null bundle means a first start, so a new credentials fragment is created; otherwise
        // the saved fragment is reused.
        if (savedInstanceState == null) {
            currentFragment = LoginCredentialsFragment.Companion.newInstance();
        } else {
            // Restores the reference that onSaveInstanceState put under the same key.
            currentFragment = getSupportFragmentManager().getFragment(
                    savedInstanceState, LOGIN_FRAGMENT_TAG);
        }
        addFragment(se.calvenex.air.R.id.activity_login_content, currentFragment, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // putFragment expects currentFragment to be attached to this fragment manager, which
        // onCreate ensures by adding it.
        getSupportFragmentManager().putFragment(outState, LOGIN_FRAGMENT_TAG,
                currentFragment);
    }

    private void setupToolbar() {
        // Sets the title in a custom text view inside the toolbar; the action bar's built-in title
        // is switched off below so it is not shown as well.
        TextView title = toolbar.findViewById(se.calvenex.air.R.id.custom_toolbar_title);
        title.setText(getResources().getString(se.calvenex.air.R.string.sign_in));

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void setupBus() {
        // Both codes go to the same handler, and onEvent tells them apart by the event's
        // navigation code.
        getRxBusBase().subscribe(2028, this, this::onEvent);
        getRxBusBase().subscribe(2029, this, this::onEvent);
    }

    @Override
    protected void onEvent(Object event) {
        // Objects of any other type are ignored.
        if (event instanceof NavigationEvent) {
            NavigationEvent loginEvent = (NavigationEvent) event;
            // A navigation code of 2028 gives isRootReplace true; 2029, or any other code, gives
            // false.
            boolean isRootReplace = loginEvent.getNavigationCode() == 2028;
            getNavigator().navigate(this, isRootReplace, loginEvent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is handled like a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry the activity finishes with a fade instead of popping
        // it; with zero or more than one entry the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            overridePendingTransition(se.calvenex.air.R.anim.fade_in, se.calvenex.air.R.anim.fade_out);
        } else {
            super.onBackPressed();
        }
    }
}
