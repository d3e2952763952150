package se.calvenex.air.util.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the URL to any app that can view it.
 */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
