/*
 * Fills the injectable fields of an UpdateProfileNameFragment for Dagger. The constructor or
 * create stores four providers. Each injectMembers call asks every provider for a value at that
 * moment, hands the first three to BaseFragment_MembersInjector for the fields the fragment
 * inherits, and then sets the fragment's own presenter field directly.
 */
package se.calvenex.air.ui.updateprofile.name;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileNameFragment_MembersInjector implements MembersInjector<UpdateProfileNameFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches results from get at
   * injection time; whether those results are shared instances depends on how the bindings are
   * scoped.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<UpdateProfileNameContract.Presenter> presenterProvider;

  public UpdateProfileNameFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileNameContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateProfileNameFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<UpdateProfileNameContract.Presenter> presenterProvider) {
    return new UpdateProfileNameFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileNameFragment instance) {
    // Base-class fields are set before the presenter. No provider is read when the injector is
    // built; every get call happens here.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other Dagger code can set the presenter without an injector instance; it writes the
   * field with no null check.
   */
  public static void injectPresenter(UpdateProfileNameFragment instance,
      UpdateProfileNameContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
