/*
 * Checks that the premium promotion link on the profile list follows the account's premium state
 * on the server. profileList launches after sign-in and waits a further second before the checks.
 * A free user sees the link and a promotion pager with three titled pages; a user granted premium
 * before launch does not see the link.
 */
package se.calvenex.air.account;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import se.calvenex.air.R;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import stubs.app.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Premium promotion: offered to a free user on the profile list, three feature pages. */
public class PremiumPromotionTest extends AccountTestBase {

    private static final String EMAIL = "ada@example.com";

    private static final int[] TITLES = {R.string.premium_feature_patients_title,
            R.string.premium_feature_full_loop_title, R.string.premium_feature_advanced_pdf_title};

    private Activity profileList() {
        AppDriver.launch();
        Activity list = next(ProfileListActivity.class, 8000);
        AppDriver.idle(1000);
        return list;
    }

    @Test
    public void freeUserOpensThreeFeaturePages() throws Exception {
        signIn(EMAIL);
        Activity list = profileList();
        assertTrue(AppDriver.describe(list), list.findViewById(R.id.premium_promo_link).isShown());
        tap(list, R.id.premium_promo_link);
        Activity promo = next(PromotePremiumActivity.class, 2000);

        ViewPager pager = promo.findViewById(R.id.promo_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Each index must show the matching title, in TITLES order.
        for (int page = 0; page < TITLES.length; page++) {
            pager.setCurrentItem(page);
            AppDriver.idle(300);
            assertTrue(AppDriver.describe(promo), waitForText(promo, string(TITLES[page]), 1000));
        }
    }

    @Test
    public void premiumUserIsNotOffered() throws Exception {
        signIn(EMAIL);
        // Premium is granted on the server after sign-in but before the app is launched.
        stubs.backend.Premium.grant(server, EMAIL);
        Activity list = profileList();
        assertFalse(AppDriver.describe(list), list.findViewById(R.id.premium_promo_link).isShown());
    }
}
