/*
 * Injects DeviceDetailsActivity. injectMembers takes one value from each of four providers, sets
 * the bus, navigator and analytics fields through the BaseActivity injector, then sets the
 * presenter through injectPresenter. Providers are stored once at construction and read on every
 * injection.
 */
package se.calvenex.air.ui.devicedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class DeviceDetailsActivity_MembersInjector
    implements MembersInjector<DeviceDetailsActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<DeviceDetailsContract.Presenter> presenterProvider;

  public DeviceDetailsActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<DeviceDetailsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor but returned as MembersInjector.
   */
  public static MembersInjector<DeviceDetailsActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<DeviceDetailsContract.Presenter> presenterProvider) {
    return new DeviceDetailsActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  /**
   * Base fields are filled before the presenter, so the presenter is the last field to become
   * non-null.
   */
  @Override
  public void injectMembers(DeviceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly; a null presenter is stored without error.
   */
  public static void injectPresenter(
      DeviceDetailsActivity instance, DeviceDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
