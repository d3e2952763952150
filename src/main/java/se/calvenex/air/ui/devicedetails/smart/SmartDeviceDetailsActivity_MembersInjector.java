/*
 * Fills the injectable fields of a SmartDeviceDetailsActivity from four providers: first the three
 * fields it inherits, through BaseActivity_MembersInjector, then its own presenter. The providers
 * are captured once, by the constructor or by create. Each injectMembers call asks every provider
 * for a fresh get(), so whether activities share instances depends on how each provider is scoped.
 */
package se.calvenex.air.ui.devicedetails.smart;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SmartDeviceDetailsActivity_MembersInjector implements MembersInjector<SmartDeviceDetailsActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<SmartDeviceDetailsContract.Presenter> presenterProvider;

  public SmartDeviceDetailsActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SmartDeviceDetailsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartDeviceDetailsActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SmartDeviceDetailsContract.Presenter> presenterProvider) {
    return new SmartDeviceDetailsActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmartDeviceDetailsActivity instance) {
    // The base activity's fields are set before the subclass's presenter, superclass first. Each
    // get() is a separate call, so an unscoped provider would give each activity its own instance.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a caller can set the presenter directly without building an injector. It writes
   * the package-visible field as given, with no null check.
   */
  public static void injectPresenter(
      SmartDeviceDetailsActivity instance, SmartDeviceDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
