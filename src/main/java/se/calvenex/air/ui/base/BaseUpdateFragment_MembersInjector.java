/*
 * Sets the three base-fragment dependencies on a BaseUpdateFragment by reusing the static setters
 * in BaseFragment_MembersInjector, without writing fields itself. create wraps the providers once.
 * injectMembers then asks each provider for a value every time a fragment is injected, so
 * instances are shared only if a provider is scoped.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseUpdateFragment_MembersInjector implements MembersInjector<BaseUpdateFragment> {
    private final Provider<RxBus> rxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
     */
    public BaseUpdateFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
                                              Provider<Navigator> navigatorProvider,
                                              Provider<SendAnalytics> sendAnalyticsProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
    }

    public static MembersInjector<BaseUpdateFragment> create(Provider<RxBus> rxBusBaseProvider,
                                                             Provider<Navigator> navigatorProvider,
                                                             Provider<SendAnalytics> sendAnalyticsProvider) {
        return new BaseUpdateFragment_MembersInjector(rxBusBaseProvider,
                navigatorProvider,
                sendAnalyticsProvider);
    }

    /**
     * Called on a fragment that already exists; the three values are fetched and set in a fixed
     * order: bus, navigator, analytics.
     */
    @Override
    public void injectMembers(BaseUpdateFragment instance) {
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    }
}
