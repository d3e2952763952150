/*
 * Fills the injected fields of FirmwareUpdateNeededFragment from an RxBus, a Navigator and a
 * SendAnalytics provider. injectMembers passes one value from each provider to
 * BaseFragment_MembersInjector's static helpers, then assigns the fragment's own rxBus, so the
 * superclass values are in place first. create is a static factory with the same effect as the
 * constructor.
 */
package se.calvenex.air.ui.firmwareupdate.updateneeded;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class FirmwareUpdateNeededFragment_MembersInjector
    implements MembersInjector<FirmwareUpdateNeededFragment> {
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public FirmwareUpdateNeededFragment_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<FirmwareUpdateNeededFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new FirmwareUpdateNeededFragment_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateNeededFragment instance) {
    // The RxBus provider is used here and again for rxBus below, each time through a separate
    // get() call.
    BaseFragment_MembersInjector.injectRxBusBase(
        instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    instance.rxBus = rxBusAndRxBusBaseProvider.get();
  }

  /**
   * Sets only rxBus from the given value; no provider is read.
   */
  public static void injectRxBus(FirmwareUpdateNeededFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
