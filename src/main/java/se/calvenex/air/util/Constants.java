/*
 * Holds fixed values used across the app: reference, site and social URLs, a report file name,
 * string keys for passing data, and profile height limits. Its one method chooses the terms URL
 * from the device language. Every member is static, and the class cannot be instantiated.
 */
package se.calvenex.air.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Constants {
    /**
     * Throwing AssertionError also stops creation through reflection, not only from other classes.
     */
    private Constants() {
        // This constructor is private so the class is never instantiated
        throw new AssertionError();
    }

    /**
     * Getters
     */

    public static String getLocalizedTermsUrl() {
        // getLanguage gives the lowercase language code of the default locale, for example "sv"
        // for both sv_SE and sv_FI, so the region plays no part.
        String systemLanguage = Locale.getDefault().getLanguage();
        // Languages that get a suffixed terms URL. The list is rebuilt on each call.
        List<String> supportedTosLanguages = Arrays.asList(
                "sv",
                "es",
                "pt",
                "it",
                "de",
                "fr"
        );
        // Example: with the default locale de_DE the result is URL_TERMS_CONDITIONS followed by
        // "-de"; with en_US, or any language not in the list, it is the plain URL.
        if (supportedTosLanguages.contains(systemLanguage)) {
            return URL_TERMS_CONDITIONS + "-" + Locale.getDefault().getLanguage();
        } else {
            return URL_TERMS_CONDITIONS;
        }
    }

    /**
     * International Standardisation
     */

    public static final String URL_SESSION_GRADING_REFERENCE = "https://www.ncbi.nlm.nih.gov/pubmed/29192835";
    public static final String URL_ERRORS_REFERENCE = "https://erj.ersjournals.com/content/26/2/319";
    public static final String URL_ERRORS_REFERENCE_2 = "https://www.ncbi.nlm.nih.gov/pubmed/21549584";
    public static final String URL_TEST_INTERPRETATION_REFERENCE = "https://www.thoracic.org/statements/resources/pft/pft5.pdf";

    /**
     * Links
     */

    public static final String URL_WEBSITE = "https://www.spiroapp.example";
    public static final String URL_SHARE_PORTAL = "https://portal.spiroapp.example/mobile/share_code";
    public static final String URL_ONLINE_SHOP = "https://shop.spiroapp.example/collections/healthcare";
    /**
     * Used as the base in getLocalizedTermsUrl, which appends "-" and a language code directly to
     * it, so the end of this string decides where the suffix goes.
     */
    public static final String URL_TERMS_CONDITIONS = "https://www.spiroapp.example/pages/tc-privacy-policy";
    public static final String URL_USER_MANUAL = "https://www.spiroapp.example/pages/support";
    public static final String URL_CONTACT_US = "https://www.spiroapp.example/contact-us";

    /**
     * Social URLs
     */
    public static final String URL_INSTAGRAM = "https://www.instagram.com/spiroapp/";
    public static final String URL_TWITTER = "https://twitter.com/SpiroApp";
    public static final String URL_FACEBOOK = "https://www.facebook.com/SpiroApp/";

    /**
     * Files
     */

    public static final String PDF_REPORT_FILE_NAME = "report.pdf";

    /**
     * Codifications
     */

    // Navigation codes
    public static final String EXTRA_NAVIGATION_CODE = "extra_navigation_code";

    // Optional data
    public static final String EXTRA_DATA = "extra_data";

    // Destinations
    public static final String EXTRA_DESTINATION = "extra_destination";

    // Spirometer mode
    public final static String EXTRA_SPIROMETER_MODE = "extra_spirometer_mode";

    // Permission request for a smart device
    public final static String EXTRA_REQUEST_PERMISSIONS_WHEN_SMART_DEVICE = "extra_request_permissions_when_smart_device";

    // Spirometer device
    public final static String EXTRA_SPIROMETER_DEVICE = "extra_spirometer_device";

    // Permission context
    public final static String EXTRA_PERMISSION_CONTEXT = "extra_permission_context";

    // Spirometer navigation
    public final static String EXTRA_FROM_ACTIVITY = "extra_from_activity";
    /**
     * Values stored under EXTRA_FROM_ACTIVITY. A reader has to compare against these exact
     * strings, so changing one breaks matching on the other side.
     */
    public final static String FROM_DEVICE_DETAILS_ACTIVITY = "deviceDetails";
    public final static String FROM_SPIROMETRY_SESSION_ACTIVITY = "spirometry";

    // Email
    public final static String EXTRA_USER_EMAIL = "extra_user_email";

    // User app usage
    public final static String EXTRA_USER_APP_USAGE = "extra_user_app_usage";

    // Profile
    public final static String EXTRA_PROFILE_OID = "extra_profile_oid";
    public final static String EXTRA_PROFILE_NAME = "extra_profile_name";

    // Timeline
    public final static String EXTRA_TIMELINE_OID = "extra_timeline_oid";

    // Open WebView
    public final static String EXTRA_WEB_URL = "extra_web_url";

    /**
     * Limits
     */

    public final static int PROFILE_MIN_HEIGHT_CM = 110;
    /**
     * With PROFILE_MIN_HEIGHT_CM, sets the profile height range in centimetres, 110 to 225.
     */
    public final static int PROFILE_MAX_HEIGHT_CM = 225;
}
