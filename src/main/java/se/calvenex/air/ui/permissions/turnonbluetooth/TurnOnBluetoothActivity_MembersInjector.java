/*
 * Fills the injectable fields of a TurnOnBluetoothActivity. RxBus, Navigator and SendAnalytics go
 * into the inherited base-activity fields through BaseActivity_MembersInjector, and then the
 * presenter is assigned to the activity's own field. Each provider is resolved once for each
 * injectMembers call, so whether the presenter is shared or new depends on its binding.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class TurnOnBluetoothActivity_MembersInjector implements MembersInjector<TurnOnBluetoothActivity> {
    private final Provider<RxBus> rxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;
    /**
     * Declared as the contract's Presenter interface, so whichever implementation the graph binds
     * is the one injected.
     */
    private final Provider<TurnOnBluetoothContract.Presenter> presenterProvider;

    public TurnOnBluetoothActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
                                                   Provider<TurnOnBluetoothContract.Presenter> presenterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TurnOnBluetoothActivity> create(Provider<RxBus> rxBus, Provider<Navigator> navigator, Provider<SendAnalytics> sendAnalytics,
                                                                  Provider<TurnOnBluetoothContract.Presenter> presenterProvider) {
        return new TurnOnBluetoothActivity_MembersInjector(rxBus, navigator, sendAnalytics, presenterProvider);
    }

    @Override
    public void injectMembers(TurnOnBluetoothActivity instance) {
        // Inherited fields are filled first, in the order RxBus, Navigator, SendAnalytics, and
        // only after that the subclass-specific presenter.
        BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());

        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TurnOnBluetoothActivity instance, TurnOnBluetoothContract.Presenter presenter) {
        // A direct field write from another class in the same package, which requires the
        // presenter field to remain non-private.
        instance.presenter = presenter;
    }
}
