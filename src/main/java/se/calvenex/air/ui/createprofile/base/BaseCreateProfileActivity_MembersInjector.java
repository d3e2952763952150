/*
 * Fills the three base-activity fields of a BaseCreateProfileActivity: the bus, the navigator and
 * the analytics sender. It holds one provider per field. In injectMembers it pulls a value from
 * each and writes it through BaseActivity_MembersInjector's static helpers, so it sets no field
 * declared by its own target type.
 */
package se.calvenex.air.ui.createprofile.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseCreateProfileActivity_MembersInjector implements MembersInjector<BaseCreateProfileActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public BaseCreateProfileActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<BaseCreateProfileActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new BaseCreateProfileActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  /**
   * Values are fetched at call time in the order bus, navigator, analytics; if one provider
   * throws, the fields before it are already set and the later ones are not.
   */
  @Override
  public void injectMembers(BaseCreateProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
  }
}
