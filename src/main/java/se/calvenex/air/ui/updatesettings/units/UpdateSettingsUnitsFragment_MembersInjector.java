/*
 * Fills the injectable fields of an UpdateSettingsUnitsFragment from four providers kept since
 * construction. Each injectMembers call takes one value from each provider. It sets the rxBusBase,
 * navigator and sendAnalytics fields through BaseFragment_MembersInjector, and then sets the
 * fragment's own presenter. The providers are final and are the only state.
 */
package se.calvenex.air.ui.updatesettings.units;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateSettingsUnitsFragment_MembersInjector
implements MembersInjector<UpdateSettingsUnitsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Supplies the contract's Presenter interface. Its value is assigned last during injection.
   */
  private final Provider<UpdateSettingsUnitsContract.Presenter> presenterProvider;

  public UpdateSettingsUnitsFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateSettingsUnitsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the four providers in order to the constructor. Callers receive the injector only as
   * a MembersInjector.
   */
  public static MembersInjector<UpdateSettingsUnitsFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateSettingsUnitsContract.Presenter> presenterProvider) {
    return new UpdateSettingsUnitsFragment_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateSettingsUnitsFragment instance) {
    // Inherited fields are filled before the presenter. One get call per provider is made on every
    // injection.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly. Being static, it can set the presenter without a
   * provider.
   */
  public static void injectPresenter(
      UpdateSettingsUnitsFragment instance, UpdateSettingsUnitsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
