/*
 * Fills a PdfActivity's injected fields. The three fields declared on the base activity are set
 * through BaseActivity_MembersInjector, and then the presenter is set here. Every injectMembers
 * call asks each provider again, so the activity gets whatever each provider returns at that
 * moment.
 */
package se.calvenex.air.ui.advancedpdf;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<PdfContract.Presenter> presenterProvider;

  public PdfActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PdfContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PdfContract.Presenter> presenterProvider) {
    return new PdfActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    // Reuses the static setters of BaseActivity_MembersInjector for the RxBus, Navigator and
    // SendAnalytics fields. The order is bus, navigator, analytics, presenter. If a later provider
    // throws, the fields set before it stay set.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter in PdfActivity must be visible within this package.
   */
  public static void injectPresenter(PdfActivity instance, PdfContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
