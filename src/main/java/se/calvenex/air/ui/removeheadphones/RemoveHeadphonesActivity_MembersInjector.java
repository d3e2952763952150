/*
 * Fills the three fields that RemoveHeadphonesActivity shares with other activities: the bus, the
 * navigator and analytics. injectMembers reads each stored provider once and hands the value to
 * BaseActivity_MembersInjector, which writes the field. The activity itself receives no extra
 * fields from this class.
 */
package se.calvenex.air.ui.removeheadphones;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class RemoveHeadphonesActivity_MembersInjector implements MembersInjector<RemoveHeadphonesActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * The providers are held unresolved; their values are fetched only when injectMembers runs.
   */
  public RemoveHeadphonesActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<RemoveHeadphonesActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new RemoveHeadphonesActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(RemoveHeadphonesActivity instance) {
    // Bus, then navigator, then analytics. The same sequence appears in the other activity
    // injectors, so every activity's base fields are set the same way.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
  }
}
