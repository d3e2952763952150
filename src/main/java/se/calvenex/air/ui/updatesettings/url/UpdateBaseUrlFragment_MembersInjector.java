/*
 * Fills the injected fields of a base URL fragment from four providers. The first three values go
 * into the shared base fragment fields through the base injector, and then the presenter field is
 * assigned directly. Each injectMembers call asks every provider for a value, so whether instances
 * are shared depends on how those providers are scoped.
 */
package se.calvenex.air.ui.updatesettings.url;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateBaseUrlFragment_MembersInjector implements MembersInjector<UpdateBaseUrlFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<UpdateBaseUrlContract.Presenter> presenterProvider;

  public UpdateBaseUrlFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateBaseUrlContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateBaseUrlFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateBaseUrlContract.Presenter> presenterProvider) {
    return new UpdateBaseUrlFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateBaseUrlFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets only the presenter and leaves the three base fields untouched. It works because the
   * presenter field is not private, and injectMembers relies on it for its last step.
   */
  public static void injectPresenter(UpdateBaseUrlFragment instance,
      UpdateBaseUrlContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
