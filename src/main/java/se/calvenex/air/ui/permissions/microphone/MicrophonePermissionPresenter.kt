/*
 * Decides what the microphone permission screen shows and does, using the real permission state
 * from PermissionUtil and the stored settings from the interactor. Each resume adds two settings
 * subscriptions: one toggles the switch-device button and one runs the permission check. All
 * subscriptions share one CompositeDisposable, which is cleared on pause so no callbacks reach the
 * view while paused. A stored denied flag is set to true after a permanent denial and set back to
 * false whenever the permission is found granted.
 */
package se.calvenex.air.ui.permissions.microphone

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.interactor.v2.MicrophonePermissionInteractor

class MicrophonePermissionPresenter @Inject constructor(
        private val microphonePermissionInteractor: MicrophonePermissionInteractor,
        private val permissionUtil: PermissionUtil
) : MicrophonePermissionContract.Presenter {

  /* region fields */

  private var view: MicrophonePermissionContract.View? = null

  /**
   * clear() is used rather than dispose(), because a disposed container would drop the
   * subscriptions added on the next resume.
   */
  private val disposable = CompositeDisposable()

  /* endregion */

  override fun setView(view: MicrophonePermissionContract.View?) {
    // checkNotNull throws IllegalStateException for a null view.
    this.view = checkNotNull(view)
  }

  override fun resume() {
    microphonePermissionInteractor.observeSettings(disposable) {
      // The button is hidden only when the device equals that exact string, and any other value
      // shows it.
      view?.showSwitchDeviceButton(it.spirometerDevice != "sdk_device_air_next")
    }
    checkPermissions()
  }

  override fun pause() = disposable.clear()

  override fun destroy() {
    permissionUtil.destroy()
  }

  private fun checkPermissions() {
    microphonePermissionInteractor.observeSettings(disposable) {
      when {
        // A real grant is checked first, so a stale denied flag cannot show the settings label
        // while access is already held.
        permissionUtil.hasMicrophonePermission() -> {
          removeMicrophoneDeniedFlag()

          view?.handlePermissionGranted()
        }
        permissionUtil.isMicrophonePermissionPermanentlyDenied(it) -> view?.showMicrophonePermissionPermanentlyDenied()
        else -> view?.showMicrophonePermissionNeeded()
      }
    }
  }

  override fun onContinueClicked() {
    microphonePermissionInteractor.observeSettings(disposable) {
      when {
        // This uses the same order as checkPermissions but acts on it: finish, open app settings,
        // or show the system dialog.
        permissionUtil.hasMicrophonePermission() -> view?.handlePermissionGranted()
        permissionUtil.isMicrophonePermissionPermanentlyDenied(it) -> view?.openApplicationDetailsSettings()
        else -> view?.requestMicrophonePermission()
      }
    }
  }

  override fun onSwitchDeviceClicked() {
    view?.navigateToSwitchDevice()
  }

  override fun onPermissionGranted() {
    removeMicrophoneDeniedFlag()

    view?.handlePermissionGranted()
  }

  override fun onPermissionDenied(microphonePermissionPermanentlyDenied: Boolean) {
    // After an ordinary denial nothing changes, so the next continue click asks again.
    if (!microphonePermissionPermanentlyDenied) return

    microphonePermissionInteractor.setMicrophonePermissions(true)

    // The flag is stored first so the re-run check sees the updated settings.
    checkPermissions()
  }

  private fun removeMicrophoneDeniedFlag() {
    microphonePermissionInteractor.setMicrophonePermissions(false)
  }
}
