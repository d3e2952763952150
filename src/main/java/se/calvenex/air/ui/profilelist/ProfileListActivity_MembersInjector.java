/*
 * Fills the injectable fields of a ProfileListActivity from four stored providers. injectMembers
 * first sets the three fields shared with other activities through BaseActivity_MembersInjector,
 * then sets this activity's own presenter field. Each provider is read once per injectMembers
 * call. The static injectPresenter can set the presenter on its own, without touching the base
 * fields.
 */
package se.calvenex.air.ui.profilelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileListActivity_MembersInjector implements MembersInjector<ProfileListActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ProfileListActivityContract.Presenter> presenterProvider;

  public ProfileListActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileListActivityContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileListActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileListActivityContract.Presenter> presenterProvider) {
    return new ProfileListActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileListActivity instance) {
    // Base-class fields are written before the subclass field. A presenter obtained afterwards
    // therefore meets an activity whose bus, navigator and analytics are already set.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The presenter is typed by the contract interface, so any
    // ProfileListActivityContract.Presenter implementation bound by the providers is accepted.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileListActivity instance,
      ProfileListActivityContract.Presenter presenter) {
    // A direct field write, so the activity's presenter field must stay non-private and visible
    // from this package.
    instance.presenter = presenter;
  }
}
