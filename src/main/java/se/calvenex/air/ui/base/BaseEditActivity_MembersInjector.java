/*
 * Injects a BaseEditActivity with only the three fields its base activity declares: RxBus,
 * Navigator and SendAnalytics. Each is read from its provider when injectMembers runs. Unlike
 * PdfActivity_MembersInjector, it sets no field of its own.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseEditActivity_MembersInjector implements MembersInjector<BaseEditActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public BaseEditActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  public static MembersInjector<BaseEditActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    // create and the constructor take the providers in the same order: bus, navigator, analytics.
    return new BaseEditActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseEditActivity instance) {
    // Each provider's get() runs during this call. If one throws, injection stops partway and the
    // fields set before it stay set.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
  }
}
