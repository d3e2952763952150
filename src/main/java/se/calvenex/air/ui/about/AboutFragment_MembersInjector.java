/*
 * Fills AboutFragment's injected fields. The base-fragment fields (bus, navigator and analytics)
 * are set first through BaseFragment_MembersInjector, then the fragment's own presenter and rxBus.
 * A single RxBus provider serves both rxBusBase and rxBus and is queried once for each, so the two
 * fields hold the same object only if that provider returns a cached instance. The static inject
 * methods write the fields directly, so presenter and rxBus must stay visible within this package.
 */
package se.calvenex.air.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class AboutFragment_MembersInjector
    implements MembersInjector<AboutFragment> {
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<AboutContract.Presenter> presenterProvider;

  public AboutFragment_MembersInjector(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider, Provider<AboutContract.Presenter> presenterProvider
      ) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider, Provider<AboutContract.Presenter> presenterProvider
      ) {
    return new AboutFragment_MembersInjector(
        rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(
        instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(
        instance, sendAnalyticsProvider.get());
    // The presenter comes from presenterProvider on each injection; whether repeated injections
    // share one presenter depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
    // Queried a second time on the same provider that supplied rxBusBase above.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  public static void injectPresenter(
      AboutFragment instance, AboutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRxBus(AboutFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
