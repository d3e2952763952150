/*
 * Injects ProfileActivity's members. It first sets the three base-activity fields through
 * BaseActivity_MembersInjector, then assigns the activity's own presenter and rxBus fields
 * directly. The static injectPresenter and injectRxBus let each field be set on its own, and
 * create only stores the four providers.
 */
package se.calvenex.air.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * A single provider serves both the base-activity bus and the activity's own rxBus field.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The bus provider is called a second time here. The two bus fields hold the same object only
    // if that provider returns the same instance on repeated calls.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance,
      ProfileContract.Presenter presenter) {
    // The field is assigned directly, so presenter must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectRxBus(ProfileActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
