/*
 * Supplies an IntroFragment with the three fields declared on its base fragment: the bus, the
 * navigator and the analytics sender. The values come from providers passed to the constructor or
 * to create. Nothing is fetched until injectMembers runs; it then pulls one value from each
 * provider and assigns it through the base fragment's injector helpers. It adds no fields of its
 * own.
 */
package se.calvenex.air.ui.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

@SuppressWarnings("WeakerAccess")
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
    private final Provider<RxBus> rxBusBaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SendAnalytics> sendAnalyticsProvider;

    public IntroFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
    }

    public static MembersInjector<IntroFragment> create(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
        return new IntroFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
    }

    @Override
    public void injectMembers(IntroFragment instance) {
        // The order of these three calls does not matter, because each writes a different field
        // and none reads another.
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    }
}
