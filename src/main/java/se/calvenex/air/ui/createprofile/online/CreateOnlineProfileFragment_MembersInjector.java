/*
 * Fills the injected fields of CreateOnlineProfileFragment from six Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call then pulls a value from
 * every provider and hands it to the static injectors of BaseFragment, then
 * BaseCreateProfileFragment, and finally this class, so superclass fields are set before the
 * presenter.
 */
package se.calvenex.air.ui.createprofile.online;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileFragment_MembersInjector;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateOnlineProfileFragment_MembersInjector
    implements MembersInjector<CreateOnlineProfileFragment> {
  /**
   * Supplies both the base fragment's bus and the create-profile base's bus, as injectMembers
   * shows.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  private final Provider<SDKFormatter> sdkFormatterProvider;

  private final Provider<CreateOnlineProfileContract.Presenter> presenterProvider;

  public CreateOnlineProfileFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<SDKFormatter> sdkFormatterProvider,
      Provider<CreateOnlineProfileContract.Presenter> presenterProvider) {
    this.rxBusProvider = rxBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.sdkFormatterProvider = sdkFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector under its interface
   * type.
   */
  public static MembersInjector<CreateOnlineProfileFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<SDKFormatter> sdkFormatterProvider,
      Provider<CreateOnlineProfileContract.Presenter> presenterProvider) {
    return new CreateOnlineProfileFragment_MembersInjector(
        rxBusProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        stringFormatterProvider,
        sdkFormatterProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CreateOnlineProfileFragment instance) {
    // get() is called separately for each field, so values are fetched anew on every injection.
    // Whether injectRxBusBase and injectRxBus receive one RxBus instance depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseCreateProfileFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseCreateProfileFragment_MembersInjector.injectStringFormatter(
        instance, stringFormatterProvider.get());
    BaseCreateProfileFragment_MembersInjector.injectSDKFormatter(
        instance, sdkFormatterProvider.get());
    // The presenter is assigned last, after every inherited field has been set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so other injection code can set the presenter directly. It writes the field
   * without checks, so a null presenter is stored as is.
   */
  public static void injectPresenter(
      CreateOnlineProfileFragment instance, CreateOnlineProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
