/*
 * Turns the numeric navigation code carried by a NavigationEvent into an Android activity launch,
 * so a screen can ask for a destination without naming its activity class. The public entry point
 * is navigate. Its when sends each code, or each group of codes that share a destination, to one
 * private helper, and it throws for any code it does not list. Each helper starts its target from
 * the given activity, often passing on the event's data Bundle. Most helpers then set an
 * enter/exit animation pair. Some helpers finish the caller, and some start for a result so that
 * the caller's onActivityResult gets the outcome. launchExportIntent works on its own and shares a
 * PDF through the system chooser.
 */
package se.calvenex.air.base.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.callefen.android.sdk.model.SpirometerMode
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.bus.ExportEvent
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.ui.about.AboutActivity
import se.calvenex.air.ui.advancedpdf.PdfActivity
import se.calvenex.air.ui.base.BaseEditActivity
import se.calvenex.air.ui.createaccount.CreateAccountActivity
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileActivity
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity
import se.calvenex.air.ui.forgotpassword.ForgotPasswordActivity
import se.calvenex.air.ui.info.InfoActivity
import se.calvenex.air.ui.intro.IntroAtivity
import se.calvenex.air.ui.login.LoginActivity
import se.calvenex.air.ui.myaccount.MyAccountActivity
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity
import se.calvenex.air.ui.premium.PromotePremiumActivity
import se.calvenex.air.ui.profile.ProfileActivity
import se.calvenex.air.ui.profilelist.ProfileListActivity
import se.calvenex.air.ui.removeheadphones.RemoveHeadphonesActivity
import se.calvenex.air.ui.settings.SettingsActivity
import se.calvenex.air.ui.shareprofile.ShareProfileActivity
import se.calvenex.air.ui.splash.SplashActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultActivity
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity
import se.calvenex.air.ui.welcomepage.WelcomePageActivity
import se.calvenex.air.util.customtabs.CustomTabActivityHelper
import se.calvenex.air.util.customtabs.WebviewFallback
import se.calvenex.domain.model.PdfReportType

/**
 * Holds no fields, so one injected instance can serve any activity; each call works only on the
 * activity and event passed to it.
 */
class Navigator @Inject constructor() {

    /**
     * shouldFinish is read only by the profile and profile-list routes. The welcome and intro
     * routes finish the caller whatever its value, and every other route leaves the caller
     * running. For example, code 2028 calls navigateToProfileList, which finishes the caller only
     * when shouldFinish is true.
     */
    fun navigate(activity: Activity, shouldFinish: Boolean, navigationEvent: NavigationEvent) {
        when (navigationEvent.navigationCode) {
            2001,
            2009,
            2024 -> {
                navigateToProfile(activity, shouldFinish, navigationEvent)
            }
            2027,
            2028 -> {
                navigateToProfileList(activity, shouldFinish)
            }
            2006 -> {
                navigateToCreateProfile(activity)
            }
            20321 -> {
                navigateToCreateAccountView(activity)
            }
            2029 -> {
                navigateToForgotPassword(activity, navigationEvent)
            }
            2034 -> {
                navigateToLoginView(activity)
            }
            2026 -> {
                navigateToInformationView(activity, navigationEvent)
            }
            2013,
            2014,
            2015,
            2016,
            2017,
            2021,
            2023,
            20231,
            2036,
            2052,
            2054 -> {
                navigateToEditDetails(activity, navigationEvent)
            }
            2035 -> {
                navigateToShareProfileWebView(activity)
            }
            2004 -> {
                navigateToAppSettings(activity)
            }
            2003 -> {
                navigateToMyAccount(activity)
            }
            2005 -> {
                navigateToAbout(activity)
            }
            2038 -> {
                navigateToDeviceDetails(activity, navigationEvent)
            }
            2039 -> {
                navigateToSwitchDevice(activity, navigationEvent)
            }
            2040 -> {
                navigateToTurnOnBluetooth(activity)
            }
            2041 -> {
                navigateToLocationPermissions(activity, navigationEvent)
            }
            2042 -> {
                navigateToApplicationDetailsSettings(activity)
            }
            2043 -> {
                navigateToPermissions(activity, navigationEvent)
            }
            2044 -> {
                navigateToRemoveHeadphones(activity)
            }
            2045 -> {
                navigateToFirmwareUpdate(activity)
            }
            2049,
            2056 -> {
                navigateToWelcomeScreen(activity)
            }
            2055 -> {
                navigateToIntroScreen(activity)
            }
            2057 -> {
                navigateToSplashScreen(activity)
            }
            2046 -> {
                navigateToPromotePremium(activity)
            }
            2047 -> {
                navigateToAdvancedPDF(activity)
            }
            2059 -> {
                navigateToSpirometryBasicPDF(activity)
            }
            2058 -> {
                navigateToPrePostPDF(activity)
            }
            2048 -> {
                navigateToSelectTurbine(activity)
            }
            2007 -> {
                openWebViewInCustomTab(activity, navigationEvent)
            }
            2051 -> {
               navigateToPrePostResult(activity, navigationEvent)
            }
            2010,
            2011,
            2012,
            2053 -> {
                navigateToSelectProfileDetails(activity, navigationEvent)
            }
            2030 -> {
                navigateToSpirometryResult(activity, navigationEvent)
            }
            else -> {
                // A code with no branch crashes the caller with this message, which includes the
                // code. So every new code needs its own branch here.
                throw IllegalStateException(
                    "Navigator cant navigate to ... " + navigationEvent.navigationCode
                )
            }
        }
    }

