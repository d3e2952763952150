/*
 * Shows one information screen below a toolbar, picked by a navigation code. Callers build the
 * launch intent with getCallingIntent, which stores the code as an extra. onCreate inflates the
 * layout, binds and configures the toolbar, and reads that extra. On first creation only, it
 * passes the code to showFragment, which sets the title and adds the matching fragment or throws.
 * The toolbar's up button acts like back, and every finish plays a fade transition.
 */
package se.calvenex.air.ui.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callefen.sdk.R;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.di.component.ApplicationComponent;

public class InfoActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    private int navigationCode;

    /**
     * The extra key here must match the one onCreate reads, and the stored code comes straight
     * from the event.
     */
    public static Intent getCallingIntent(Activity context, NavigationEvent navigationEvent) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("extra_navigation_code", navigationEvent.getNavigationCode());
        return intent;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void onEvent(Object event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(se.calvenex.air.R.layout.activity_info);
        // Binding must follow setContentView so the toolbar view exists, and setupToolbar must
        // follow binding because it uses the bound field.
        ButterKnife.bind(this);
        setupToolbar();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The -1 default marks an absent extra, so extras without a code fail here. With no
            // extras at all, navigationCode stays 0 and showFragment throws instead.
            if (-1 == extras.getInt("extra_navigation_code", -1)) {
                throw new IllegalStateException("Navigation code missing");
            }
            navigationCode = extras.getInt("extra_navigation_code");
        }

        // savedInstanceState is null only on first creation, so a recreated activity does not add
        // the fragment again over its restored state.
        if (savedInstanceState == null) {
            showFragment(navigationCode);
        }
    }

    private void showFragment(int navigationCode) {
        // 2026 is the ethnicity info screen, the only one this activity shows
        if (navigationCode == 2026) {
            setToolbarTitle(getResources().getString(se.calvenex.air.R.string.ethnicity));
            addFragment(se.calvenex.air.R.id.activity_info_content, InformationEthnicityFragment.newInstance(), false);
        } else {
            throw new IllegalStateException("Navigation code missing");
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden because setToolbarTitle writes into a separate TextView
            // inside the toolbar layout.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(se.calvenex.air.R.drawable.ic_close);
        }
    }

    private void setToolbarTitle(String title) {
        TextView titleTextView = toolbar.findViewById(R.id.callefen_sdk_toolbar_title);
        titleTextView.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(se.calvenex.air.R.anim.fade_in, se.calvenex.air.R.anim.fade_out);
    }

}
