/*
 * Drives the Bluetooth step: Continue checks the SDK's Bluetooth state and either asks the view to
 * prompt for enabling it or proceeds, and onBluetoothEnabled then proceeds. While resumed, it
 * watches interactor state to toggle the cable option.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.sdk.CalleFenSDK

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor

class TurnOnBluetoothPresenter @Inject constructor(
    private val turnOnBluetoothInteractor: TurnOnBluetoothInteractor,
    private val calleFenSDK: CalleFenSDK
) : TurnOnBluetoothContract.Presenter {
    /**
     * Null until setView is called; each view call uses ?. and does nothing before then.
     */
    private var view: TurnOnBluetoothContract.View? = null
    private val disposable = CompositeDisposable()

    override fun setView(view: TurnOnBluetoothContract.View) {
        this.view = view
    }

    /**
     * The cable option is offered only when the saved device is not the cable device and the mode
     * is not FullLoop. pause() clears the subscription.
     */
    override fun resume() {
        turnOnBluetoothInteractor.observeState(disposable) {
            view?.showConnectWithCable(
                it.settings.spirometerDevice != "sdk_device_air_smart" &&
                        it.featureSetup.spirometerMode != SpirometerMode.FullLoop
            )
        }
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
    }

    override fun onConnectViaCableButtonClicked() {
        // Saves the preferred device first, then has the view return the cable result.
        turnOnBluetoothInteractor.savePreferredDevice()
        view?.setResultConnectWithCable()
    }

    override fun onContinueButtonClicked() {
        // Checked at click time, so a Bluetooth state changed outside the app is seen.
        if (!calleFenSDK.isBluetoothEnabled) {
            view?.showTurnOnBluetooth()
        } else {
            view?.handlePermissionGranted()
        }
    }

    override fun onBluetoothEnabled() {
        view?.handlePermissionGranted()
    }

}
