/*
 * Runs the measurement screen, in which an injected presenter gets the lifecycle calls and back
 * presses and then calls back into the view methods here. Those methods switch between a
 * connecting panel and a measuring panel, update the timer, wave progress and toolbar titles, and
 * play the finishing animations. The finishing path goes from showMeasurementProcessing through a
 * delayed fade and a height morph, and then from showCheckAnimations through two Lottie frame
 * ranges into the results activity. Each time the screen resumes, onResume resets every animated
 * view before resuming the presenter. The measuredHeight field lets that reset undo the morph. The
 * results activity reports back through onActivityResult, which either restarts at the connecting
 * view or passes completion up to the caller.
 */
package se.calvenex.air.ui.launcher.perform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import android.animation.ValueAnimator
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsActivity
import se.calvenex.air.util.ScreenUtils
import se.calvenex.air.widgets.progress.WaveLoadingView

class CallefenLauncherPerformMeasurementActivity : BaseActivity(), CallefenLauncherPerformMeasurementContract.View {

    companion object {
        /**
         * The caller matches its onActivityResult requestCode against this value. It then tells
         * completion (2224, carrying the results activity's data) apart from the firmware exit
         * (2225, carrying no data).
         */
        const val REQUEST_LAUNCHER_PERFORM_MEASUREMENT = 2223
        const val RESULT_LAUNCHER_PERFORM_MEASUREMENT_COMPLETE = 2224
        const val RESULT_LAUNCHER_PERFORM_MEASUREMENT_FIRMWARE_ERROR = 2225

        fun startActivityForResult(activity: Activity) {
            val intent = Intent(activity, CallefenLauncherPerformMeasurementActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_LAUNCHER_PERFORM_MEASUREMENT)
            // This is called right after starting the activity, so the fade animations apply to
            // this transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * This must be injected before onResume, onPause or a back press reaches it, or the access
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: CallefenLauncherPerformMeasurementContract.Presenter

    /**
     * A value of -1 means morph has not run yet. resetAnimations restores a height only when this
     * is above 0, so the layout's own height stays in place until the first morph.
     */
    private var measuredHeight = -1

    override fun injectDependencies(component: ApplicationComponent) {
        // The subcomponent built from the module, which is created around this activity, fills the
        // @Inject fields of this activity.
        component.plus(CallefenLauncherPerformMeasurementModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_callefen_launcher_perform_measurement)
        setSupportActionBar(findViewById<Toolbar>(R.id.measurement_perform_regular_toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

    override fun onResume() {
        super.onResume()
        // Views are put back into their start state before the presenter resumes, so any view call
        // the presenter makes on resume acts on a known layout.
        resetAnimations()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * Handle action from Results Activity
         */
        if (requestCode == CallefenLauncherResultsActivity.REQUEST_LAUNCHER_MEASUREMENT_RESULTS) {
            if (resultCode == CallefenLauncherResultsActivity.RESULT_LAUNCHER_MEASUREMENT_RESULTS_ADD_TEST) {
                // The screen stays open and goes back to the connecting state for another attempt.
                showConnectingView()
            }

            /**
             * Action complete, pass result up
             */
            if (resultCode == CallefenLauncherResultsActivity.RESULT_LAUNCHER_MEASUREMENT_RESULTS_COMPLETE) {
                // The results activity's data is forwarded unchanged and may be null.
                setResult(RESULT_LAUNCHER_PERFORM_MEASUREMENT_COMPLETE, data)
                finish()
            }
        }
    }

    override fun onEvent(event: Any) {

    }

    override fun onBackPressed() {
        // The presenter decides what back does. The screen closes only if the presenter calls
        // onBackPress.
        presenter.handleBackPressed()
    }

    override fun onBackPress() {
        // This calls the system back handling directly and bypasses the presenter override above.
        super.onBackPressed()
    }

    override fun navigateToFirmwareUpdate() {
        // This carries no data, so the caller sees only the result code 2225.
        setResult(RESULT_LAUNCHER_PERFORM_MEASUREMENT_FIRMWARE_ERROR)
        finish()
    }

    override fun navigateToResults() {
        // It is started for result, so its outcome comes back to onActivityResult.
        CallefenLauncherResultsActivity.startActivityForResult(this)
    }

    /**
     * Formats as whole seconds and tenths; e.g. 12345 ms gives hundredths 34, then 34 / 10 = 3, so
     * "12.3 s". From 60000 ms on, the text is left at its last value.
     */
    override fun updateTimer(duration: Long) {
        // The value is kept as a Double for the limit check: 59999 ms gives 59.999, which still
        // updates the text as "59.9 s".
        val seconds = duration/1000.0
        if (seconds < 60) {
            val hundredths = (duration % 1000 / 10).toInt()
            // seconds.toInt() truncates, and %1d adds no padding: 3050 ms shows as "3.0 s".
            findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).text = String.format("%1d.%1d s", seconds.toInt(), hundredths/10)
        }
    }

    override fun showPushPhaseReached() {
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(R.string.incentive_title_two)
    }

    override fun showPushInstructions() {
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(R.string.incentive_title_one)
    }

    override fun showConnectingView() {
        // Fades, colours and titles left over from an earlier secondary or error state are cleared
        // before the connecting state is drawn.
        resetToolbar()
        // Progress 10 is the same floor that showMeasurementRecieved applies.
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).setProgressValue(10)
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).text = ""
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_connecting_content).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_main_content).visibility = View.GONE
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(R.string.initializing)
    }

