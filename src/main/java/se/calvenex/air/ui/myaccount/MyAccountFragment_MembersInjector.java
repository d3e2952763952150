/*
 * Fills a MyAccountFragment's fields from four providers. The bus, navigator and analytics values
 * go into the inherited base-fragment fields through BaseFragment_MembersInjector, the fragment
 * counterpart of the activity injector. The presenter provider sets the fragment's own presenter
 * field directly. The providers are stored by the constructor or by create, and each injectMembers
 * call queries every provider once.
 */
package se.calvenex.air.ui.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<MyAccountContract.Presenter> presenterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MyAccountContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MyAccountContract.Presenter> presenterProvider) {
    return new MyAccountFragment_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // BaseFragment_MembersInjector is used here, not the activity one, because these fields come
    // from the fragment base class.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The presenter is assigned after the base fields and must stay visible from this package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from a given instance, without touching the providers.
   */
  public static void injectPresenter(
      MyAccountFragment instance, MyAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
