/*
 * Screen for one exhalation measurement that acts as a passive view: the injected presenter
 * decides what happens and calls back through the contract methods, while the activity only
 * switches layouts and runs animations. Those callbacks move the screen between four containers:
 * connecting, measurement, device error and calculation error. During the blow, the presenter
 * sends timer and progress updates. After it, the toolbar colour reveal and the height morph run,
 * followed by a two-part success or failure animation with a sound. Success opens the results
 * screen, and failure resets the views and resumes the presenter for another try. Lifecycle
 * events, activity results and back presses are all forwarded to the presenter, and the animations
 * share views and the saved measuredHeight, so resetAnimations must run before each new attempt.
 */
package se.calvenex.air.ui.measurement.exhalation.perform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_measurement_incentive_regular_test.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity
import se.calvenex.air.ui.measurement.init.AirSmartWarningDialog
import se.calvenex.air.ui.permissions.PermissionActivity
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity
import se.calvenex.air.util.ScreenUtils

class MeasurementPerformRegularTestActivity : BaseActivity(), MeasurementPerformRegularTestContract.View {

    companion object {
        /**
         * Request code callers pass to startForResult so they can recognise this screen's result
         * in their own onActivityResult.
         */
        const val REQUEST_CODE_PERFORM_REGULAR_TEST = 13
        /**
         * Result code set by navigateToAirSmart just before finishing, telling the caller to
         * continue with a cable connection instead.
         */
        const val RESULT_CODE_PERFORM_REGULAR_TEST_CONNECT_WITH_CABLE = 14
        /**
         * Threshold in seconds, because updateTimer compares it against duration divided by 1000,
         * so the warning dialog is dismissed once more than 300 ms have elapsed.
         */
        const val WARNING_DELAY = 0.3

        private const val EXTRA_SPIROMETER_DEVICE = "extra_spirometer_device"
        private const val EXTRA_DATA = "extra_data"

        /**
         * Nests the device string inside a Bundle stored under EXTRA_DATA; onCreate reads it back
         * through the same two keys, so both sides must change together.
         */
        fun startForResult(activity: Activity, requestCode: Int, spirometerDevice: String) {
            with(Intent(activity, MeasurementPerformRegularTestActivity::class.java)) {
                Bundle().apply { putString(EXTRA_SPIROMETER_DEVICE, spirometerDevice) }.also { putExtra(EXTRA_DATA, it) }
                activity.startActivityForResult(this, requestCode)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    @Inject
    lateinit var presenter: MeasurementPerformRegularTestContract.Presenter

    private lateinit var spirometerDevice: String
    /**
     * -1 means the morph has not run yet; morph stores the view's real height here before
     * shrinking it, and resetAnimations restores it only when the value is positive.
     */
    private var measuredHeight: Int = -1
    /**
     * Kept so updateTimer can dismiss the dialog later; stays null until showAirSmartWarningDialog
     * runs, which the safe calls tolerate.
     */
    private var airSmartWarningDialog: AirSmartWarningDialog? = null

    override fun injectDependencies(component: ApplicationComponent) {
        // Fills presenter, so this must have run before any lifecycle method touches the lateinit
        // field.
        component.plus(MeasurementPerformRegularTestModule(this, this)).inject(this)
    }

    override fun onEvent(event: Any) {
    }

    /**
     * Same pattern as showDeviceErrorView but reveals the connection error layout; main content
     * becomes INVISIBLE rather than GONE, so its space stays reserved.
     */
    override fun showCalculateError(error: Throwable) {
        measurement_perform_regular_toolbar_duration_primary.text = ""
        measurement_perform_regular_toolbar_title_primary.text = ""
        connection_error_layout.visibility = View.VISIBLE
        measurement_perform_regular_device_error_layout.visibility = View.GONE
        measurement_perform_regular_main_content.visibility = View.INVISIBLE
        measurement_perform_regular_connecting_content.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measurement_incentive_regular_test)
        // Fails fast when the screen is started without the nested bundle, for example not through
        // startForResult.
        this.spirometerDevice = intent?.getBundleExtra(EXTRA_DATA)?.getString(EXTRA_SPIROMETER_DEVICE) ?: throw IllegalArgumentException("Missing device")

        setSupportActionBar(measurement_perform_regular_toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Permissions are checked only on first creation; after a configuration change the
        // presenter is not asked again.
        if (savedInstanceState == null) {
            presenter.checkPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Views are restored before the presenter resumes, so a fresh attempt never starts on top
        // of a half-finished shrink or fade from before the pause.
        resetAnimations()
        presenter.resume()
        // Click streams are subscribed again on every resume, each composed with bindToLifecycle
        // so the subscription is tied to the activity lifecycle; two different buttons both lead
        // to onSwitchDeviceClicked.
        RxView.clicks(error_calclation_retry_button).compose(bindToLifecycle()).subscribe { finishMeasurement() }
        RxView.clicks(device_error_try_again_action_button).compose(bindToLifecycle()).subscribe { presenter.startMeasurement() }
        RxView.clicks(measurement_perform_regular_switch_spirometer_button).compose(bindToLifecycle()).subscribe { presenter.onSwitchDeviceClicked() }
        RxView.clicks(device_error_switch_device_action_button).compose(bindToLifecycle()).subscribe { presenter.onSwitchDeviceClicked() }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own destroy work runs.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from permissions, firmware update, switch device and results screens are all
        // handed to the presenter, which decides by request code.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows whole seconds and tenths: duration 12345 gives durationSeconds 12.345, hundredths 34,
     * tenths 3, so the text reads "12.3 s". From 60 s on, the label is left unchanged.
     */
    override fun updateTimer(duration: Long) {
        val durationSeconds = duration / 1_000.0
        if (durationSeconds < 60) {
            val hundredths = ((duration % 1_000) / 10).toInt()
            measurement_perform_regular_toolbar_duration_primary.text = String.format("%1d.%1d s", durationSeconds.toInt(), hundredths / 10)
        }

        // Recomputes seconds rather than reusing durationSeconds; e.g. 301 ms gives 0.301, which
        // exceeds 0.3 and dismisses any open warning dialog.
        if (duration / 1_000.0 > WARNING_DELAY) {
            airSmartWarningDialog?.dismiss()
        }
    }

    override fun showPushPhaseReached() {
        measurement_perform_regular_toolbar_title_primary.text = getString(R.string.incentive_title_two)
    }

    override fun showPushInstructions() {
        measurement_perform_regular_toolbar_title_primary.text = getString(R.string.incentive_title_one)
    }

    override fun showAirSmartWarningDialog() {
        // Replaces the reference each time, so a later dismiss only reaches the most recently
        // shown dialog.
        airSmartWarningDialog = AirSmartWarningDialog.newInstance()
        airSmartWarningDialog?.show(supportFragmentManager, "custom")
    }

    override fun showConnectingView() {
        // Cancels pending toolbar fades and restores the primary colours left over from a previous
        // success or error animation.
        resetToolbar()
        // 10 is the floor value for the wave; showMeasurementRecieved and resetProgressCounter use
        // the same baseline.
        measurement_perform_regular_wave_view.setProgressValue(10)
        measurement_perform_regular_toolbar_duration_primary.text = ""
        measurement_perform_regular_connecting_content.visibility = View.VISIBLE
        measurement_perform_regular_main_content.visibility = View.GONE
        connection_error_layout.visibility = View.GONE
        measurement_perform_regular_device_error_layout.visibility = View.GONE
        measurement_perform_regular_toolbar_title_primary.text = getString(R.string.initializing)
    }

    override fun showMeasurementView() {
        measurement_perform_regular_main_content.visibility = View.VISIBLE
        measurement_perform_regular_connecting_content.visibility = View.GONE
        measurement_perform_regular_device_error_layout.visibility = View.GONE
        connection_error_layout.visibility = View.GONE
        measurement_perform_regular_toolbar_title_primary.text = getString(R.string.incentive_title_one)
        // Starts the timer label at "0.0 s" in the same format updateTimer uses.
        measurement_perform_regular_toolbar_duration_primary.text = String.format("%1d.%1d s", 0, 0)
    }

    override fun showDeviceErrorView() {
        measurement_perform_regular_toolbar_duration_primary.text = ""
        measurement_perform_regular_toolbar_title_primary.text = ""
        measurement_perform_regular_device_error_layout.visibility = View.VISIBLE
        measurement_perform_regular_main_content.visibility = View.INVISIBLE
        measurement_perform_regular_connecting_content.visibility = View.GONE
    }

    override fun resetProgressCounter() {
        measurement_perform_regular_wave_view.setProgressValue(10)
        measurement_perform_regular_toolbar_title_primary.text = getString(R.string.incentive_title_one)
    }

    override fun showMeasurementRecieved(progress: Int) {
        // Clamps low readings to the baseline: 3 shows as 10, while 45 shows as 45.
        measurement_perform_regular_wave_view.setProgressValue(if (progress < 10) 10 else progress)
    }

    override fun stopProgressCounter() {
        // Turns the toolbar to the secondary colour and its title while hiding the timer label.
        animateIntoSecondary()
    }

    override fun showMeasurementProcessing() {
        // Starts the delayed fade and height morph that turn the wave into the processing
        // indicator.
        animateIntoProgress()
    }

    override fun navigateToResults() {
        MeasurementResultsRegularTestActivity.startForResult(this, MeasurementResultsRegularTestActivity.REQUEST_CODE_MEASUREMENT_RESULT_REGULAR_TEST)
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

    override fun navigateToAirSmart() {
        // No Intent is attached; the caller only sees the custom result code.
        setResult(RESULT_CODE_PERFORM_REGULAR_TEST_CONNECT_WITH_CABLE)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back navigation is left to the presenter, which calls onBackPress when the activity
        // should really go back.
        presenter.handleBackPressed()
    }

    override fun onBackPress() {
        // Performs the real back navigation, bypassing the override above so it does not loop back
        // to the presenter.
        super.onBackPressed()
    }

    override fun finishMeasurement() {
        finish()
    }

    /**
     * First stage of the success sequence: frames 0 to 10 play once, and when they finish
     * playLastCheckAnimation plays the rest.
     */
    override fun showCheckAnimations() {
        measurement_perform_regular_loading_success.apply {
            // The same view is reused by both stages and by later attempts; without clearing, an
            // older listener would fire again and restart an earlier stage.
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator?) {
                    measurement_perform_regular_toolbar_title_secondary.fadeOut(100L, 0L)
                }

                override fun onAnimationEnd(animator: Animator?) {
                    playLastCheckAnimation()
                }
            })

            let {
                repeatCount = 0
                visibility = View.VISIBLE
                setMinAndMaxFrame(0, 10)
                playAnimation()
            }
        }
    }

    private fun playLastCheckAnimation() {
        // Sound is released by its own completion listener so each success creates and frees one
        // player.
        val mp = MediaPlayer.create(this, R.raw.sound_spirometry_success)
        mp?.setOnCompletionListener { it.release() }
        measurement_perform_regular_loading_success.apply {
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator?) {
                    // As the final segment starts, the processing progress bar fades away.
                    measurement_perform_regular_morph_progress_bar.fadeOut(100L, 0L)
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Results open only after frames 17 to 54 finish, so the whole check animation
                    // is seen first.
                    navigateToResults()
                }
            })

            let {
                repeatCount = 0
                visibility = View.VISIBLE
                setMinAndMaxFrame(17, 54)
                playAnimation()
            }
        }
        mp.start()
    }

