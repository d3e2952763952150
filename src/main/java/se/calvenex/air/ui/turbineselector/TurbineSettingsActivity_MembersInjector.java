/*
 * Fills a TurbineSettingsActivity's injected fields: injectMembers reads each provider once per
 * call, routes the RxBus, Navigator and SendAnalytics values through BaseActivity's injector for
 * the inherited fields, and sets the presenter field on the activity itself. The constructor and
 * create() only store the providers.
 */
package se.calvenex.air.ui.turbineselector;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class TurbineSettingsActivity_MembersInjector implements MembersInjector<TurbineSettingsActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<TurbineSettingsContract.Presenter> presenterProvider;

  public TurbineSettingsActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<TurbineSettingsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TurbineSettingsActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<TurbineSettingsContract.Presenter> presenterProvider) {
    return new TurbineSettingsActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TurbineSettingsActivity instance) {
    // Inherited fields are set first, in this order, and the presenter last; calling injectMembers
    // again on the same activity asks every provider anew.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; the static form
   * lets callers set it without any provider.
   */
  public static void injectPresenter(TurbineSettingsActivity instance,
      TurbineSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
