/*
 * Fills the injectable fields of the regular-test perform activity from four stored providers. The
 * event bus, navigator and analytics sender go into fields of the base activity through the base
 * injector's static helpers, and the presenter is then written into the activity's own field. The
 * constructor and create only keep the providers. No value is fetched until injectMembers runs,
 * and each run asks every provider again.
 */
package se.calvenex.air.ui.measurement.exhalation.perform;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MeasurementPerformRegularTestActivity_MembersInjector implements MembersInjector<MeasurementPerformRegularTestActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider;

  public MeasurementPerformRegularTestActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeasurementPerformRegularTestActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider) { 
    return new MeasurementPerformRegularTestActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeasurementPerformRegularTestActivity instance) {
    // Base-class fields go through the parent injector's helpers because they belong to the parent
    // type, while only the subclass's presenter field is assigned here.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Direct assignment needs the presenter field to be visible from this package, so making it
    // private would stop this class compiling.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from a value the caller already holds, bypassing the provider, with no
   * null check.
   */
  public static void injectPresenter(MeasurementPerformRegularTestActivity instance, MeasurementPerformRegularTestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
