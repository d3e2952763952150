/*
 * Fills the injectable fields of a CreateAccountTermsFragment from four providers held since
 * construction. The bus, navigator and analytics sender, which belong to the base class, are set
 * through BaseFragment_MembersInjector's static helpers. The presenter field is set last, by this
 * class's own injectPresenter. Each injectMembers call asks every provider for a value again, so
 * whether fragments share instances depends on how each provider is bound.
 */
package se.calvenex.air.ui.createaccount.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateAccountTermsFragment_MembersInjector implements MembersInjector<CreateAccountTermsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<CreateAccountTermsContract.Presenter> presenterProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs.
   */
  public CreateAccountTermsFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CreateAccountTermsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAccountTermsFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CreateAccountTermsContract.Presenter> presenterProvider) {
    return new CreateAccountTermsFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateAccountTermsFragment instance) {
    // Base-class fields are filled before the presenter; if the presenter provider throws, these
    // three are already set on the instance.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding a presenter can set it on an instance without any provider; the
   * field is written as given, with no null check.
   */
  public static void injectPresenter(CreateAccountTermsFragment instance,
      CreateAccountTermsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
