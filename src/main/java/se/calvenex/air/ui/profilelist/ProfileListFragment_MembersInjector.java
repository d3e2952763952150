/*
 * Fills the injectable fields of a ProfileListFragment from five stored providers. injectMembers
 * sets the bus, navigator and analytics fields declared for fragments through
 * BaseFragment_MembersInjector. It then sets the fragment's own adapter and presenter fields, in
 * that order. Each provider is read once per call. The static injectAdapter and injectPresenter
 * let a caller set either field alone.
 */
package se.calvenex.air.ui.profilelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.profilelist.adapter.ProfileListAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileListFragment_MembersInjector implements MembersInjector<ProfileListFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ProfileListAdapter> adapterProvider;

  private final Provider<ProfileListContract.Presenter> presenterProvider;

  public ProfileListFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileListAdapter> adapterProvider,
      Provider<ProfileListContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileListFragment> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileListAdapter> adapterProvider,
      Provider<ProfileListContract.Presenter> presenterProvider) {
    return new ProfileListFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileListFragment instance) {
    // The base fragment fields come first; the adapter and presenter are set only after the base
    // state exists.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The adapter is taken from its provider on every injection. With ProfileListAdapter_Factory
    // behind it, each fragment receives a new adapter.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires adapter to stay non-private and package-visible.
   */
  public static void injectAdapter(ProfileListFragment instance, ProfileListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ProfileListFragment instance,
      ProfileListContract.Presenter presenter) {
    // Same direct-field requirement as the adapter: presenter must stay visible from this package.
    instance.presenter = presenter;
  }
}
