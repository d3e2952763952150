/*
 * Fills the injectable fields of a CallefenLauncherSwitchDeviceActivity from five stored
 * providers. injectMembers sets the three inherited fields through BaseActivity_MembersInjector,
 * then the activity's presenter, then its SwitchDeviceAdapter. Each provider is asked for a value
 * once per injectMembers call. injectPresenter and injectAdapter each write a single field and can
 * also be used alone.
 */
package se.calvenex.air.ui.launcher.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CallefenLauncherSwitchDeviceActivity_MembersInjector implements MembersInjector<CallefenLauncherSwitchDeviceActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<CallefenLauncherSwitchDeviceContract.Presenter> presenterProvider;

  private final Provider<SwitchDeviceAdapter> adapterProvider;

  /**
   * Keeps the providers without querying them; objects are obtained only when injectMembers runs.
   */
  public CallefenLauncherSwitchDeviceActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CallefenLauncherSwitchDeviceContract.Presenter> presenterProvider,
      Provider<SwitchDeviceAdapter> adapterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Passes the arguments through unchanged, in constructor order, and returns the injector as its
   * interface type.
   */
  public static MembersInjector<CallefenLauncherSwitchDeviceActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CallefenLauncherSwitchDeviceContract.Presenter> presenterProvider,
      Provider<SwitchDeviceAdapter> adapterProvider) {
    return new CallefenLauncherSwitchDeviceActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CallefenLauncherSwitchDeviceActivity instance) {
    // Inherited fields are written first through the base helpers, followed by the two fields
    // declared on this activity.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes instance.presenter directly, which requires that field to be non-private and reachable
   * from this package.
   */
  public static void injectPresenter(CallefenLauncherSwitchDeviceActivity instance,
      CallefenLauncherSwitchDeviceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field write like injectPresenter, with the same visibility requirement on adapter.
   */
  public static void injectAdapter(CallefenLauncherSwitchDeviceActivity instance,
      SwitchDeviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
