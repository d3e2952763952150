/*
 * Hosts the about screen. onCreate inflates the layout, binds the toolbar, subscribes to the bus
 * and then either adds a new AboutFragment or adds back the one restored from the bundle under
 * ABOUT_FRAGMENT_TAG. currentFragment follows whatever sits in the content container and is
 * written to the bundle in onSaveInstanceState. Navigation events from the bus go to the
 * navigator. Back and the toolbar up arrow close the activity once only one back stack entry
 * remains, and every finish plays a custom exit animation.
 */
package se.calvenex.air.ui.about;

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

import javax.inject.Inject;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;

/**
 * {@link AboutActivity} the host Activity to {@link AboutFragment}
 */
public class AboutActivity extends BaseActivity {

    /**
     * Key used both to save currentFragment into the instance-state bundle and to read it back in
     * onCreate, so the two calls must keep the same value.
     */
    private static final String ABOUT_FRAGMENT_TAG = "about_fragment_tag";

    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Updated by the back stack listener so that onSaveInstanceState stores the fragment actually
     * shown in the content container, not the first one added.
     */
    private Fragment currentFragment;

    @Inject RxBus rxBus;

    /**
     * Return an {@link Intent} that can be used to launch this {@link AboutActivity}.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void injectDependencies(final ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(se.calvenex.air.R.layout.activity_about);
        // Binding must happen before setupToolbar, which reads the toolbar field.
        ButterKnife.bind(this);

        setupToolbar();
        setupBus();

        // A null bundle means a fresh start, so a new fragment is created; on recreation the
        // fragment manager hands back the one stored under ABOUT_FRAGMENT_TAG, and it is added
        // again with the extra false argument.
        if (savedInstanceState == null) {
            currentFragment = AboutFragment.Companion.newInstance();
            addFragment(se.calvenex.air.R.id.activity_about_content, currentFragment);
        } else {
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, ABOUT_FRAGMENT_TAG);
            addFragment(se.calvenex.air.R.id.activity_about_content, currentFragment, false);
        }
        // Re-reads the container after every back stack change so currentFragment never points at
        // a fragment that has been popped.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                currentFragment = getSupportFragmentManager().findFragmentById(se.calvenex.air.R.id.activity_about_content)
        );
    }

    private void setupBus() {
        // Every event on this subscription is passed to onEvent, which acts only on
        // NavigationEvent instances.
        getRxBusBase().subscribe(2007, this, this::onEvent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to currentFragment under the same key that onCreate reads when the
        // activity is recreated.
        getSupportFragmentManager().putFragment(outState, ABOUT_FRAGMENT_TAG, currentFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onEvent(Object event) {
        // Events of any other type are ignored.
        if (event instanceof NavigationEvent) {
            getNavigator().navigate(this, false, (NavigationEvent) event);
        }
    }

    private void setupToolbar() {
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        // The title goes into the custom toolbar_title view, which is why the action bar's own
        // title is hidden below.
        titleView.setText(getResources().getString(se.calvenex.air.R.string.more_menu_about));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and title flags are set only when
        // an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar arrives here and is handled the same way as the
            // back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // With one back stack entry left, the activity finishes instead of popping it. With more
        // entries, the default behaviour pops the top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that these animations replace the default exit transition
        // on every finish, including the one from onBackPressed.
        overridePendingTransition(se.calvenex.air.R.anim.fade_and_zoom_in, se.calvenex.air.R.anim.slide_out_right);
    }
}
