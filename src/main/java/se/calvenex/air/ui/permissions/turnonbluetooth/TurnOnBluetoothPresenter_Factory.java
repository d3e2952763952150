/*
 * Creates TurnOnBluetoothPresenter instances for Dagger by resolving a TurnOnBluetoothInteractor
 * and a CalleFenSDK and passing them to the presenter's constructor. The instance get delegates to
 * the static provideInstance, which resolves both providers on every call. The static
 * newTurnOnBluetoothPresenter takes dependencies that are already resolved.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor;

/**
 * Builds a TurnOnBluetoothPresenter from the interactor and the CalleFenSDK, in that constructor
 * order.
 */
public final class TurnOnBluetoothPresenter_Factory implements Factory<TurnOnBluetoothPresenter> {
    private final Provider<TurnOnBluetoothInteractor> turnOnBluetoothInteractorProvider;
    private final Provider<CalleFenSDK> calleFenSDKProvider;

    public TurnOnBluetoothPresenter_Factory(Provider<TurnOnBluetoothInteractor> turnOnBluetoothInteractorProvider, Provider<CalleFenSDK> calleFenSDKProvider) {
        this.turnOnBluetoothInteractorProvider = turnOnBluetoothInteractorProvider;
        this.calleFenSDKProvider = calleFenSDKProvider;
    }

    @Override
    public TurnOnBluetoothPresenter get() {
        // Every call builds a new presenter and does no caching of its own.
        return provideInstance(turnOnBluetoothInteractorProvider, calleFenSDKProvider);
    }

    public static TurnOnBluetoothPresenter provideInstance(Provider<TurnOnBluetoothInteractor> turnOnBluetoothInteractorProvider,
                                                           Provider<CalleFenSDK> calleFenSDKProvider) {
        // The interactor provider is resolved before the SDK provider; if either throws, no
        // presenter is built.
        return new TurnOnBluetoothPresenter(turnOnBluetoothInteractorProvider.get(), calleFenSDKProvider.get());
    }

    public static TurnOnBluetoothPresenter_Factory create(Provider<TurnOnBluetoothInteractor> turnOnBluetoothInteractorProvider, Provider<CalleFenSDK> calleFenSDKProvider) {
        return new TurnOnBluetoothPresenter_Factory(turnOnBluetoothInteractorProvider, calleFenSDKProvider);
    }

    /**
     * Needs no providers, for callers that construct the presenter from dependencies they already
     * hold.
     */
    public static TurnOnBluetoothPresenter newTurnOnBluetoothPresenter(TurnOnBluetoothInteractor turnOnBluetoothInteractor, CalleFenSDK calleFenSDK) {
        return new TurnOnBluetoothPresenter(turnOnBluetoothInteractor, calleFenSDK);
    }
}
