/*
 * Fills the injectable fields of a ForceUpgradeActivity through Dagger's MembersInjector contract.
 * The four providers are stored at construction, and each injectMembers call takes a fresh get()
 * from every one of them, so whether instances are shared depends on how the providers are scoped.
 * The three base fields are set through BaseActivity_MembersInjector, and only then is the
 * activity's own presenter field assigned.
 */
package se.calvenex.air.ui.forceupgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ForceUpgradeActivity_MembersInjector implements MembersInjector<ForceUpgradeActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ForceUpgradeContract.Presenter> presenterProvider;

  public ForceUpgradeActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ForceUpgradeContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForceUpgradeActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ForceUpgradeContract.Presenter> presenterProvider) {
    return new ForceUpgradeActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForceUpgradeActivity instance) {
    // Base class fields are set before the presenter, and all four are in place once this method
    // returns, so the activity must not touch them before injection.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter alone can be assigned without the other providers; it writes the field
   * directly, so presenter must stay visible from this package.
   */
  public static void injectPresenter(
      ForceUpgradeActivity instance, ForceUpgradeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
