/*
 * Runs the screen for a full-loop spirometer measurement as the passive view of an injected
 * presenter. The activity forwards lifecycle, back, click and activity-result events to the
 * presenter, and the presenter calls back the show, navigate and animate methods to move the UI
 * through its phases. The phases are connecting, then measuring with a live timer and wave level,
 * then inhale with a color swap of toolbar and status bar. Next comes processing, where a block
 * shrinks into a progress bar, and last a two-part check animation that ends by opening the
 * results screen. Views are faded, hidden and resized along the way, so resetAnimations and
 * resetToolbar put them back to their starting state, and the only state kept between calls is the
 * morph view's height before it shrinks.
 */
package se.calvenex.air.ui.measurement.fullloop.perform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_measurement_incentive_full_loop_test.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.ScreenUtils

class MeasurementPerformFullLoopTestActivity : BaseActivity(), MeasurementPerformFullLoopTestContract.View {

  /**
   * Set by the component in injectDependencies; every lifecycle, back and click event below goes
   * through it.
   */
  @Inject lateinit var presenter: MeasurementPerformFullLoopTestContract.Presenter

  /**
   * Builds a subcomponent from the application component with this screen's module and fills the
   * presenter field.
   */
  override fun injectDependencies(component: ApplicationComponent) {
    component.plus(MeasurementPerformFullLoopTestModule(this, this))
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_measurement_incentive_full_loop_test)
    setSupportActionBar(measurement_perform_full_loop_toolbar)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // Permissions are checked only on a fresh start; when the activity is recreated from saved
    // state the check is not repeated.
    if (savedInstanceState == null) {
      presenter.checkPermissions()
    }
  }

  override fun onResume() {
    super.onResume()
    // Views are reset before the presenter resumes, so any show call it makes lands on the
    // starting layout rather than on views left faded or shrunk by an earlier run.
    resetAnimations()
    presenter.resume()

    // Click subscriptions are made on every resume; the retry button on the error layout closes
    // the screen through finishMeasurement.
    RxView.clicks(error_calclation_retry_button)
      .compose(bindToLifecycle())
      .subscribe {
        finishMeasurement()
      }

    RxView.clicks(measurement_perform_full_loop_switch_spirometer_button)
      .compose(bindToLifecycle())
      .subscribe {
        presenter.onSwitchDeviceClicked()
      }
  }

  override fun onPause() {
    super.onPause()
    presenter.pause()
  }

  override fun onDestroy() {
    presenter.destroy()
    super.onDestroy()
  }

  override fun onEvent(event: Any) = Unit

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results from the permission, switch-device, firmware-update and results screens started
    // below all come back here and are handled by the presenter.
    presenter.onActivityResult(requestCode, resultCode, data)
  }

  override fun updateTimer(duration: Long) {
    val seconds = duration / 1000.0
    if (seconds < 60) {
      // duration is in milliseconds, and only tenths are shown: 12345 ms gives hundredths 34, so
      // "12.3 s". From 60 s on the text is left at its last value.
      val hundredths = (duration % 1000 / 10).toInt()
      measurement_perform_full_loop_toolbar_duration_primary.text = String.format("%1d.%1d s", seconds.toInt(), hundredths / 10)
    }
  }

  override fun showPushPhaseReached() {
    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.incentive_title_two)
  }

  override fun showPushInstructions() {
    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.incentive_title_one)
  }

  override fun showCalculateError(error: Throwable) {
    // Clears both toolbar texts so neither the timer nor a phase title stays above the error
    // layout.
    measurement_perform_full_loop_toolbar_duration_primary.text = ""
    measurement_perform_full_loop_toolbar_title_primary.text = ""

    connection_error_layout.visibility = View.VISIBLE
    // The connecting content is made INVISIBLE rather than GONE, so it keeps its space in the
    // layout while the main content collapses.
    measurement_perform_full_loop_connecting_content.visibility = View.INVISIBLE
    measurement_perform_full_loop_main_content.visibility = View.GONE

    measurement_perform_full_loop_morph_progress_bar.visibility = View.GONE
  }

  override fun stopProgressCounter() = Unit

  override fun showConnectingView() {
    resetToolbar()

    // 10 is the lowest wave level used on this screen; resetProgressCounter and
    // showMeasurementRecieved apply the same floor.
    measurement_perform_full_loop_wave_view.setProgressValue(10)
    measurement_perform_full_loop_toolbar_duration_primary.text = ""

    measurement_perform_full_loop_connecting_content.visibility = View.VISIBLE
    measurement_perform_full_loop_main_content.visibility = View.GONE
    connection_error_layout.visibility = View.GONE

    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.initializing)
  }

  override fun showMeasurementView() {
    connection_error_layout.visibility = View.GONE
    measurement_perform_full_loop_main_content.visibility = View.VISIBLE
    measurement_perform_full_loop_connecting_content.visibility = View.GONE

    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.incentive_title_one)
    // Starts the timer text at "0.0 s", the same format updateTimer writes.
    measurement_perform_full_loop_toolbar_duration_primary.text = String.format("%1d.%1d s", 0, 0)
  }

  override fun resetProgressCounter() {
    measurement_perform_full_loop_wave_view.setProgressValue(10)
    measurement_perform_full_loop_toolbar_title_primary.text =
        getString(R.string.incentive_title_one)
    // Only has an effect after the inhale phase, because animateIntoPrimary acts only when the
    // timer text was set GONE by animateIntoSecondary's fade-out.
    animateIntoPrimary()
  }

  override fun showMeasurementRecieved(progress: Int) {
    // Raises low values to the floor, so progress 4 shows as 10 while 35 shows as 35; there is no
    // upper clamp here.
    measurement_perform_full_loop_wave_view.setProgressValue(if (progress < 10) 10 else progress)
  }

  override fun showInhaleShouldStart() {
    animateIntoSecondary()
  }

  override fun showInhaleInProgress() {
    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.incentive_title_two)
  }

  override fun showMeasurementProcessing() {
    measurement_perform_full_loop_toolbar_title_primary.text = getString(R.string.incentive_title_four)
    // Processing is a chain: animateIntoProgress waits, then morph shrinks the block, then the
    // toolbar titles cross-fade; showCheckAnimations later plays the check and opens results.
    animateIntoProgress()
  }

  override fun navigateToResults() {
    MeasurementResultsFullLoopTestActivity.startForResult(this, MeasurementResultsFullLoopTestActivity.REQUEST_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST)
  }

  override fun navigateToSwitchDevice() {
    SwitchDeviceActivity.startForResult(this, SwitchDeviceActivity.REQUEST_CODE_SWITCH_DEVICE)
  }

  override fun navigateToPermissions(spirometerDevice: String) {
    PermissionActivity.startForResult(this, spirometerDevice, PermissionActivity.CONTEXT_FOR_MEASUREMENT, PermissionActivity.PERMISSION_REQUEST_CODE)
  }

  override fun navigateToFirmwareUpdate() {
    FirmwareUpdateActivity.startForResult(this, FirmwareUpdateActivity.FIRMWARE_UPDATE_REQUEST_CODE)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // The toolbar close icon takes the same path as the system back key, through the presenter.
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    // Back is not handled here: the presenter decides, and calls onBackPress when the default back
    // behaviour should run.
    presenter.handleBackPressed()
  }

  override fun onBackPress() {
    super.onBackPressed()
  }

  override fun finishMeasurement() {
    finish()
  }

  private fun animateIntoPrimary() {
    // During the first measuring phase the timer text is visible, so this does nothing; it is GONE
    // only once a fadeOut has finished.
    if (measurement_perform_full_loop_toolbar_duration_primary.visibility == View.GONE) {
      measurement_perform_full_loop_toolbar_duration_primary.fadeIn(500)
      animateAppAndStatusBar(R.color.measurement_toolbar_secondary, R.color.measurement_toolbar_primary, R.string.incentive_title_one)
    }
  }

  private fun animateIntoSecondary() {
    measurement_perform_full_loop_toolbar_duration_primary.fadeOut(500)
    animateAppAndStatusBar(R.color.measurement_toolbar_primary, R.color.measurement_toolbar_secondary, R.string.incentive_title_three)
  }

  /**
   * The secondary reveal layer is painted with the old color as a backdrop, and the primary layer,
   * given the new color when the animation starts, grows as a circle from the toolbar center. With
   * a 1080 by 168 px toolbar the circle is centered at (540, 84) and grows from radius 0 to 540
   * over 200 ms after a 100 ms delay. The status bar changes at the start, while the wave takes
   * the new color only at the end.
   */
  private fun animateAppAndStatusBar(fromToolbarColor: Int, toToolbarColor: Int, messageRes: Int) {
    val anim = ViewAnimationUtils.createCircularReveal(measurement_perform_full_loop_reveal_primary,
      measurement_perform_full_loop_toolbar.width / 2,
      measurement_perform_full_loop_toolbar.height / 2, 0f,
      (measurement_perform_full_loop_toolbar.width / 2).toFloat())
    anim.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        measurement_perform_full_loop_toolbar_title_primary.text = getString(messageRes)
        measurement_perform_full_loop_reveal_primary.setBackgroundColor(
          ContextCompat.getColor(this@MeasurementPerformFullLoopTestActivity, toToolbarColor))
        window.statusBarColor = ContextCompat.getColor(this@MeasurementPerformFullLoopTestActivity, toToolbarColor)
      }

      override fun onAnimationEnd(animation: Animator?) {
        measurement_perform_full_loop_wave_view.setWaveColor(ContextCompat
          .getColor(this@MeasurementPerformFullLoopTestActivity, toToolbarColor))
      }
    })
    measurement_perform_full_loop_reveal_secondary.setBackgroundColor(
      ContextCompat.getColor(this, fromToolbarColor))
    anim.startDelay = 100
    anim.duration = 200
    anim.start()
    measurement_perform_full_loop_reveal_primary.visibility = View.VISIBLE
  }

  /**
   * Plays frames 0 to 10 once, fading out the secondary title as it starts, and chains into
   * playLastCheckAnimation when that part ends.
   */
  override fun showCheckAnimations() {
    with(measurement_perform_full_loop_loading_success) {
      // Listeners from an earlier run are dropped first, so their end handlers do not fire again.
      removeAllAnimatorListeners()
      addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
          measurement_perform_full_loop_toolbar_title_secondary.fadeOut(100)
        }

        override fun onAnimationEnd(animation: Animator?) {
          playLastCheckAnimation()
        }
      })
      repeatCount = 0
      visibility = View.VISIBLE
      setMinAndMaxFrame(0, 10)
      playAnimation()
    }
  }

  private fun playLastCheckAnimation() {
    with(measurement_perform_full_loop_loading_success) {
      // Removes the first part's listener; if it stayed, its end handler would call this method
      // again when this part ends.
      removeAllAnimatorListeners()
      addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
          measurement_perform_full_loop_morph_progress_bar.fadeOut(100)
        }

        override fun onAnimationEnd(animation: Animator) {
          // Results open only after the last frame of the closing part, frames 17 to 54, has
          // played.
          navigateToResults()
        }
      })
      repeatCount = 0
      visibility = View.VISIBLE
      setMinAndMaxFrame(17, 54)
      playAnimation()
    }
  }

  private fun animateIntoProgress() {
    // Waits 200 ms on the calling thread's looper before fading out the wave and predicted values
    // and starting the morph.
    Handler().postDelayed({
      measurement_perform_full_loop_wave_view.fadeOut(300)
      measurement_perform_full_loop_predicted_content.fadeOut(100)
      morph()
    }, 200)
  }

  /**
   * Height of the morph view before its shrink; -1 means morph has not run, and resetAnimations
   * restores the height only when this is positive.
   */
  private var measuredHeight = -1

  private fun morph() {
    // Saved before the height changes, so resetAnimations can return the view to its full size on
    // the next resume.
    measuredHeight = measurement_perform_full_loop_morph_progress.measuredHeight

    // Animates the layout height from the current measured height down to 80 dp, converted to
    // pixels by ScreenUtils, over 500 ms; reassigning layoutParams on each frame makes the view
    // lay out again with the new height.
    ValueAnimator.ofInt(measurement_perform_full_loop_morph_progress.measuredHeight,
      ScreenUtils.convertDpToPixel(this, 80f).toInt()).apply {
      addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        measurement_perform_full_loop_morph_progress.layoutParams.apply {
          height = value
          measurement_perform_full_loop_morph_progress.layoutParams = this
        }
      }
    }.apply {
      addListener(object : AnimatorListenerAdapter() {
        // When the shrink ends the block fades out after 200 ms while the progress bar fades in,
        // and the primary title cross-fades to the secondary one, both starting after 650 ms and
        // lasting 300 ms.
        override fun onAnimationEnd(animation: Animator?) {
          measurement_perform_full_loop_morph_progress.fadeOut(200, 200)
          measurement_perform_full_loop_morph_progress_bar.fadeIn(100)
          measurement_perform_full_loop_toolbar_title_primary.fadeOut(300, 650)
          measurement_perform_full_loop_toolbar_title_secondary.fadeIn(300, 650)
        }
      })
    }.apply {
      interpolator = AccelerateDecelerateInterpolator()
    }.apply {
      duration = 500
    }.start()
  }

  /**
   * Fades to transparent and then sets GONE, which animateIntoPrimary relies on to detect the
   * inhale state. Setting a listener replaces any earlier one on this view's animator.
   */
  private fun View.fadeOut(duration: Long, delay: Long = 0) {
    animate()
      .alpha(0f)
      .setStartDelay(delay)
      .setDuration(duration)
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          visibility = View.GONE
        }
      })
  }

  /**
   * A view that is not visible is made fully transparent first so it fades in from nothing, while
   * a visible one fades from its current alpha; visibility is set when the animation starts, after
   * the delay, and again at the end.
   */
  private fun View.fadeIn(duration: Long, delay: Long = 0) {
    if (visibility != View.VISIBLE) {
      alpha = 0f
    }
    animate()
      .alpha(1f)
      .setStartDelay(delay)
      .setDuration(duration)
      .withStartAction { visibility = View.VISIBLE }
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          visibility = View.VISIBLE
        }
      })
  }

  private fun resetToolbar() {
    // Running fades are cancelled first and alpha and visibility are set afterwards, so the
    // toolbar ends up showing the primary title and timer over the primary color.
    measurement_perform_full_loop_toolbar_duration_primary.clearAnimation()
    measurement_perform_full_loop_toolbar_duration_primary.animate().cancel()
    measurement_perform_full_loop_toolbar_title_primary.clearAnimation()
    measurement_perform_full_loop_toolbar_title_primary.animate().cancel()
    measurement_perform_full_loop_toolbar_title_secondary.clearAnimation()
    measurement_perform_full_loop_toolbar_title_secondary.animate().cancel()
    window.statusBarColor = ContextCompat.getColor(this, R.color.measurement_toolbar_primary)
    measurement_perform_full_loop_reveal_primary.setBackgroundColor(
      ContextCompat.getColor(this, R.color.measurement_toolbar_primary))
    measurement_perform_full_loop_toolbar_duration_primary.alpha = 1f
    measurement_perform_full_loop_toolbar_duration_primary.visibility = View.VISIBLE
    measurement_perform_full_loop_toolbar_title_primary.alpha = 1f
    measurement_perform_full_loop_toolbar_title_primary.visibility = View.VISIBLE
    measurement_perform_full_loop_toolbar_title_secondary.visibility = View.GONE
  }

  private fun resetAnimations() {
    // Undoes the changes made by the processing and check animations, leaving the main content
    // hidden until showMeasurementView.
    measurement_perform_full_loop_main_content.visibility = View.GONE
    measurement_perform_full_loop_morph_progress_bar.clearAnimation()
    measurement_perform_full_loop_morph_progress_bar.animate().cancel()
    measurement_perform_full_loop_morph_progress_bar.visibility = View.GONE
    measurement_perform_full_loop_wave_view.clearAnimation()
    measurement_perform_full_loop_wave_view.animate().cancel()
    measurement_perform_full_loop_wave_view.alpha = 1f
    measurement_perform_full_loop_wave_view.visibility = View.VISIBLE
    measurement_perform_full_loop_wave_view
      .setWaveColor(ContextCompat.getColor(this, R.color.measurement_toolbar_primary))
    measurement_perform_full_loop_predicted_content.clearAnimation()
    measurement_perform_full_loop_predicted_content.animate().cancel()
    measurement_perform_full_loop_predicted_content.alpha = 1f
    measurement_perform_full_loop_predicted_content.visibility = View.VISIBLE

    measurement_perform_full_loop_loading_success.visibility = View.GONE

    measurement_perform_full_loop_morph_progress.clearAnimation()
    measurement_perform_full_loop_morph_progress.animate().cancel()
    measurement_perform_full_loop_morph_progress.alpha = 1f
    measurement_perform_full_loop_morph_progress.visibility = View.VISIBLE
    // Before morph has run, the layout's own height is kept.
    if (measuredHeight > 0) {
      measurement_perform_full_loop_morph_progress.layoutParams.apply {
        height = measuredHeight
        measurement_perform_full_loop_morph_progress.layoutParams = this
      }
    }
  }

  companion object {

    const val REQUEST_CODE_PERFORM_FULLLOOP_TEST = 24

    /**
     * Starts this screen for a result from the given activity and replaces the default window
     * transition with a fade in and fade out.
     */
    fun startForResult(activity: Activity, requestCode: Int) {
      activity.run {
        startActivityForResult(Intent(this, MeasurementPerformFullLoopTestActivity::class.java), requestCode)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
    }
  }
}
