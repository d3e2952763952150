/*
 * Shows a screen with one continue button. Tapping the button navigates to the device details
 * screen for a fixed device id and then finishes this activity, so Back does not return here.
 */
package se.calvenex.air.ui.removeheadphones

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent

class RemoveHeadphonesActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent =
                Intent(context, RemoveHeadphonesActivity::class.java)
    }

    override fun injectDependencies(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_headphones)

        findViewById<Button>(R.id.continue_action_button).setOnClickListener{
            // 2038: device details screen, for the headphone-jack device
            val targetEvent: NavigationEvent = NavigationEvent.showDeviceDetails("sdk_device_air_smart")
            navigator.navigate(this, true, targetEvent)
            // Finishing right after navigating takes this screen off the back stack.
            finish()
        }
    }

    /**
     * This screen reacts to no bus events.
     */
    override fun onEvent(event: Any) {

    }
}
