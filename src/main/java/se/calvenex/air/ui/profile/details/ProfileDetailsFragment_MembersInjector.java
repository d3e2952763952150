/*
 * Fills the injectable fields of a ProfileDetailsFragment from five held providers. injectMembers
 * first hands the bus, navigator and analytics sender to BaseFragment_MembersInjector for the
 * base-class fields, then assigns the fragment's own presenter, rxBus and stringFormatter fields
 * directly. Every injectMembers call asks each provider again, so whether two fragments share
 * objects depends on the providers. The static inject methods set one field each from a ready
 * value, without the providers.
 */
package se.calvenex.air.ui.profile.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileDetailsFragment_MembersInjector
    implements MembersInjector<ProfileDetailsFragment> {
  /**
   * Read twice per injection, once for the base-class bus and once for the fragment's rxBus field;
   * the two fields hold the same object only if this provider hands back a shared instance.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<ProfileDetailsContract.Presenter> presenterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileDetailsContract.Presenter> presenterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.rxBusProvider = rxBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * Static route to the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<ProfileDetailsContract.Presenter> presenterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new ProfileDetailsFragment_MembersInjector(
        rxBusProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        presenterProvider,
        stringFormatterProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The fragment's own fields are written by plain assignment, so they must stay non-private and
    // reachable from this package.
    instance.presenter = presenterProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }

  public static void injectPresenter(
      ProfileDetailsFragment instance, ProfileDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRxBus(ProfileDetailsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectStringFormatter(
      ProfileDetailsFragment instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
