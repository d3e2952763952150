package se.calvenex.air.ui.permissions.microphone

import se.calvenex.air.base.PresenterNew

interface MicrophonePermissionContract {

  interface View {

    /**
     * Hides the button entirely with GONE rather than leaving empty space.
     */
    fun showSwitchDeviceButton(shouldShowSwitchDeviceButton: Boolean)

    fun showMicrophonePermissionNeeded()

    fun requestMicrophonePermission()

    fun navigateToSwitchDevice()

    /**
     * Relabels the continue button so that it leads to settings instead of the dialog.
     */
    fun showMicrophonePermissionPermanentlyDenied()

    /**
     * Open application details settings - If user has permanently denied microphone permission.
     */
    fun openApplicationDetailsSettings()

    /**
     * Handle that microphone permission has been granted.
     */
    fun handlePermissionGranted()
  }

  interface Presenter : PresenterNew<View> {
    fun onContinueClicked()

    fun onSwitchDeviceClicked()

    fun onPermissionGranted()

    /**
     * The flag is true only when the system will no longer show the dialog.
     */
    fun onPermissionDenied(microphonePermissionPermanentlyDenied: Boolean)
  }
}
