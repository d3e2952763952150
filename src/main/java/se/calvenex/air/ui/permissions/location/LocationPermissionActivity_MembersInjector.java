/*
 * Sets the injectable fields of a LocationPermissionActivity from four providers. On every call,
 * injectMembers fetches a fresh value from each provider. It writes the rx bus, navigator and
 * analytics through BaseActivity_MembersInjector, then sets the location presenter through
 * injectPresenter. The static injectPresenter can also be called alone to set just the presenter
 * on an existing activity.
 */
package se.calvenex.air.ui.permissions.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class LocationPermissionActivity_MembersInjector
    implements MembersInjector<LocationPermissionActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<LocationPermissionContract.Presenter> mPresenterProvider;

  public LocationPermissionActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LocationPermissionContract.Presenter> mPresenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationPermissionActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LocationPermissionContract.Presenter> mPresenterProvider) {
    return new LocationPermissionActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    // Base-class fields are filled before the subclass presenter, so the inherited members are
    // already in place by the time presenter is set.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static void injectPresenter(
      LocationPermissionActivity instance,
      LocationPermissionContract.Presenter presenter) {
    // This is a plain field assignment with no null check, so presenter needs package or wider
    // access in LocationPermissionActivity.
    instance.presenter = presenter;
  }
}
