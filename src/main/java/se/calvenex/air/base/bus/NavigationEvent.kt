/*
 * Builds the navigation requests that go over the bus: each factory pairs a fixed screen code with
 * a Bundle of extras stored under Constants keys. RxBus.navigateTo publishes the event under its
 * own code, so only subscribers of that code receive it. An event built without extras still
 * carries the constructor's default empty Bundle, so a receiver can read data without a null
 * check.
 */
package se.calvenex.air.base.bus

import android.os.Bundle

import se.calvenex.air.util.Constants

/**
 * A request to move to another screen. The Navigator picks the screen by navigationCode and hands
 * the extras in data on to it.
 */
class NavigationEvent @JvmOverloads constructor(
    @EventTypeDescriptor.NAVIGATE val navigationCode: Int,
    val data: Bundle = Bundle()
) {

    companion object {

        /**
         * Carries the default empty Bundle, so a screen opened this way gets no extras.
         */
        @JvmStatic
        fun show(@EventTypeDescriptor.NAVIGATE navigationCode: Int): NavigationEvent {
            return NavigationEvent(navigationCode)
        }

        /**
         * A null url is stored under EXTRA_WEB_URL as null, which getString reads the same as a
         * missing key.
         */
        @JvmStatic
        fun showWebLink(url: String?): NavigationEvent {
            val data = Bundle()
            data.putString(Constants.EXTRA_WEB_URL, url)
            return NavigationEvent(2007, data)
        }

        /**
         * The code picks the edit screen; the profile it edits travels with it.
         */
        @JvmStatic
        fun showEditViewForType(
            @EventTypeDescriptor.NAVIGATE navigationCode: Int,
            profileOid: String?
        ): NavigationEvent {
            val data = Bundle()
            // The caller's code is used as given, so this one extra can open whichever edit screen
            // the caller names.
            data.putString(Constants.EXTRA_PROFILE_OID, profileOid)
            return NavigationEvent(navigationCode, data)
        }

        @JvmStatic
        fun showForgotPassword(email: String?): NavigationEvent {
            val data = Bundle()
            data.putString(Constants.EXTRA_USER_EMAIL, email)
            return NavigationEvent(2029, data)
        }

        @JvmStatic
        fun showProfile(profileOid: String?, profileName: String?): NavigationEvent {
            // Shares profileData with showCreatedProfile, so codes 2001 and 2024 both deliver the
            // id and name under the same two keys.
            return NavigationEvent(2001, profileData(profileOid, profileName))
        }

        /**
         * Sent once a new profile is saved; the create-profile screen listens for this code.
         */
        @JvmStatic
        fun showCreatedProfile(profileOid: String?, profileName: String?): NavigationEvent {
            return NavigationEvent(2024, profileData(profileOid, profileName))
        }

        @JvmStatic
        fun showFirmwareUpdate(): NavigationEvent {
            return NavigationEvent(2045)
        }

        @JvmStatic
        fun showApplicationDetailsSettings(): NavigationEvent {
            return NavigationEvent(2042)
        }

        /**
         * The device value goes in as a string, so the receiver must read it back with getString.
         */
        @JvmStatic
        fun showDeviceDetails(spirometerDevice: String?): NavigationEvent {
            val data = Bundle()
            data.putString(Constants.EXTRA_SPIROMETER_DEVICE, spirometerDevice)
            return NavigationEvent(2038, data)
        }

        @JvmStatic
        fun showShareProfileWebView(): NavigationEvent {
            return NavigationEvent(2035)
        }

        @JvmStatic
        fun logOutUser(): NavigationEvent {
            return NavigationEvent(2049)
        }

        /**
         * Starts the app over from the splash screen.
         */
        @JvmStatic
        fun restart(): NavigationEvent {
            return NavigationEvent(2057)
        }

        /**
         * A new Bundle on each call keeps events from sharing mutable extras.
         */
        private fun profileData(profileOid: String?, profileName: String?): Bundle {
            val data = Bundle()
            data.putString(Constants.EXTRA_PROFILE_OID, profileOid)
            data.putString(Constants.EXTRA_PROFILE_NAME, profileName)
            return data
        }
    }
}
