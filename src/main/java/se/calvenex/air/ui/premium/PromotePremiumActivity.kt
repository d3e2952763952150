/*
 * Shows a three-page premium feature carousel that advances on its own. onCreate wires the pager,
 * the page indicator and a scroll-state listener. onResume starts a 3-second timer whose ticks are
 * dropped while the pager is moving. Each remaining tick either smooth-scrolls back to page 0 from
 * the last page or fake-drags one page forward. onPause clears the timer, so each resume runs
 * exactly one.
 */
package se.calvenex.air.ui.premium

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_promote_premium.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.PromotePremiumModule
import se.calvenex.air.ui.premium.fragments.PromotePremiumFeatureAdvancedPDF
import se.calvenex.air.ui.premium.fragments.PromotePremiumFeatureFullLoop
import se.calvenex.air.ui.premium.fragments.PromotePremiumFeaturePatients
import se.calvenex.domain.addTo

class PromotePremiumActivity: BaseActivity() {
    private lateinit var premiumPagerAdapter: PremiumPagerAdapter
    /**
     * Set by the page listener and read by the timer filter, both on the main thread.
     */
    private var currentlyScrolling: Boolean = false
    private val disposable = CompositeDisposable()
    /**
     * The fragment instances are created with the activity and handed to the adapter in onCreate.
     */
    private val fragmentList: List<Fragment> = listOf(
            PromotePremiumFeaturePatients.newInstance(),
            PromotePremiumFeatureFullLoop.newInstance(),
            PromotePremiumFeatureAdvancedPDF.newInstance())

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(PromotePremiumModule()).inject(this)
    }

    override fun onEvent(event: Any) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promote_premium)
        setupToolbar()

        premiumPagerAdapter = PremiumPagerAdapter(supportFragmentManager, fragmentList)

        promo_pager.adapter = premiumPagerAdapter
        pageIndicatorView.setViewPager(promo_pager)

        promo_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING are both above IDLE, so a user
                // drag or a running settle pauses auto-advance.
                currentlyScrolling = state > ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })

    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // interval emits off the main thread; observeOn moves ticks to the main thread before the
        // pager is read or changed.
        Observable
                .interval(SCROLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !currentlyScrolling }
                .subscribe {
                    // With three pages, count - 1 is 2, so a tick on page 2 jumps back to page 0,
                    // and a tick on page 0 or 1 drags forward.
                    if (promo_pager.currentItem >= premiumPagerAdapter.count - 1) {
                        promo_pager.setCurrentItem(0, true)
                    } else {
                        animatePagerTransition(true)
                    }

                }
                .addTo(disposable)
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the timer but keeps the composite usable, so onResume can add a fresh
        // one.
        disposable.clear()
    }

    // Moves the pager one page by fake-dragging it, so the page change is animated smoothly
    private fun animatePagerTransition(forward: Boolean) {
        // The drag distance is one page width less the leading padding; for example, a 1080 px
        // pager with 40 px paddingLeft drags 1040 px forward.
        val animator = ValueAnimator.ofInt(0, promo_pager.width - if (forward) promo_pager.paddingLeft else promo_pager.paddingRight)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                promo_pager.endFakeDrag()
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                promo_pager.endFakeDrag()
            }
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // The last animated value, kept so each update sends only the change since the
            // previous frame.
            private var oldDragPosition = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                // fakeDragBy takes incremental offsets; negative offsets move the content left,
                // toward the next page.
                promo_pager.fakeDragBy((dragOffset * if (forward) -1 else 1).toFloat())
            }

        })
        animator.duration = SCROLL_SPEED_MS
        // beginFakeDrag must come before the fakeDragBy calls made by the update listener; the end
        // and cancel listeners close the drag.
        promo_pager.beginFakeDrag()
        animator.start()

    }

    companion object {
        const val SCROLL_SPEED_MS = 800L
        const val SCROLL_INTERVAL_MS = 3000L

        fun start(activity: Activity, startAnimations: Array<Int>) {
            val intent = Intent(activity, PromotePremiumActivity::class.java)
            // startAnimations must hold at least two entries: the enter and exit animation
            // resources. The transition is set after startActivity, or it is lost.
            activity.startActivity(intent)
            activity.overridePendingTransition(startAnimations[0], startAnimations[1])
        }

    }
}
