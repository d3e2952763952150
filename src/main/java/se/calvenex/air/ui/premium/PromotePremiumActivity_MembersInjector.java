/*
 * Fills the injectable members of PromotePremiumActivity. injectMembers fetches an RxBus, a
 * Navigator and a SendAnalytics from its three providers and hands each to
 * BaseActivity_MembersInjector, so only the base-activity fields are set. create only wraps the
 * providers, and the injector keeps no other state.
 */
package se.calvenex.air.ui.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class PromotePremiumActivity_MembersInjector implements MembersInjector<PromotePremiumActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public PromotePremiumActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<PromotePremiumActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    return new PromotePremiumActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(PromotePremiumActivity instance) {
    // Each provider is queried once per injectMembers call, so injecting the same activity again
    // fetches from all three providers again.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
  }
}
