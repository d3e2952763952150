package se.calvenex.air.ui.permissions.turnonbluetooth

import com.callefen.sdk.CalleFenSDK

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor

class TurnOnBluetoothPresenter @Inject constructor(
    private val turnOnBluetoothInteractor: TurnOnBluetoothInteractor,
    private val calleFenSDK: CalleFenSDK
) : TurnOnBluetoothContract.Presenter {
    private var view: TurnOnBluetoothContract.View? = null
    private val disposable = CompositeDisposable()

    override fun setView(view: TurnOnBluetoothContract.View) {
        this.view = view
    }

    override fun resume() {
    }

    override fun pause() {
        disposable.clear()
    }

    override fun destroy() {
    }

    override fun onConnectViaCableButtonClicked() {
        // The preferred device is saved before the result is reported. Because the view call is
        // null-safe, the choice is stored even when no view is attached.
        turnOnBluetoothInteractor.savePreferredDevice()
        view?.setResultConnectWithCable()
    }

    override fun onContinueButtonClicked() {
        // Bluetooth state is read when the button is clicked. If it is off, the view prompts the
        // user and must later call onBluetoothEnabled to continue.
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
