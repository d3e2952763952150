package se.calvenex.air.util.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens a URL in a Custom Tab when an installed browser offers the Custom Tabs service, and hands
 * the URL to the fallback otherwise.
 */
public class CustomTabActivityHelper {

    /**
     * The first browser that handles the URL and offers the Custom Tabs service is used. Without
     * one, the fallback opens the URL; a null fallback leaves it unopened.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = getPackageNameToUse(activity, uri);

        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    private static String getPackageNameToUse(Activity activity, Uri uri) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, uri), 0);
        for (ResolveInfo browser : browsers) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(browser.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return browser.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * Opens the URL some other way when no browser supports Custom Tabs.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
