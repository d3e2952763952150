/*
 * Fills the injectable fields of an UpdateSettingsCompatibilityModeFragment from four providers
 * held since construction. It has no adapter step. Each injectMembers call obtains one value per
 * provider, sets the three base-fragment fields through BaseFragment_MembersInjector, and then
 * sets the fragment's own presenter. The providers are the only state, and they never change after
 * the constructor.
 */
package se.calvenex.air.ui.updatesettings.compability;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateSettingsCompatibilityModeFragment_MembersInjector
implements MembersInjector<UpdateSettingsCompatibilityModeFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Typed against the contract's Presenter interface rather than a concrete class, so any binding
   * for that interface can be supplied.
   */
  private final Provider<UpdateSettingsCompatibilityModeContract.Presenter> presenterProvider;

  public UpdateSettingsCompatibilityModeFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateSettingsCompatibilityModeContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static wrapper that forwards the four providers to the constructor unchanged and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<UpdateSettingsCompatibilityModeFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateSettingsCompatibilityModeContract.Presenter> presenterProvider) {
    return new UpdateSettingsCompatibilityModeFragment_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateSettingsCompatibilityModeFragment instance) {
    // Base fields are set before the presenter. Each provider's get is called once per injection,
    // so whether values are shared between fragments depends only on how each provider is bound.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. Being public and static, it lets code that already holds a
   * presenter set it without a provider.
   */
  public static void injectPresenter(
      UpdateSettingsCompatibilityModeFragment instance,
      UpdateSettingsCompatibilityModeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
