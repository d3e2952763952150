/*
 * Fills the injected fields of an ExportActivity from four providers. The three base-activity
 * dependencies are set first through BaseActivity_MembersInjector's static helpers, then the
 * presenter is assigned directly. Providers are stored at construction and asked once each per
 * injectMembers call, so each injection receives whatever instance the provider hands out at that
 * moment.
 */
package se.calvenex.air.ui.export;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ExportActivity_MembersInjector implements MembersInjector<ExportActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ExportContract.Presenter> presenterProvider;

  public ExportActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ExportContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExportActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ExportContract.Presenter> presenterProvider) {
    return new ExportActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  /**
   * Fills the base-class fields before the activity's own presenter field, calling get() once on
   * each provider per injection.
   */
  @Override
  public void injectMembers(ExportActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can assign it without any providers; it
   * writes the package-visible field directly.
   */
  public static void injectPresenter(ExportActivity instance, ExportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
