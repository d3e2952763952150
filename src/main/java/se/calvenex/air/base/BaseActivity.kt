/*
 * Base activity that wires Dagger injection, the RxBus and navigation for each screen. onCreate
 * first lets the subclass inject from the shared component and then injects the base fields, so
 * navigator, rxBusBase and sendAnalytics are set before onStart. onStart sends a restart
 * navigation event while the Application still reports killedBySystem, and onDestroy unregisters
 * the activity from the bus. The addFragment overloads all pass through to the five-argument
 * version, which replaces the fragment in the container.
 */
package se.calvenex.air.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import javax.inject.Inject

import se.calvenex.air.MainApplication
import se.calvenex.air.R
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.base.navigator.Navigator
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.domain.interactor.v2.SendAnalytics

abstract class BaseActivity: RxAppCompatActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var rxBusBase: RxBus

    @Inject
    lateinit var sendAnalytics: SendAnalytics

    protected abstract fun injectDependencies(component: ApplicationComponent)

    protected abstract fun onEvent(event: Any)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies(MainApplication.get(applicationContext).applicationComponent)
        registerInjection()
    }

    override fun onStart() {
        super.onStart()
        val application = application as MainApplication
        // A recreated process starts with the flag true again, so a screen reopened after the
        // system killed the app goes through the restart flow.
        if (application.killedBySystem) {
            val event = NavigationEvent.restart()
            navigator.navigate(this, true, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rxBusBase.unregister(this)
    }

    private fun registerInjection() {
        MainApplication
            .get(applicationContext)
            .applicationComponent
            .inject(this)
    }

    /**
     * Defaults: added to the back stack, with no tag and no animation.
     */
    protected open fun addFragment(containerViewId: Int, fragment: Fragment?) {
        addFragment(containerViewId, fragment, true, false)
    }

    protected open fun addFragment(
        containerViewId: Int,
        fragment: Fragment?,
        addToBackstack: Boolean,
    ) {
        addFragment(containerViewId, fragment, null, addToBackstack, false)
    }

    protected fun addFragment(
        containerViewId: Int,
        fragment: Fragment?,
        addToBackstack: Boolean,
        shouldAnimate: Boolean,
    ) {
        addFragment(containerViewId, fragment, null, addToBackstack, shouldAnimate)
    }

    /**
     * With a null fragment no replace is queued, but the back-stack entry and the commit still
     * happen. commitAllowingStateLoss lets this run after onSaveInstanceState, and the change is
     * lost if the activity is later restored.
     */
    @SuppressLint("CommitTransaction")
    protected fun addFragment(
        containerViewId: Int,
        fragment: Fragment?,
        tag: String?,
        addToBackstack: Boolean,
        shouldAnimate: Boolean,
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Custom animations only apply to operations added after this call
        if (shouldAnimate) {
            fragmentTransaction.setCustomAnimations(
                R.anim.fade_out,
                R.anim.slide_in_left,
            )
        }

        if (tag == null) {
            if (fragment != null) {
                fragmentTransaction.replace(containerViewId, fragment)
            }
        } else {
            if (fragment != null) {
                fragmentTransaction.replace(containerViewId, fragment, tag)
            }
        }
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null)
        }

        fragmentTransaction.commitAllowingStateLoss()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
