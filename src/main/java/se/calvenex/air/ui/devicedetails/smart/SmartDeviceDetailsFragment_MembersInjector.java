/*
 * Fills a SmartDeviceDetailsFragment's injectable fields: first the three BaseFragment fields,
 * through BaseFragment_MembersInjector, then the fragment's own rxBus. A single RxBus provider
 * feeds both the base field and the subclass field. Because that provider is called twice, the two
 * fields hold the same object only if it returns the same instance each time.
 */
package se.calvenex.air.ui.devicedetails.smart;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SmartDeviceDetailsFragment_MembersInjector
    implements MembersInjector<SmartDeviceDetailsFragment> {
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public SmartDeviceDetailsFragment_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<SmartDeviceDetailsFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new SmartDeviceDetailsFragment_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(SmartDeviceDetailsFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Runs after the base fields, so the subclass field is set last. This is a second get() on the
    // same provider that supplied the base rxBus field.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  public static void injectRxBus(SmartDeviceDetailsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
