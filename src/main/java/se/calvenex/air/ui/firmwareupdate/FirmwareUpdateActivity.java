/*
 * Hosts the firmware-update flow on one screen and swaps fragments in a single container as bus
 * events arrive, reporting the outcome to the caller through a result code. onCreate binds views
 * before setupToolbar reads the toolbar, registers the bus handlers, and starts on the
 * update-needed fragment. Later events replace it with the instructions, completion or failure
 * fragment. currentFragment tracks the fragment last placed, so onSaveInstanceState can store it
 * and onCreate can restore it after recreation. The shared action-bar reference ab drives the show
 * and hide helpers, which do nothing while it is null.
 */
package se.calvenex.air.ui.firmwareupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callefen.sdk.R;

import javax.inject.Inject;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.di.component.ApplicationComponent;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment;
import se.calvenex.air.ui.firmwareupdate.updatecompleted.FirmwareUpdateCompletedFragment;
import se.calvenex.air.ui.firmwareupdate.updatefailed.FirmwareUpdateFailedFragment;
import se.calvenex.air.ui.firmwareupdate.updateneeded.FirmwareUpdateNeededFragment;

public class FirmwareUpdateActivity extends BaseActivity {

  /**
   * Result codes passed to setResult, so the caller that started this screen can tell failure,
   * success and a user exit apart.
   */
  public static final int RESULT_FIRMWARE_UPDATE_FAIL = 2;
  public static final int RESULT_FIRMWARE_UPDATE_SUCCESS = 1;
  public static final int RESULT_BACK_PRESSED = 3;

