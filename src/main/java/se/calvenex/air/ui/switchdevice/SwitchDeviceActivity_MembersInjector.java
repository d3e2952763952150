/*
 * Fills SwitchDeviceActivity's injected fields from five providers. injectMembers first sets the
 * base-class bus, navigator and analytics fields through BaseActivity_MembersInjector, then the
 * presenter, then the adapter. Each call invokes get() on every provider, so whether instances are
 * shared across activities is decided by the providers. The constructor only stores providers, and
 * create is a static equivalent of it. The static setters write package-visible fields and can be
 * used on their own.
 */
package se.calvenex.air.ui.switchdevice;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SwitchDeviceActivity_MembersInjector implements MembersInjector<SwitchDeviceActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Typed as the contract's Presenter interface rather than a concrete class.
   */
  private final Provider<SwitchDeviceContract.Presenter> presenterProvider;

  /**
   * Supplies the adapter instance the activity receives.
   */
  private final Provider<SwitchDeviceAdapter> adapterProvider;

  public SwitchDeviceActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SwitchDeviceContract.Presenter> presenterProvider,
      Provider<SwitchDeviceAdapter> adapterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SwitchDeviceActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SwitchDeviceContract.Presenter> presenterProvider,
      Provider<SwitchDeviceAdapter> adapterProvider) {
    return new SwitchDeviceActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SwitchDeviceActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(SwitchDeviceActivity instance, SwitchDeviceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly; the adapter receives no presenter or activity reference here.
   */
  public static void injectAdapter(SwitchDeviceActivity instance, SwitchDeviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
