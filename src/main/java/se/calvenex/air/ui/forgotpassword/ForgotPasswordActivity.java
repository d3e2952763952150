/*
 * Hosts the password-reset screen: a toolbar showing the reset-password string, with a single
 * ForgotPasswordFragment in the content container. getCallingIntent nests the caller's bundle
 * under "extra_data", and onCreate reads an optional email from it to hand to a new fragment. The
 * fragment instance survives recreation because onSaveInstanceState stores it under a tag and
 * onCreate fetches it back. Nothing is taken from the application component, and bus events are
 * ignored.
 */
package se.calvenex.air.ui.forgotpassword;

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
import se.calvenex.air.di.component.ApplicationComponent;

public class ForgotPasswordActivity extends BaseActivity {

  private static final String FORGOT_PASSWORD_FRAGMENT_TAG = "forgot_password_fragment_tag";
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  private String currentEmailInput;
  private Fragment currentFragment;

  /**
   * The email must go inside the bundle passed here under "extra_user_email"; putting it directly
   * on the intent leaves onCreate without it.
   */
  public static Intent getCallingIntent(Context context, Bundle bundle) {
    Intent i = new Intent(context, ForgotPasswordActivity.class);
    i.putExtra("extra_data", bundle);
    return i;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(se.calvenex.air.R.layout.activity_forgot_password);
    ButterKnife.bind(this);
    setupToolbar();

    // If either the extras or the nested bundle is missing, currentEmailInput stays null and the
    // fragment is created with a null email.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      Bundle data = extras.getBundle("extra_data");
      if (data != null) {
        currentEmailInput = data.getString("extra_user_email");
      }
    }

    // A new fragment is created only on a fresh start. After recreation, the saved instance is
    // reused so its state is kept, and the email from the intent is not applied again.
    if (savedInstanceState == null) {
      currentFragment = ForgotPasswordFragment.Companion.newInstance(currentEmailInput);
    } else {
      currentFragment = getSupportFragmentManager()
          .getFragment(savedInstanceState, FORGOT_PASSWORD_FRAGMENT_TAG);
    }

    addFragment(se.calvenex.air.R.id.activity_forgot_password_content, currentFragment, false);
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving under the same tag that onCreate reads is what lets the fragment be restored. This
    // assumes currentFragment is still attached to the fragment manager.
    getSupportFragmentManager()
        .putFragment(outState, FORGOT_PASSWORD_FRAGMENT_TAG, currentFragment);
  }

  private void setupToolbar() {
    TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.title);
    toolbarTitle.setText(getResources().getString(se.calvenex.air.R.string.reset_password));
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
      case android.R.id.home: {
        finish();
        return true;
      }
      default: {
        return super.onOptionsItemSelected(item);
      }
    }
  }

  @Override
  protected void injectDependencies(ApplicationComponent applicationComponent) {
    // no-op
  }

  @Override
  protected void onEvent(Object o) {
    // no-op
  }
}
