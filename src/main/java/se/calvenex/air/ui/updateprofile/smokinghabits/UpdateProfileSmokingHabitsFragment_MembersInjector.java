/*
 * Fills the injectable fields of an UpdateProfileSmokingHabitsFragment for Dagger. The five
 * providers given to the constructor or create are kept, and each injectMembers call reads all
 * five. Three values go through BaseFragment_MembersInjector into inherited fields, and the
 * presenter and SDKFormatter are written by the static helpers below. The presenter is typed as
 * the contract interface, so any implementation the binding supplies fits.
 */
package se.calvenex.air.ui.updateprofile.smokinghabits;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileSmokingHabitsFragment_MembersInjector implements MembersInjector<UpdateProfileSmokingHabitsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Typed to the contract's Presenter interface rather than the concrete class, which lets the
   * graph bind the factory-built presenter or another implementation.
   */
  private final Provider<UpdateProfileSmokingHabitsContract.Presenter> presenterProvider;

  private final Provider<SDKFormatter> sdkFormatterProvider;

  public UpdateProfileSmokingHabitsFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileSmokingHabitsContract.Presenter> presenterProvider,
      Provider<SDKFormatter> sdkFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.sdkFormatterProvider = sdkFormatterProvider;
  }

  public static MembersInjector<UpdateProfileSmokingHabitsFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileSmokingHabitsContract.Presenter> presenterProvider,
      Provider<SDKFormatter> sdkFormatterProvider) {
    return new UpdateProfileSmokingHabitsFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, sdkFormatterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileSmokingHabitsFragment instance) {
    // Calling injectMembers again on the same fragment overwrites every field with newly fetched
    // values.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSdkFormatter(instance, sdkFormatterProvider.get());
  }

  /**
   * Can be called on its own to replace only the presenter, without touching the other four
   * fields.
   */
  public static void injectPresenter(UpdateProfileSmokingHabitsFragment instance,
      UpdateProfileSmokingHabitsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSdkFormatter(UpdateProfileSmokingHabitsFragment instance,
      SDKFormatter sdkFormatter) {
    instance.sdkFormatter = sdkFormatter;
  }
}
