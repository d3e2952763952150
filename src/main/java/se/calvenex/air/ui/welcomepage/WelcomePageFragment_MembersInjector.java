/*
 * Fills a WelcomePageFragment's injected fields from four providers. injectMembers sets the
 * inherited bus, navigator and analytics fields through BaseFragment_MembersInjector, then the
 * fragment's own presenter field. Each injection calls every provider's get() exactly once. Unlike
 * the activity injector, the bus provider here feeds only the inherited field.
 */
package se.calvenex.air.ui.welcomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class WelcomePageFragment_MembersInjector implements MembersInjector<WelcomePageFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Supplies the presenter as the contract interface, so the fragment depends only on
   * WelcomePageContract.Presenter, not on a concrete class.
   */
  private final Provider<WelcomePageContract.Presenter> presenterProvider;

  public WelcomePageFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<WelcomePageContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomePageFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<WelcomePageContract.Presenter> presenterProvider) {
    return new WelcomePageFragment_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomePageFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Set after the inherited fields. Whether re-injecting the same fragment keeps the same
    // presenter depends on the provider's scoping, since get() is called again each time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject one field at a time.
   */
  public static void injectPresenter(
      WelcomePageFragment instance, WelcomePageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
