/*
 * Fills a WelcomePageActivity's injected fields from three providers. injectMembers first passes
 * the bus, navigator and analytics sender to BaseActivity_MembersInjector for the inherited
 * fields, then sets the activity's own rxBus field. The RxBus provider is shared between the two
 * bus fields and is read twice per injection, so whether both fields hold the same object depends
 * on how that provider is scoped.
 */
package se.calvenex.air.ui.welcomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class WelcomePageActivity_MembersInjector implements MembersInjector<WelcomePageActivity> {
  /**
   * Feeds both the inherited bus field and the activity's own rxBus field.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public WelcomePageActivity_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<WelcomePageActivity> create(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    return new WelcomePageActivity_MembersInjector(rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomePageActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The activity's own field is set after the inherited ones, from a second get() call on the
    // shared provider.
    instance.rxBus = rxBusAndRxBusBaseProvider.get();
  }

  /**
   * Sets only rxBus and leaves the inherited fields untouched, for callers that inject one field
   * at a time.
   */
  public static void injectRxBus(WelcomePageActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