    /**
     * Codes 2049 and 2056 land here. The caller is always finished after the welcome page starts,
     * so pressing back cannot return to it.
     */
    private fun navigateToWelcomeScreen(activity: Activity) {
        activity.startActivity(WelcomePageActivity.getCallingIntent(activity))
        // overridePendingTransition has to run right after startActivity to apply to this
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity.finish()
    }

    /**
     * Same pattern as the welcome route: start the intro, fade, then always finish the caller.
     */
    private fun navigateToIntroScreen(activity: Activity) {
        activity.startActivity(IntroAtivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity.finish()
    }

    private fun navigateToRemoveHeadphones(activity: Activity) {
        activity.startActivity(RemoveHeadphonesActivity.getCallingIntent(activity))
    }

    /**
     * Starts for a result with request code 111 and passes on the event's Bundle; the caller's
     * onActivityResult must check for 111 to handle the outcome. No transition is set, so the
     * system default animation plays.
     */
    private fun navigateToPermissions(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivityForResult(
            PermissionActivity.getCallingIntent(activity, navigationEvent.data),
            111
        )
    }

    /**
     * Opens the system app-details settings page for the package written as a literal in the URI,
     * not for activity.packageName.
     */
    private fun navigateToApplicationDetailsSettings(activity: Activity) {
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:se.calvenex.air")
            )
        )
    }

    /**
     * The request code is LocationPermissionActivity's own constant, so the caller's
     * onActivityResult should compare against that constant and not against a literal.
     */
    private fun navigateToLocationPermissions(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivityForResult(
            LocationPermissionActivity.getCallingIntent(activity, navigationEvent.data),
            LocationPermissionActivity.REQUEST_LOCATION_PERMISSION_ACTIVITY
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Follows the same result pattern as the location route, using TurnOnBluetoothActivity's
     * request-code constant and a fade transition.
     */
    private fun navigateToTurnOnBluetooth(activity: Activity) {
        activity.startActivityForResult(
            TurnOnBluetoothActivity.getCallingIntent(activity),
            TurnOnBluetoothActivity.REQUEST_TURN_ON_BLUETOOTH_ACTIVITY
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun navigateToSwitchDevice(activity: Activity, navigationEvent: NavigationEvent) {
        // When the event has no extra_from_activity key, the elvis operator passes an empty
        // string, so getCallingIntent never gets null.
        val extra = navigationEvent.data.getString("extra_from_activity") ?: ""
        activity.startActivity(SwitchDeviceActivity.getCallingIntent(activity, extra))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Leaves building and starting the intent entirely to DeviceDetailsActivity.start and sets no
     * transition here.
     */
    private fun navigateToDeviceDetails(activity: Activity, navigationEvent: NavigationEvent) {
        DeviceDetailsActivity.start(activity, navigationEvent.data)
    }

    /**
     * The slide-in-right plus fade-and-zoom-out pair is also used by the profile, account,
     * settings and about routes.
     */
    private fun navigateToShareProfileWebView(activity: Activity) {
        activity.startActivity(ShareProfileActivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_and_zoom_out)
    }

    /**
     * Passes the animation pair to start as an array instead of calling overridePendingTransition
     * here.
     */
    private fun navigateToPrePostResult(activity: Activity, navigationEvent: NavigationEvent) {
        PrePostResultActivity.start(
            activity, navigationEvent.data,
            arrayOf(R.anim.slide_in_right, R.anim.fade_and_zoom_out)
        )
    }

    private fun navigateToSpirometryResult(activity: Activity, navigationEvent: NavigationEvent) {
        // When the Bundle has no spirometer mode, the mode defaults to Regular. Only FullLoop
        // chooses the full-loop screen, so a missing mode or any other mode opens the regular
        // result screen. Neither result activity gets the Bundle, only the animations.
        val mode = navigationEvent.data.getParcelable<SpirometerMode>("extra_spirometer_mode") ?: SpirometerMode.Regular
        if(mode is SpirometerMode.FullLoop) {
            SpirometryHistorySessionFullLoopResultActivity.start(
                activity,
                arrayOf(R.anim.slide_in_right, R.anim.fade_and_zoom_out)
            )
        } else {
            SpirometryHistorySessionResultActivity.start(
                activity,
                arrayOf(R.anim.slide_in_right, R.anim.fade_and_zoom_out)
            )
        }
    }

    /**
     * Passes the whole event Bundle to the forgot-password screen.
     */
    private fun navigateToForgotPassword(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivity(
            ForgotPasswordActivity.getCallingIntent(activity, navigationEvent.data)
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * requestFinish is navigate's shouldFinish and is the only thing that decides whether the
     * caller stays on the back stack.
     */
    private fun navigateToProfileList(activity: Activity, requestFinish: Boolean) {
        activity.startActivity(ProfileListActivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (requestFinish) {
            activity.finish()
        }
    }

    /**
     * InfoActivity gets the whole NavigationEvent, not just its Bundle, so any field of the event
     * can reach that screen.
     */
    private fun navigateToInformationView(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivity(InfoActivity.getCallingIntent(activity, navigationEvent))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Eleven codes share this route. The event itself is handed to BaseEditActivity, so this class
     * does not tell these codes apart.
     */
    private fun navigateToEditDetails(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivity(BaseEditActivity.getCallingIntent(
            activity,
            navigationEvent)
        )
        // An exit animation of 0 means the outgoing screen does not animate, so it stays still
        // while the editor slides up from the bottom.
        activity.overridePendingTransition(
            R.anim.slide_in_bottom,
            0
        )
    }

    /**
     * Builds the same intent and transition as navigateToEditDetails, for codes 2010, 2011, 2012
     * and 2053.
     */
    private fun navigateToSelectProfileDetails(activity: Activity, navigationEvent: NavigationEvent) {
        activity.startActivity(BaseEditActivity.getCallingIntent(
            activity,
            navigationEvent)
        )
        activity.overridePendingTransition(
            R.anim.slide_in_bottom,
            0
        )
    }

    private fun navigateToProfile(
        activity: Activity,
        requestFinish: Boolean,
        navigationEvent: NavigationEvent
    ) {
        // The Bundle is passed on unchanged, so whatever keys the sender put in it reach
        // ProfileActivity.
        val payload: Bundle = navigationEvent.data
        activity.startActivity(ProfileActivity.getCallingIntent(activity, payload))
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.fade_and_zoom_out
        )
        // Finishing comes after the start and the transition. The new activity has already been
        // requested by then, so the task does not end up without a screen.
        if (requestFinish) {
            activity.finish()
        }
    }

    /**
     * This route, the settings route and the about route never finish the caller, so back returns
     * to it.
     */
    private fun navigateToMyAccount(activity: Activity) {
        activity.startActivity(MyAccountActivity.getCallingIntent(activity))
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.fade_and_zoom_out
        )
    }

    private fun navigateToAppSettings(activity: Activity) {
        activity.startActivity(SettingsActivity.getCallingIntent(activity))
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.fade_and_zoom_out
        )
    }

    private fun navigateToAbout(activity: Activity) {
        activity.startActivity(AboutActivity.getCallingIntent(activity))
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.fade_and_zoom_out
        )
    }

    /**
     * Starts online profile creation with a fade and keeps the caller.
     */
    private fun navigateToCreateProfile(activity: Activity) {
        activity.startActivity(CreateOnlineProfileActivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Starts account creation with a fade and keeps the caller.
     */
    private fun navigateToCreateAccountView(activity: Activity) {
        activity.startActivity(CreateAccountActivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Starts login with a fade. The caller is not finished, so it stays on the back stack under
     * the login screen.
     */
    private fun navigateToLoginView(activity: Activity) {
        activity.startActivity(LoginActivity.getCallingIntent(activity))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Starts for a result with request code 4, which the caller must match in onActivityResult.
     */
    private fun navigateToFirmwareUpdate(activity: Activity) {
        activity.startActivityForResult(
            FirmwareUpdateActivity.getCallingIntent(activity), 4
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Hands the fade pair to start instead of applying it here.
     */
    private fun navigateToPromotePremium(activity: Activity) {
        PromotePremiumActivity.start(activity, arrayOf(R.anim.fade_in, R.anim.fade_out))
    }

    /**
     * The three PDF routes differ only in the PdfReportType they pass. Here code 2047 gives
     * SPIROMETRY_ADVANCED.
     */
    private fun navigateToAdvancedPDF(activity: Activity) {
        PdfActivity.start(
            activity, arrayOf(R.anim.fade_in, R.anim.fade_out), PdfReportType.SPIROMETRY_ADVANCED
        )
    }

    /**
     * Code 2059 gives SPIROMETRY_BASIC.
     */
    private fun navigateToSpirometryBasicPDF(activity: Activity) {
        PdfActivity.start(
            activity, arrayOf(R.anim.fade_in, R.anim.fade_out), PdfReportType.SPIROMETRY_BASIC
        )
    }

    /**
     * Code 2058 gives PRE_POST.
     */
    private fun navigateToPrePostPDF(activity: Activity) {
        PdfActivity.start(
            activity, arrayOf(R.anim.fade_in, R.anim.fade_out), PdfReportType.PRE_POST
        )
    }

    /**
     * Starts for a result using the activity's own request-code constant. No transition is passed.
     */
    private fun navigateToSelectTurbine(activity: Activity) {
        TurbineSettingsActivity.startForResult(
            activity, TurbineSettingsActivity.REQUEST_CODE_EDIT_TURBINE_SETTINGS
        )
    }

    /**
     * Starts the splash screen with a fade and does not finish the caller here.
     */
    private fun navigateToSplashScreen(activity: Activity) {
        SplashActivity.start(activity, arrayOf(R.anim.fade_in, R.anim.fade_out))
    }

    private fun openWebViewInCustomTab(activity: Activity, navigationEvent: NavigationEvent) {
        // If the Bundle has no extra_web_url string, the method returns quietly, so this route
        // opens nothing rather than throwing like unknown codes do.
        val url = navigationEvent.data.getString("extra_web_url") ?: return

        // Entry slides the tab in from the right and the caller out to the left. The exit
        // animations reverse this when the tab closes.
        val builder = CustomTabsIntent.Builder()
        builder.setStartAnimations(activity,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        builder.setExitAnimations(activity,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        // Adds the default share item, a black toolbar, a white secondary toolbar and the page
        // title to the tab's look.
        builder.addDefaultShareMenuItem()
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.black))
        builder.setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.white))
        builder.setShowTitle(true)

        // The URL string is parsed only at this point. A WebviewFallback is passed along with the
        // built intent.
        CustomTabActivityHelper.openCustomTab(
            activity,
            builder.build(),
            Uri.parse(url),
            WebviewFallback()
        )
    }

    /**
     * Shares the PDF stream in exportEvent.data through a chooser titled with exportEvent.title.
     * The activity is nullable. When it is null, the intent is built but nothing is started.
     */
    fun launchExportIntent(activity: Activity?, exportEvent: ExportEvent) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type="application/pdf"
        intent.putExtra(Intent.EXTRA_SUBJECT, arrayOf(""))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        intent.putExtra(Intent.EXTRA_STREAM, exportEvent.data)
        // The read-URI grant lets the receiving app open the stream URI without its own permission
        // for it. FLAG_ACTIVITY_NEW_TASK is set on the inner intent, not on the chooser.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Wrapping the intent in createChooser shows the picker each time instead of reusing a
        // default handler.
        val intentToSend = Intent.createChooser(intent, exportEvent.title)
        activity?.startActivity(intentToSend) }
}