  /**
   * Request code callers can pass to startForResult; the method itself uses whatever code it is
   * given.
   */
  public static final int FIRMWARE_UPDATE_REQUEST_CODE = 4;
  private static final String FIRMWARE_UPDATE_FRAGMENT_TAG = "firmware_update_fragment_tag";

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, FirmwareUpdateActivity.class);
  }

  /**
   * Starts the screen so that the result set here is delivered back to activity under requestCode,
   * and replaces the default transition with fades.
   */
  public static void startForResult(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, FirmwareUpdateActivity.class);
    activity.startActivityForResult(intent, requestCode);
    activity.overridePendingTransition(se.calvenex.air.R.anim.fade_in, se.calvenex.air.R.anim.fade_out);
  }

  @Inject
  RxBus rxBus;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private ActionBar ab;
  private Fragment currentFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(se.calvenex.air.R.layout.activity_firmware_update);
    // Keeps the display from turning off while the update screen is in front.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Must run before setupToolbar, which reads the bound toolbar field.
    ButterKnife.bind(this);
    setupBus();
    setupToolbar();

    // On first launch the update-needed fragment is placed with a back-stack entry; on recreation
    // the saved fragment is reattached without a new entry.
    if (savedInstanceState == null) {
      currentFragment = FirmwareUpdateNeededFragment.newInstance();
      addFragment(se.calvenex.air.R.id.activity_firmware_update_content, currentFragment);
    } else {
      currentFragment =
          this.getSupportFragmentManager().getFragment(savedInstanceState, FIRMWARE_UPDATE_FRAGMENT_TAG);
      addFragment(se.calvenex.air.R.id.activity_firmware_update_content, currentFragment, false);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, FIRMWARE_UPDATE_FRAGMENT_TAG, currentFragment);
  }

  @Override
  public void onBackPressed() {
    // Back always finishes with this code instead of popping fragments. A success or failure
    // result set earlier is overwritten if the user leaves this way or through the close icon.
    setResult(RESULT_BACK_PRESSED);
    finish();
  }

  private void setupToolbar() {
    // The visible header is a custom label inside the toolbar, which is why showBackButton turns
    // off the action bar's own title.
    TextView toolbarText = toolbar.findViewById(R.id.toolbarLabel);
    toolbarText.setText(getResources().getString(se.calvenex.air.R.string.force_upgrade_header));
    setSupportActionBar(toolbar);
    // ab is captured only here; until then the show, hide and title helpers skip their work.
    ab = getSupportActionBar();
    showBackButton();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button, drawn as a close icon, behaves exactly like back.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void injectDependencies(ApplicationComponent component) {
    component.inject(this);
  }

  /**
   * Ignores events passed here; this screen's reactions are registered in setupBus.
   */
  @Override
  protected void onEvent(Object event) {
  }

  /**
   * Registers handlers keyed by integer event ids: four on the injected rxBus and two on the base
   * class's bus. The injector fills both bus fields from the same provider.
   */
  private void setupBus() {

    rxBus.subscribe(10059, this, o -> {
      navigateToInstructions();
    });

    // This event closes the screen without setting a result here, so the caller receives the
    // result set earlier, or RESULT_CANCELED if none was set.
    rxBus.subscribe(10060, this, o -> {
      finish();
    });

    rxBus.subscribe(10061, this, o -> {
      onFirmwareUpdateCompleted();
    });

    rxBus.subscribe(10062, this, o -> {
      onFirmwareUpdateFailed();
    });

    getRxBusBase().subscribe(10057, this, o -> {
      showBackButton();
    });

    getRxBusBase().subscribe(10064, this, o -> {
      hideBackButton();
    });
  }

  /**
   * The result is set before navigating, so it already holds if the screen is closed from the
   * failure fragment.
   */
  private void onFirmwareUpdateFailed() {
    hideTitle();
    setResult(RESULT_FIRMWARE_UPDATE_FAIL);
    navigateToFirmwareUpdateFailed();
  }

  private void onFirmwareUpdateCompleted() {
    hideTitle();
    setResult(RESULT_FIRMWARE_UPDATE_SUCCESS);
    navigateToFirmwareUpdateCompleted();
  }

  /**
   * The failure, completion and instructions screens replace the current one without a back-stack
   * entry. currentFragment is updated each time so that a later save stores the fragment actually
   * shown.
   */
  private void navigateToFirmwareUpdateFailed() {
    currentFragment = FirmwareUpdateFailedFragment.newInstance();
    addFragment(se.calvenex.air.R.id.activity_firmware_update_content, currentFragment, false);
  }

  private void navigateToFirmwareUpdateCompleted() {
    currentFragment = FirmwareUpdateCompletedFragment.newInstance();
    addFragment(se.calvenex.air.R.id.activity_firmware_update_content, currentFragment, false);
  }

  private void navigateToInstructions() {
    currentFragment = FirmwareInstructionsFragment.newInstance();
    addFragment(se.calvenex.air.R.id.activity_firmware_update_content, currentFragment, false);
  }

  /**
   * Overridden so that the two-argument form adds a back-stack entry by default; both forms route
   * into the tag-aware variant below.
   */
  @Override
  protected void addFragment(int id, Fragment fragment) {
    addFragment(id, fragment, true);
  }

  @Override
  protected void addFragment(int id, Fragment fragment, boolean addToBackStack) {
    addFragment(id, fragment, null, addToBackStack);
  }

  protected void addFragment(int id, Fragment fragment, String tag, boolean addToBackStack) {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    // A null tag uses the untagged replace.
    if (tag == null) {
      transaction.replace(id, fragment);
    } else {
      transaction.replace(id, fragment, tag);
    }

    if (addToBackStack) {
      transaction.addToBackStack(null);
    }

    // Allows bus events that arrive after state has been saved to still swap fragments, at the
    // cost that such a change can be lost if the activity is recreated.
    transaction.commitAllowingStateLoss();
  }

  /**
   * The null check makes these calls harmless if a bus event runs before setupToolbar has captured
   * ab.
   */
  private void showBackButton() {
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowTitleEnabled(false);
      ab.setHomeAsUpIndicator(se.calvenex.air.R.drawable.ic_close); /* Shows a close icon instead of the back arrow */
    }
  }

  private void hideBackButton() {
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(false);
      ab.setDisplayShowTitleEnabled(false);
    }
  }

  private void hideTitle() {
    if (ab != null) {
      // Clears the action bar's own title; the toolbar label set in setupToolbar is left
      // unchanged.
      ab.setTitle("");
    }
  }
}
