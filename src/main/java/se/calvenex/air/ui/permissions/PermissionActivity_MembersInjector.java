/*
 * Fills the injectable fields of a PermissionActivity. injectMembers pulls one value from each of
 * four providers and writes it into the activity. The three base-class fields go through the
 * static helpers of BaseActivity_MembersInjector, and the presenter is set last through
 * injectPresenter. Only the providers are stored, so every injectMembers call asks each provider
 * again.
 */
package se.calvenex.air.ui.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<PermissionsContract.Presenter> mPresenterProvider;

  public PermissionActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PermissionsContract.Presenter> mPresenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PermissionsContract.Presenter> mPresenterProvider) {
    return new PermissionActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    // Base-class fields are set first, in the order rx bus, navigator, analytics, and the
    // presenter comes after them.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static void injectPresenter(
      PermissionActivity instance, PermissionsContract.Presenter presenter) {
    // This is a direct field write, so presenter cannot be private in PermissionActivity, and a
    // null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