    override fun showErrorAnimations() {
        measurement_perform_regular_loading_error.apply {
            removeAllAnimatorListeners()
            // Toolbar switches to the error colour and title at the same moment the first error
            // frames start.
            animateIntoError()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator?) {
                    measurement_perform_regular_toolbar_title_secondary.fadeOut(100L, 0L)
                }

                override fun onAnimationEnd(animator: Animator?) {
                    // Chains into the second error stage, mirroring the success path.
                    playLastErrorAnimation()
                }
            })

            let {
                repeatCount = 0
                visibility = View.VISIBLE
                setMinAndMaxFrame(0, 10)
                playAnimation()
            }
        }
    }

    private fun playLastErrorAnimation() {
        val mp = MediaPlayer.create(this, R.raw.sound_spirometry_failure)
        mp?.setOnCompletionListener { it.release() }
        measurement_perform_regular_loading_error.apply {
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator?) {
                    measurement_perform_regular_morph_progress_bar.fadeOut(100L, 0L)
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Instead of leaving, the screen restores its views and resumes the presenter,
                    // so the user can blow again.
                    resetAnimations()
                    presenter.resume()
                }
            })

            let {
                repeatCount = 0
                visibility = View.VISIBLE
                setMinAndMaxFrame(17, 54)
                playAnimation()
            }
        }
        mp.start()
    }

    private fun animateIntoSecondary() {
        measurement_perform_regular_toolbar_duration_primary.fadeOut(500L, 0L)
        animateAppAndStatusBar(R.color.measurement_toolbar_primary, R.color.measurement_toolbar_secondary, R.string.incentive_title_four)
    }

    private fun animateIntoError() {
        measurement_perform_regular_toolbar_duration_primary.fadeOut(500L, 0L)
        animateAppAndStatusBar(R.color.measurement_toolbar_primary, R.color.grey_middle, R.string.error)
    }

    private fun animateAppAndStatusBar(fromToolbarColor: Int, toToolbarColor: Int, messageRes: Int) {
        // Reveal is centred on the toolbar and grows to half its width: a 1080 px wide toolbar
        // gives centre x 540 and final radius 540.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
                measurement_perform_regular_reveal_primary,
                measurement_perform_regular_toolbar.width / 2,
                measurement_perform_regular_toolbar.height / 2,
                0f,
                (measurement_perform_regular_toolbar.width / 2).toFloat())

        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Title and colours change when the reveal actually starts, i.e. after the 100 ms
                // start delay, not when it is scheduled.
                measurement_perform_regular_toolbar_title_primary.text = getString(messageRes)
                measurement_perform_regular_reveal_primary.setBackgroundColor(ContextCompat.getColor(this@MeasurementPerformRegularTestActivity, toToolbarColor))
                window.statusBarColor = ContextCompat.getColor(this@MeasurementPerformRegularTestActivity, toToolbarColor)
            }
        })
        // The secondary layer keeps the old colour as the backdrop the new colour spreads over.
        measurement_perform_regular_reveal_secondary.setBackgroundColor(ContextCompat.getColor(this, fromToolbarColor))
        circularReveal.startDelay = 100
        circularReveal.duration = 200
        circularReveal.start()
        measurement_perform_regular_reveal_primary.visibility = View.VISIBLE
    }

    private fun animateIntoProgress() {
        // Waits 200 ms before fading the wave and predicted values and starting the morph.
        Handler().postDelayed({
            measurement_perform_regular_wave_view.fadeOut(300L, 0L)
            measurement_perform_regular_predicted_content.fadeOut(100L, 0L)
            morph()
        }, 200L)
    }

    private fun morph() {
        // Saved before the height changes so resetAnimations can restore the original size on the
        // next attempt.
        measuredHeight = measurement_perform_regular_morph_progress.measuredHeight

        // Animates the layout height from its current measured size down to 80 dp converted to
        // pixels, writing each frame back through layoutParams so the layout re-measures.
        val animator = ValueAnimator.ofInt(measurement_perform_regular_morph_progress.measuredHeight, ScreenUtils.convertDpToPixel(this, 80f).toInt())?.apply {
            addUpdateListener {
                val value = animatedValue as Int
                val layoutParams = measurement_perform_regular_morph_progress.layoutParams
                layoutParams.height = value
                measurement_perform_regular_morph_progress.layoutParams = layoutParams
            }
        }

        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // After the shrink, the morph view fades out while the progress bar fades in. The
                // primary title fades out over 300 ms after a 650 ms wait, and the secondary title
                // fades in with the same timing, so the two cross-fade.
                measurement_perform_regular_morph_progress.fadeOut(200L, 200L)
                measurement_perform_regular_morph_progress_bar.fadeIn(100L, 0L)
                measurement_perform_regular_toolbar_title_primary.fadeOut(300L, 650L)
                measurement_perform_regular_toolbar_title_secondary.fadeIn(300L, 650L)
            }
        })
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = 500L
        animator?.start()
    }

    /**
     * Leaves the view GONE at alpha 0, so code that shows it again must also reset alpha, as
     * resetToolbar and resetAnimations do.
     */
    private fun View.fadeOut(duration: Long, delay: Long) {
        animate()
                .alpha(0.0f)
                .setStartDelay(delay)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@fadeOut.visibility = View.GONE
                    }
                })
    }

    private fun View.fadeIn(duration: Long, delay: Long) {
        // A hidden view starts from fully transparent so it does not flash at its old alpha; a
        // visible one animates from its current alpha.
        if (visibility != View.VISIBLE) {
            alpha = 0f
        }
        animate()
                .alpha(1.0f)
                .setStartDelay(delay)
                .setDuration(duration)
                .withStartAction { visibility = View.VISIBLE }
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@fadeIn.visibility = View.VISIBLE
                    }
                })
    }

    /**
     * Cancelling the property animators stops delayed fades, such as the 650 ms title fades, from
     * firing after the reset.
     */
    private fun resetToolbar() {
        measurement_perform_regular_toolbar_duration_primary.clearAnimation()
        measurement_perform_regular_toolbar_duration_primary.animate().cancel()
        measurement_perform_regular_toolbar_title_primary.clearAnimation()
        measurement_perform_regular_toolbar_title_primary.animate().cancel()
        measurement_perform_regular_toolbar_title_secondary.clearAnimation()
        measurement_perform_regular_toolbar_title_secondary.animate().cancel()
        window.statusBarColor = ContextCompat.getColor(this, R.color.measurement_toolbar_primary)
        measurement_perform_regular_reveal_primary.setBackgroundColor(ContextCompat.getColor(this, R.color.measurement_toolbar_primary))
        measurement_perform_regular_toolbar_duration_primary.alpha = 1.0f
        measurement_perform_regular_toolbar_duration_primary.visibility = View.VISIBLE
        measurement_perform_regular_toolbar_title_primary.alpha = 1.0f
        measurement_perform_regular_toolbar_title_primary.visibility = View.VISIBLE
        // Secondary title stays hidden until the morph fades it in again.
        measurement_perform_regular_toolbar_title_secondary.visibility = View.GONE
    }

    private fun resetAnimations() {
        // Main content stays hidden until the presenter calls showMeasurementView.
        measurement_perform_regular_main_content.visibility = View.GONE
        measurement_perform_regular_morph_progress_bar.clearAnimation()
        measurement_perform_regular_morph_progress_bar.animate().cancel()
        measurement_perform_regular_morph_progress_bar.visibility = View.GONE
        measurement_perform_regular_wave_view.apply {
            clearAnimation()
            animate().cancel()
            alpha = 1.0f
            visibility = View.VISIBLE
        }
        measurement_perform_regular_predicted_content.apply {
            clearAnimation()
            animate().cancel()
            alpha = 1.0f
            visibility = View.VISIBLE
        }
        // Both result animations are hidden so the next attempt starts without a leftover check or
        // error mark.
        measurement_perform_regular_loading_success.visibility = View.GONE
        measurement_perform_regular_loading_error.visibility = View.GONE
        measurement_perform_regular_morph_progress.apply {
            clearAnimation()
            animate().cancel()
            alpha = 1.0f
            visibility = View.VISIBLE
            // Restore the height saved before the morph animation shrank the view
            if (measuredHeight > 0) {
                val layoutParams = measurement_perform_regular_morph_progress.layoutParams
                layoutParams.height = measuredHeight
                measurement_perform_regular_morph_progress.layoutParams = layoutParams
            }
        }
    }
}
