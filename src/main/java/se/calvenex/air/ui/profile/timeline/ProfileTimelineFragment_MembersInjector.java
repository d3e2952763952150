/*
 * Fills the injectable fields of a ProfileTimelineFragment from five held providers. injectMembers
 * hands the bus, navigator and analytics sender to BaseFragment_MembersInjector for the base-class
 * fields, then assigns the fragment's adapter, presenter and rxBus directly. Each injectMembers
 * call asks every provider again. The static inject methods set a single field from a ready value
 * without touching any provider.
 */
package se.calvenex.air.ui.profile.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.profile.timeline.adapter.ProfileTimelineAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileTimelineFragment_MembersInjector
    implements MembersInjector<ProfileTimelineFragment> {
  /**
   * Queried twice per injection, for the base-class bus and for the fragment's rxBus; both fields
   * hold the same object only if this provider returns a shared instance.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ProfileTimelineAdapter> adapterProvider;

  private final Provider<ProfileTimelineContract.Presenter> presenterProvider;

  public ProfileTimelineFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileTimelineAdapter> adapterProvider,
      Provider<ProfileTimelineContract.Presenter> presenterProvider) {
    this.rxBusProvider = rxBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileTimelineFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileTimelineAdapter> adapterProvider,
      Provider<ProfileTimelineContract.Presenter> presenterProvider) {
    return new ProfileTimelineFragment_MembersInjector(
        rxBusProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        adapterProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ProfileTimelineFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The adapter is obtained before the presenter; these fields are assigned directly, so they
    // must stay non-private and reachable from this package.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only the adapter field; the argument is stored as given, with no null check.
   */
  public static void injectAdapter(ProfileTimelineFragment instance, ProfileTimelineAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      ProfileTimelineFragment instance, ProfileTimelineContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRxBus(ProfileTimelineFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
