/*
 * Fills a LoginCredentialsFragment's injectable fields from four providers. injectMembers writes
 * the three inherited fields through BaseFragment_MembersInjector, then the presenter, then the
 * fragment's own rxBus field. A single bus provider feeds both the inherited bus field and rxBus,
 * but it is called twice. The two fields therefore hold the same object only if that provider
 * returns the same instance each time.
 */
package se.calvenex.air.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class LoginCredentialsFragment_MembersInjector implements MembersInjector<LoginCredentialsFragment> {
  /**
   * A single provider serves two fields: the inherited bus and the fragment's own rxBus.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<LoginCredentialsContract.Presenter> presenterProvider;

  public LoginCredentialsFragment_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LoginCredentialsContract.Presenter> presenterProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginCredentialsFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LoginCredentialsContract.Presenter> presenterProvider) {
    return new LoginCredentialsFragment_MembersInjector(rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginCredentialsFragment instance) {
    // Inherited fields are written first through the base fragment helpers.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This is a second get() on the bus provider, separate from the one used for the inherited
    // field above.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  /**
   * Direct field write, so presenter must stay non-private and visible from this package.
   */
  public static void injectPresenter(LoginCredentialsFragment instance,
      LoginCredentialsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same visibility requirement applies to the rxBus field.
   */
  public static void injectRxBus(LoginCredentialsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
