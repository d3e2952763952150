/*
 * Builds a five-page introduction carousel. Each page is an IntroFragment made from a title, body
 * and image resource, and the list goes to IntroPageAdapter, which is shown in a ViewPager with a
 * TabLayout that mirrors the pages. A page-change listener shows the get-started button once the
 * last page is selected. Both that button and the back key send the same welcome event through the
 * shared navigator. getCallingIntent builds the intent that opens this screen as the root of a
 * fresh task.
 */
package se.calvenex.air.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent

class IntroAtivity : BaseActivity() {
    private lateinit var viewPagerAdapter: IntroPageAdapter
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        setupToolbar()

        val intro1 = IntroFragment.newInstance(
            R.string.introduction_title_01,
            R.string.introduction_body_01, R.drawable.introduction_01
        )
        val intro2 = IntroFragment.newInstance(
            R.string.introduction_title_02,
            R.string.introduction_body_02, R.drawable.introduction_02
        )
        val intro3 = IntroFragment.newInstance(
            R.string.introduction_title_03,
            R.string.introduction_body_03, R.drawable.introduction_03
        )
        val intro4 = IntroFragment.newInstance(
            R.string.introduction_title_04,
            R.string.introduction_body_04, R.drawable.introduction_04
        )
        val intro5 = IntroFragment.newInstance(
            R.string.introduction_title_05,
            R.string.introduction_body_05, R.drawable.introduction_05
        )

        // List order sets the order of the pages handed to IntroPageAdapter, so intro5 is the page
        // that reveals the get-started button.
        val fragmentList = listOf(intro1, intro2, intro3, intro4, intro5)

        viewPager = findViewById(R.id.whatsNewViewPager)
        viewPagerAdapter = IntroPageAdapter(fragmentList, supportFragmentManager)
        viewPager.adapter = viewPagerAdapter

        val tabLayout: TabLayout = findViewById(R.id.intro_tabs)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The check uses the adapter's count. If it reports five pages, only position 4
                // passes and makes the button visible.
                if (position == viewPagerAdapter.count - 1) {
                    findViewById<Button>(R.id.intro_get_started).visibility = View.VISIBLE
                }
            }
        })
        // bindToLifecycle ties this click stream to the activity's lifecycle, so the subscription
        // does not outlive the screen.
        RxView.clicks(findViewById<Button>(R.id.intro_get_started))
            .compose(bindToLifecycle())
            .subscribe {
                // This is the same navigator call and welcome event that onBackPressed uses.
                navigator.navigate(
                    this,
                    true,
                    NavigationEvent.show(NAVIGATE_WELCOME)
                )
            }
    }

    /**
     * The title is hidden and the home-as-up slot shows the close icon instead of an arrow, so the
     * toolbar shows only that icon.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.intro_toolbar).let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    /**
     * Back does not return to an earlier screen. It always routes to the welcome screen, just like
     * the get-started button.
     */
    override fun onBackPressed() {
        navigator.navigate(this, true, NavigationEvent.show(NAVIGATE_WELCOME))
    }

    override fun injectDependencies(component: ApplicationComponent) {
    }

    override fun onEvent(event: Any) {
    }

    companion object {
        // Event type that navigates to the welcome screen
        private const val NAVIGATE_WELCOME = 2056

        /**
         * NEW_TASK together with CLEAR_TASK clears any existing task, so this activity starts as
         * its root. NO_ANIMATION turns off the transition animation.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, IntroAtivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }
}
