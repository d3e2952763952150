/*
 * Fills the injected fields of FirmwareUpdateFailedFragment. injectMembers passes the navigator,
 * analytics and RxBus values to BaseFragment_MembersInjector's static helpers, then sets the
 * fragment's own rxBus field, so the superclass values are set first. The constructor and create
 * only store the three providers. Nothing is fetched from them until injectMembers runs.
 */
package se.calvenex.air.ui.firmwareupdate.updatefailed;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class FirmwareUpdateFailedFragment_MembersInjector
    implements MembersInjector<FirmwareUpdateFailedFragment> {
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public FirmwareUpdateFailedFragment_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<FirmwareUpdateFailedFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new FirmwareUpdateFailedFragment_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateFailedFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Calls get() again instead of reusing the earlier result, so this field matches the bus given
    // to injectRxBusBase only when the provider hands out one shared instance.
    instance.rxBus = rxBusAndRxBusBaseProvider.get();
  }

  /**
   * Assigns rxBus directly from the argument, bypassing every provider and leaving the values set
   * through BaseFragment_MembersInjector unchanged.
   */
  public static void injectRxBus(FirmwareUpdateFailedFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
