/*
 * Fills the injectable fields of an UpdateProfileSexFragment for Dagger, using five providers
 * passed to the constructor or create. injectMembers reads each provider once per call. It routes
 * the RxBus, Navigator and SendAnalytics values through BaseFragment_MembersInjector into
 * inherited fields, then sets the fragment's own presenter and SDKFormatter fields through the
 * static helpers below. Compared with the name-screen injector, it adds the formatter as a fifth
 * dependency.
 */
package se.calvenex.air.ui.updateprofile.sex;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileSexFragment_MembersInjector implements MembersInjector<UpdateProfileSexFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<UpdateProfileSexContract.Presenter> presenterProvider;

  /**
   * Only this field and the presenter are set on the fragment directly; the other three values go
   * through the base-class injector.
   */
  private final Provider<SDKFormatter> sdkFormatterProvider;

  public UpdateProfileSexFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileSexContract.Presenter> presenterProvider,
      Provider<SDKFormatter> sdkFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.sdkFormatterProvider = sdkFormatterProvider;
  }

  public static MembersInjector<UpdateProfileSexFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileSexContract.Presenter> presenterProvider,
      Provider<SDKFormatter> sdkFormatterProvider) {
    return new UpdateProfileSexFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, sdkFormatterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileSexFragment instance) {
    // Fields are assigned one after another in this order, so if a provider's get throws, the
    // fields earlier in the list are already set and the later ones stay unassigned.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSdkFormatter(instance, sdkFormatterProvider.get());
  }

  public static void injectPresenter(UpdateProfileSexFragment instance,
      UpdateProfileSexContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so sdkFormatter must be visible from this package rather than
   * private.
   */
  public static void injectSdkFormatter(UpdateProfileSexFragment instance,
      SDKFormatter sdkFormatter) {
    instance.sdkFormatter = sdkFormatter;
  }
}
