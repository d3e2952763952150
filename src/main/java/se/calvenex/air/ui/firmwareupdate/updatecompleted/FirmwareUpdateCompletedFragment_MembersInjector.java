/*
 * Fills the injected fields of FirmwareUpdateCompletedFragment from three providers. injectMembers
 * first passes one value from each provider to BaseFragment_MembersInjector's static helpers. It
 * then assigns the fragment's own rxBus field, so the superclass values are in place before the
 * subclass field. One RxBus provider serves both the superclass helper and the subclass field.
 */
package se.calvenex.air.ui.firmwareupdate.updatecompleted;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class FirmwareUpdateCompletedFragment_MembersInjector
    implements MembersInjector<FirmwareUpdateCompletedFragment> {
  /**
   * Read twice per injection, once for injectRxBusBase and once for rxBus; both receive the same
   * object only if this provider returns a shared instance.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public FirmwareUpdateCompletedFragment_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<FirmwareUpdateCompletedFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new FirmwareUpdateCompletedFragment_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateCompletedFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(
        instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    instance.rxBus = rxBusAndRxBusBaseProvider.get();
  }

  /**
   * Sets rxBus alone from the argument, without reading any provider or touching the values set
   * through BaseFragment_MembersInjector.
   */
  public static void injectRxBus(FirmwareUpdateCompletedFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
