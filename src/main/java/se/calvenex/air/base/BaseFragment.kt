/*
 * Base fragment that mirrors BaseActivity. When the fragment is attached, the subclass injects
 * itself from the Application's shared component, which supplies navigator, bus and analytics. It
 * also offers helpers that return the Application context and log the user out through the
 * navigator.
 */
package se.calvenex.air.base

import android.content.Context

import com.trello.rxlifecycle2.components.support.RxFragment

import javax.inject.Inject

import se.calvenex.air.MainApplication
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.base.navigator.Navigator
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.domain.interactor.v2.SendAnalytics

abstract class BaseFragment : RxFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var rxBusBase: RxBus

    @Inject
    lateinit var sendAnalytics: SendAnalytics

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        injectDependencies(MainApplication.get(context?.applicationContext).applicationComponent)
    }

    protected abstract fun getScreenName(): String?

    protected fun appContext(): Context {
        // Returns the Application instance and works only while the fragment is attached, because
        // context is null otherwise and the cast fails.
        return MainApplication.get(context?.applicationContext)
    }

    /**
     * Does nothing when the fragment is detached, since navigation needs the host activity.
     */
    protected fun logoutUser() {
        activity?.let { it ->
            val event = NavigationEvent.logOutUser()
            navigator.navigate(it, true, event)
        }
    }

    protected abstract fun injectDependencies(applicationComponent: ApplicationComponent)
}
