/*
 * Fills the injected fields of a name-update fragment. The shared base fragment fields for the
 * bus, navigator and analytics are set through the base injector, and then the fragment's own
 * presenter is assigned. Every provider is queried on each injectMembers call, so reuse of the
 * same instances depends only on the providers' scoping.
 */
package se.calvenex.air.ui.updateuser.name;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateUserNameFragment_MembersInjector implements MembersInjector<UpdateUserNameFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<UpdateUserNameContract.Presenter> presenterProvider;

  public UpdateUserNameFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateUserNameContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateUserNameFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateUserNameContract.Presenter> presenterProvider) {
    return new UpdateUserNameFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserNameFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns only the presenter and leaves the base fields as they were. injectMembers calls it
   * last, and it can also be called on its own.
   */
  public static void injectPresenter(UpdateUserNameFragment instance,
      UpdateUserNameContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
