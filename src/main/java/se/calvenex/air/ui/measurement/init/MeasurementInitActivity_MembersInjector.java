/*
 * Fills a MeasurementInitActivity's fields from four providers. The bus, navigator and analytics
 * values go into the inherited base-activity fields through BaseActivity_MembersInjector. The
 * fourth provider sets the activity's own presenter field directly. The providers are stored by
 * the constructor or by create and are queried once per injectMembers call.
 */
package se.calvenex.air.ui.measurement.init;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MeasurementInitActivity_MembersInjector
    implements MembersInjector<MeasurementInitActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<MeasurementInitContract.Presenter> presenterProvider;

  public MeasurementInitActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MeasurementInitContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeasurementInitActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MeasurementInitContract.Presenter> presenterProvider) {
    return new MeasurementInitActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeasurementInitActivity instance) {
    // The superclass fields are filled through the base injector's static methods because they are
    // not declared on this class. The presenter assignment afterwards needs the field to be
    // visible from this package.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and ignores the stored providers, for callers that already have a
   * presenter instance.
   */
  public static void injectPresenter(
      MeasurementInitActivity instance, MeasurementInitContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
