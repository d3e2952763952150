/*
 * Fills the navigator, event bus and analytics fields of a BaseFragment from three providers kept
 * by the constructor. Each injectMembers call takes one value from each provider, navigator first,
 * then bus, then analytics, and hands it to a static setter that assigns the field directly, so
 * those fields must be visible from this package.
 */
package se.calvenex.air.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

/**
 * Sets the three fields every fragment inherits. The static inject methods are also called by the
 * injectors of the subclasses.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<RxBus> rxBusBaseProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  /**
   * Does no more than the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseFragment> create(Provider<Navigator> navigatorProvider,
      Provider<RxBus> rxBusBaseProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider, rxBusBaseProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Every call asks the providers again, so each injected fragment gets whatever they return at
    // that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectRxBusBase(instance, rxBusBaseProvider.get());
    injectSendAnalytics(instance, sendAnalyticsProvider.get());
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRxBusBase(BaseFragment instance, RxBus rxBusBase) {
    instance.rxBusBase = rxBusBase;
  }

  public static void injectSendAnalytics(BaseFragment instance, SendAnalytics sendAnalytics) {
    instance.sendAnalytics = sendAnalytics;
  }
}
