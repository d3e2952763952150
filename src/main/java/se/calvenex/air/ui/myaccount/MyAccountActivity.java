/*
 * Hosts the my-account screen as a single fragment under a toolbar. onCreate binds the views, sets
 * the toolbar title and up arrow, subscribes to the bus, and then either creates a new
 * MyAccountFragment or restores the one saved under MY_ACCOUNT_FRAGMENT_TAG before adding it.
 * Navigation events arriving on the bus are handed to the navigator. onSaveInstanceState stores
 * the current fragment so that a recreated activity can find it again. Closing the screen applies
 * a custom pair of transition animations.
 */
package se.calvenex.air.ui.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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

public class MyAccountActivity extends BaseActivity {
  /**
   * The same key is used to put the fragment in onSaveInstanceState and to get it back in
   * onCreate, so both places must stay in step.
   */
  private static final String MY_ACCOUNT_FRAGMENT_TAG = "my_account_fragment_tag";

  /**
   * Kept as a field so that onSaveInstanceState can store the exact fragment that onCreate added.
   */
  private Fragment currentFragment;

  @Inject
  RxBus rxBus;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, MyAccountActivity.class);
  }

  @Override
  protected void injectDependencies(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(se.calvenex.air.R.layout.activity_my_account);
    // Binding must run before setupToolbar, because the toolbar field stays null until the view
    // binding assigns it.
    ButterKnife.bind(this);

    setupToolbar();
    setupBus();

    // A null bundle means a fresh start, so a new fragment is made. Otherwise the fragment saved
    // in onSaveInstanceState is looked up by its tag.
    if (savedInstanceState == null) {
      currentFragment = MyAccountFragment.Companion.newInstance();
    } else {
      currentFragment =
          getSupportFragmentManager().getFragment(savedInstanceState, MY_ACCOUNT_FRAGMENT_TAG);
    }

    addFragment(se.calvenex.air.R.id.activity_my_account_content, currentFragment, false);
  }

  private void setupBus() {
    // Events delivered through this subscription reach onEvent; the id 2021 is passed as given.
    getRxBusBase().subscribe(2021, this, this::onEvent);
  }

  @Override
  protected void onEvent(final Object event) {
    // Only NavigationEvent is acted on; any other event type is ignored.
    if (event instanceof NavigationEvent) {
      getNavigator().navigate(this, false, ((NavigationEvent) event));
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, MY_ACCOUNT_FRAGMENT_TAG, currentFragment);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private void setupToolbar() {
    // The title text is written into the toolbar's own TextView. Because of that, the action bar's
    // built-in title is switched off below so that the text appears only once.
    final TextView title = toolbar.findViewById(R.id.tv_title);
    title.setText(getResources().getString(se.calvenex.air.R.string.more_menu_my_account));
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Makes the toolbar's up arrow behave exactly like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    // Analytics are sent only when a menu is actually supplied; the call then falls through to the
    // default handling either way.
    if (menu != null) {
      getSendAnalytics().sendEvent("account", "menu_button_pressed");
    }
    return super.onMenuOpened(featureId, menu);
  }

  @Override
  public void finish() {
    super.finish();
    // Called right after super.finish, so the given enter and exit animations apply to this close.
    overridePendingTransition(se.calvenex.air.R.anim.fade_and_zoom_in, se.calvenex.air.R.anim.slide_out_right);
  }
}
