/*
 * Fills MyAccountActivity's fields: the three base-activity fields and the activity's own rxBus. A
 * single RxBus provider serves both the base bus field and rxBus. injectMembers calls that
 * provider twice, so whether both fields end up holding the same bus depends on how the provider
 * is bound.
 */
package se.calvenex.air.ui.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * Shared by the base bus field and the activity's rxBus field, which is why its name covers
   * both.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public MyAccountActivity_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new MyAccountActivity_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // This is a second get on the same provider, not a copy of the value passed to
    // injectRxBusBase.
    instance.rxBus = rxBusAndRxBusBaseProvider.get();
  }

  /**
   * Sets only rxBus; the base bus field is left untouched.
   */
  public static void injectRxBus(
      MyAccountActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