    override fun showMeasurementView() {
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_main_content).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_connecting_content).visibility = View.GONE
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(R.string.incentive_title_one)
        // The timer reads "0.0 s" until the first updateTimer call.
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).text = String.format("%1d.%1d s", 0, 0)
    }

    override fun resetProgressCounter() {
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).setProgressValue(10)
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(R.string.incentive_title_one)
    }

    override fun showMeasurementRecieved(progress: Int) {
        // The value is raised to at least 10, with no upper bound set here: progress 4 is shown as
        // 10 and 57 as 57.
        val counter = if (progress < 10) 10 else progress
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).setProgressValue(counter)
    }

    override fun stopProgressCounter() {
        animateIntoSecondary()
    }

    override fun showMeasurementProcessing() {
        animateIntoProgress()
    }

    override fun showCheckAnimations() {
        with(findViewById<LottieAnimationView>(R.id.measurement_perform_regular_loading_success)) {
            // Listeners from an earlier play are dropped, so repeated calls do not stack several
            // playLastCheckAnimation triggers.
            removeAllAnimatorListeners()
            addAnimatorListener(object: AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator?) {
                    // The secondary title fades out over 100 ms as the check starts.
                    this@CallefenLauncherPerformMeasurementActivity.findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_secondary).fadeOut(100)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    playLastCheckAnimation()
                }
            })
            // The animation plays once, so onAnimationEnd fires and chains to the second segment.
            repeatCount = 0
            visibility = View.VISIBLE
            // The first segment covers frames 0 to 10. The second segment starts at 17, so frames
            // 11 to 16 are not played.
            setMinAndMaxFrame(0, 10)
            playAnimation()
        }
    }

    /**
     * The toolbar turns grey with the error title; the next connecting view resets it.
     */
    override fun showDeviceErrorView() {
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).fadeOut(500)
        // This uses the same reveal as the secondary state, but with a grey target and the error
        // title.
        animateAppAndStatusBar(R.color.measurement_toolbar_primary, R.color.grey_middle, R.string.error)
    }

    private fun playLastCheckAnimation() {
        with(findViewById<LottieAnimationView>(R.id.measurement_perform_regular_loading_success)) {
            // The first segment's listener must go. Otherwise this segment's end would call
            // playLastCheckAnimation again and restart the animation instead of only opening the
            // results.
            removeAllAnimatorListeners()
            addAnimatorListener(object: AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator?) {
                    // The spinner that the morph faded in is hidden as the final segment begins.
                    this@CallefenLauncherPerformMeasurementActivity.findViewById<ProgressBar>(R.id.measurement_perform_regular_morph_progress_bar).fadeOut(100)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Results open only once the last frame has played.
                    navigateToResults()
                }
            })
            repeatCount = 0
            visibility = View.VISIBLE
            setMinAndMaxFrame(17, 54)
            playAnimation()
        }
    }

    private fun animateIntoSecondary() {
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).fadeOut(500)
        animateAppAndStatusBar(R.color.measurement_toolbar_primary, R.color.measurement_toolbar_secondary, R.string.incentive_title_four)
    }

    private fun animateAppAndStatusBar(@ColorRes fromToolbarColor: Int, @ColorRes toToolbarColor: Int,
                                          @StringRes messageRes: Int) {

        // The reveal grows on reveal_primary from the toolbar's centre out to half the toolbar
        // width. A toolbar of 1080 by 168 px gives centre (540, 84) and an end radius of 540.
        val revealAnimation = ViewAnimationUtils.createCircularReveal(findViewById(R.id.measurement_perform_regular_reveal_primary),
                findViewById<Toolbar>(R.id.measurement_perform_regular_toolbar).width / 2,
                findViewById<Toolbar>(R.id.measurement_perform_regular_toolbar).height / 2, 0f,
                (findViewById<Toolbar>(R.id.measurement_perform_regular_toolbar).width / 2).toFloat())

        revealAnimation.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The title and colours change at the start of the animation, which comes after
                // the 100 ms delay. The new colour therefore grows outward over the old one
                // painted on reveal_secondary.
                findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).text = getString(messageRes)
                findViewById<View>(R.id.measurement_perform_regular_reveal_primary).setBackgroundColor(ContextCompat.getColor(this@CallefenLauncherPerformMeasurementActivity, toToolbarColor))
                window.statusBarColor = ContextCompat.getColor(this@CallefenLauncherPerformMeasurementActivity, toToolbarColor)
            }
        })

        /**
         * Animation start values
         */
        findViewById<View>(R.id.measurement_perform_regular_reveal_secondary).setBackgroundColor(ContextCompat.getColor(this, fromToolbarColor))

        // The reveal starts 100 ms after the call and runs for 200 ms, so it ends at about 300 ms.
        revealAnimation.startDelay = 100
        revealAnimation.duration = 200
        revealAnimation.start()

        // The view is made visible right after the start. Since the clip starts at radius 0, the
        // view appears from the centre outward.
        findViewById<View>(R.id.measurement_perform_regular_reveal_primary).visibility = View.VISIBLE
    }

    private fun animateIntoProgress() {
        // The Handler is tied to the calling thread's looper. After 200 ms the wave fades out over
        // 300 ms and the predicted content over 100 ms, while morph runs at the same time.
        Handler().postDelayed({
            findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).fadeOut(300)
            findViewById<ConstraintLayout>(R.id.measurement_perform_regular_predicted_content).fadeOut(100)

            morph()
        }, 200)
    }

    private fun morph() {
        // The height before the morph is stored so that resetAnimations can restore it after the
        // view has shrunk.
        measuredHeight = findViewById<View>(R.id.measurement_perform_regular_morph_progress).measuredHeight

        // The view's height is animated from its measured height down to 80 dp in pixels. At
        // density 3, 400 px shrinks to 240 px. Each frame writes layoutParams back to the view so
        // it lays out again at the new height.
        ValueAnimator.ofInt(findViewById<View>(R.id.measurement_perform_regular_morph_progress).getMeasuredHeight(),
                ScreenUtils.convertDpToPixel(this, 80f).toInt())?.apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.measurement_perform_regular_morph_progress).layoutParams
                layoutParams.height = animatedValue
                findViewById<View>(R.id.measurement_perform_regular_morph_progress).layoutParams = layoutParams
            }
        }?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // At the end of the morph, the shrunk view fades out over 200 ms after a 200
                    // ms delay, while the spinner fades in over 100 ms.
                    findViewById<View>(R.id.measurement_perform_regular_morph_progress).fadeOut(200, 200)
                    findViewById<ProgressBar>(R.id.measurement_perform_regular_morph_progress_bar).fadeIn(100)

                    // The primary and secondary titles cross-fade over 300 ms. This starts 650 ms
                    // later, after the spinner swap has settled.
                    findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).fadeOut(300, 650)
                    findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_secondary).fadeIn(300, 650)
                }
            })
        }?.apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The morph runs for 500 ms and eases in and out.
            duration = 500
            start()
        }
    }

    private fun View.fadeOut(duration: Long, delay: Long = 0) {
        // setListener replaces any listener on this view's shared animator, so a later fadeIn on
        // the same view takes over the end handler. The view becomes GONE only after its alpha
        // reaches 0.
        animate().alpha(0f).setStartDelay(delay).setDuration(duration).setListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
    }

    private fun View.fadeIn(duration: Long, delay: Long = 0) {
        if (visibility != View.VISIBLE) {
            // A hidden view starts from alpha 0, so it does not flash at a stale alpha once made
            // visible.
            alpha = 0f
        }
        // Visibility is set when the delayed animation actually starts, and set again at the end.
        animate().alpha(1f).setStartDelay(delay).setDuration(duration).withStartAction {
            visibility = View.VISIBLE
        }.setListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
            }
        })
    }

    private fun resetToolbar() {
        // clearAnimation stops view Animations, and animate().cancel() stops property animators.
        // Both are called because each one stops a different kind of animation.
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).clearAnimation()
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).animate().cancel()
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).clearAnimation()
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).animate().cancel()
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_secondary).clearAnimation()
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_secondary).animate().cancel()

        // The status bar and reveal_primary go back to the primary colour after a secondary or
        // error reveal.
        window.statusBarColor = ContextCompat.getColor(this, R.color.measurement_toolbar_primary)
        findViewById<View>(R.id.measurement_perform_regular_reveal_primary).setBackgroundColor(ContextCompat.getColor(this, R.color.measurement_toolbar_primary))

        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_duration_primary).apply {
            // Alpha is restored by hand because fadeOut leaves the view at 0 and GONE.
            alpha = 1f
            visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_primary).apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.measurement_perform_regular_toolbar_title_secondary).apply {
            // The secondary title stays hidden until the morph fades it in.
            visibility = View.GONE
        }
    }

    private fun resetAnimations() {
        // The main content stays hidden until showMeasurementView is called.
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_main_content).visibility = View.GONE

        findViewById<ProgressBar>(R.id.measurement_perform_regular_morph_progress_bar).clearAnimation()
        findViewById<ProgressBar>(R.id.measurement_perform_regular_morph_progress_bar).animate().cancel()
        // The spinner and the success animation are hidden. The wave, predicted content and morph
        // view are made opaque and visible again.
        findViewById<ProgressBar>(R.id.measurement_perform_regular_morph_progress_bar).visibility = View.GONE

        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).clearAnimation()
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).animate().cancel()
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).alpha = 1f
        findViewById<WaveLoadingView>(R.id.measurement_perform_regular_wave_view).visibility = View.VISIBLE

        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_predicted_content).clearAnimation()
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_predicted_content).animate().cancel()
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_predicted_content).alpha = 1f
        findViewById<ConstraintLayout>(R.id.measurement_perform_regular_predicted_content).visibility = View.VISIBLE

        findViewById<LottieAnimationView>(R.id.measurement_perform_regular_loading_success).visibility = View.GONE

        findViewById<View>(R.id.measurement_perform_regular_morph_progress).clearAnimation()
        findViewById<View>(R.id.measurement_perform_regular_morph_progress).animate().cancel()
        findViewById<View>(R.id.measurement_perform_regular_morph_progress).alpha = 1f
        findViewById<View>(R.id.measurement_perform_regular_morph_progress).visibility = View.VISIBLE

        // The height is restored only after a morph has stored one, so the first resume keeps the
        // layout height.
        if(measuredHeight > 0) {
            val layoutParams = findViewById<View>(R.id.measurement_perform_regular_morph_progress).layoutParams
            layoutParams.height = measuredHeight
            findViewById<View>(R.id.measurement_perform_regular_morph_progress).layoutParams = layoutParams
        }

    }
}
