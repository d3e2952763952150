/*
 * Fills a FirmwareInstructionsFragment's injected fields from the four Providers passed in at
 * construction. The three base-fragment dependencies are set through
 * BaseFragment_MembersInjector's static setters, and then the presenter is written straight into
 * the fragment's field. create is the static way to build the injector. injectPresenter is public
 * and static, so the presenter alone can be set without a whole injector.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class FirmwareInstructionsFragment_MembersInjector
    implements MembersInjector<FirmwareInstructionsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<FirmwareUpdateInstructionsContract.Presenter> presenterProvider;

  public FirmwareInstructionsFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<FirmwareUpdateInstructionsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirmwareInstructionsFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<FirmwareUpdateInstructionsContract.Presenter> presenterProvider) {
    return new FirmwareInstructionsFragment_MembersInjector(rxBusBaseProvider, navigatorProvider,
        sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FirmwareInstructionsFragment instance) {
    // Each get() runs once per injectMembers call, so a Provider that is not scoped gives every
    // injected fragment its own instance.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The presenter is set last, after the base fields, and injectPresenter stores whatever
    // presenterProvider returns, null included, without checking it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FirmwareInstructionsFragment instance,
      FirmwareUpdateInstructionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
