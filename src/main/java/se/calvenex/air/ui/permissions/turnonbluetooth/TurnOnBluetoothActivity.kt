/*
 * Runs the turn-on-Bluetooth screen as a passive view for its presenter. The two buttons report to
 * the presenter, and the presenter answers through showTurnOnBluetooth, showConnectWithCable,
 * handlePermissionGranted and setResultConnectWithCable. Turning Bluetooth on takes a chain of
 * system round trips: an optional runtime-permission request, then the system enable dialog, whose
 * OK comes back in onActivityResult and goes to presenter.onBluetoothEnabled. The presenter is
 * built in a subcomponent with this activity as its view and gets resume, pause and destroy from
 * the matching lifecycle calls.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule

/**
 * Asks the user to turn Bluetooth on. The caller receives RESULT_OK once it is on,
 * RESULT_CONNECT_WITH_CABLE when the user picks the cable device instead, and RESULT_CANCELED on
 * back.
 */
class TurnOnBluetoothActivity : BaseActivity(), TurnOnBluetoothContract.View {

    companion object {
        /**
         * These codes must stay distinct from each other and from the other permission screens
         * (77-79, 88-89). RESULT_CONNECT_WITH_CABLE must not clash with RESULT_OK (-1) or
         * RESULT_CANCELED (0).
         */
        const val REQUEST_TURN_ON_BLUETOOTH_ACTIVITY = 97
        const val RESULT_CONNECT_WITH_CABLE = 98
        const val REQUEST_BLUETOOTH_PERMISSIONS = 99
        const val REQUEST_ENABLE_BT_DIALOG = 100

        /**
         * The intent carries no extras, because the screen needs no input from its caller.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, TurnOnBluetoothActivity::class.java)
        }

        /**
         * The fade transition must follow the start call to apply to this launch.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(getCallingIntent(activity), requestCode)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @Inject
    lateinit var presenter: TurnOnBluetoothContract.Presenter

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(TurnOnBluetoothModule(this)).inject(this)
    }

    /**
     * Bus events are ignored here; all input comes from the two buttons and the system results.
     */
    override fun onEvent(event: Any) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_turn_on_bluetooth)

        // The title is set on the toolbar's own TextView and the action bar title is hidden, so
        // only one title shows.
        findViewById<Toolbar>(R.id.toolbar).also {
            it.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.turn_on_bluetooth)
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        findViewById<Button>(R.id.continue_action_button).setOnClickListener { presenter.onContinueButtonClicked() }
        findViewById<Button>(R.id.connect_with_cable_action_button).setOnClickListener { presenter.onConnectViaCableButtonClicked() }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * From Android 12 (S) the Bluetooth runtime permissions are asked first; the system
     * enable-Bluetooth dialog follows once they are granted.
     */
    override fun showTurnOnBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Only BLUETOOTH_CONNECT decides whether to move on, both here and in
            // onRequestPermissionsResult; SCAN is requested with it but never checked.
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
                REQUEST_BLUETOOTH_PERMISSIONS)
        } else {
            showEnableBluetoothDialog()
        }
    }

    private fun showEnableBluetoothDialog() {
        // The dialog's answer comes back in onActivityResult under REQUEST_ENABLE_BT_DIALOG.
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT_DIALOG)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial leaves the user on this screen, where continue asks again.
        if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            showEnableBluetoothDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined dialog returns RESULT_CANCELED and is ignored, which leaves the user on this
        // screen to press continue again; only OK reaches the presenter.
        if (requestCode == REQUEST_ENABLE_BT_DIALOG && resultCode == Activity.RESULT_OK) {
            presenter.onBluetoothEnabled()
        }
    }

    override fun handlePermissionGranted() {
        // RESULT_OK goes back to the activity that called startForResult, and the overridden
        // finish then applies the fade.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showConnectWithCable(shouldShowConnectWithCableButton: Boolean) {
        // GONE, unlike INVISIBLE, also gives up the button's space in the layout.
        findViewById<Button>(R.id.connect_with_cable_action_button).visibility =
            if (shouldShowConnectWithCableButton) View.VISIBLE else View.GONE
    }

    override fun setResultConnectWithCable() {
        setResult(RESULT_CONNECT_WITH_CABLE)
        finish()
    }

    /**
     * Each finish, whether from the two result paths or from back, fades out the same way the
     * screen faded in through startForResult.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
