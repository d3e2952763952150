/*
 * Fills FirmwareUpdateActivity's injected fields: first the base-class bus, navigator and
 * analytics through BaseActivity_MembersInjector, then the activity's own rxBus field. A single
 * provider serves both bus fields, so get() is called on it twice per injection. Whether the two
 * fields end up holding the same instance depends on that provider.
 */
package se.calvenex.air.ui.firmwareupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class FirmwareUpdateActivity_MembersInjector implements MembersInjector<FirmwareUpdateActivity> {
  /**
   * Feeds both the base-class bus field and the activity's rxBus field.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public FirmwareUpdateActivity_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<FirmwareUpdateActivity> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new FirmwareUpdateActivity_MembersInjector(rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  /**
   * Static helper that writes the package-visible field directly; injectMembers calls it last,
   * after the base-class fields are set.
   */
  public static void injectRxBus(FirmwareUpdateActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
