/*
 * Fills AboutActivity's injected fields from three providers. First the fields declared in
 * BaseActivity are set through BaseActivity_MembersInjector, then the activity's own rxBus. One
 * RxBus provider feeds both rxBusBase and rxBus and is queried separately for each, so whether the
 * two fields share an instance depends on how that provider is scoped.
 */
package se.calvenex.air.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class AboutActivity_MembersInjector
    implements MembersInjector<AboutActivity> {
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public AboutActivity_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new AboutActivity_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(
        instance, rxBusAndRxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(
        instance, sendAnalyticsProvider.get());
    // A second get call on the same provider, made after the base-class fields are set.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  /**
   * Writes the field directly, so rxBus must stay visible within this package.
   */
  public static void injectRxBus(AboutActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
