/*
 * Fills the base-fragment fields of a BaseRadioButtonFragment after it is constructed, by handing
 * each value to the static setters in BaseFragment_MembersInjector. Dagger builds one injector
 * through create with three providers, then calls injectMembers for each fragment. Every call asks
 * each provider for a value, so whether fragments share instances depends on the providers' scope.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseRadioButtonFragment_MembersInjector implements MembersInjector<BaseRadioButtonFragment> {
    /**
     * Held unresolved, so each injectMembers call asks for its own value.
     */
    private final Provider<RxBus> rxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;

    public BaseRadioButtonFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
                                                   Provider<Navigator> navigatorProvider,
                                                   Provider<SendAnalytics> sendAnalyticsProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
    }

    public static MembersInjector<BaseRadioButtonFragment> create(Provider<RxBus> rxBusBaseProvider,
                                                                  Provider<Navigator> navigatorProvider,
                                                                  Provider<SendAnalytics> sendAnalyticsProvider) {
        return new BaseRadioButtonFragment_MembersInjector(rxBusBaseProvider,
                navigatorProvider,
                sendAnalyticsProvider);
    }

    @Override
    public void injectMembers(BaseRadioButtonFragment instance) {
        // The order is fixed as bus, then navigator, then analytics; the fragment has no fields of
        // its own here, so nothing else is set.
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    }
}
