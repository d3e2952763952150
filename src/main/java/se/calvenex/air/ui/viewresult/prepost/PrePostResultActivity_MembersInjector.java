/*
 * Fills the dependency fields of the pre/post result activity from four providers that are stored
 * once at construction. injectMembers resolves each provider when it is called. It first sets the
 * RxBus, Navigator and SendAnalytics fields of the base activity through
 * BaseActivity_MembersInjector, and then sets the activity's own presenter field. The static
 * injectPresenter can also set that one field without an injector instance.
 */
package se.calvenex.air.ui.viewresult.prepost;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class PrePostResultActivity_MembersInjector implements MembersInjector<PrePostResultActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<PrePostResultContract.Presenter> presenterProvider;

  public PrePostResultActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PrePostResultContract.Presenter> presenterProvider) {
    // The providers are stored without checks, so a null provider only fails later, when
    // injectMembers calls get() on it.
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrePostResultActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<PrePostResultContract.Presenter> presenterProvider) {
    return new PrePostResultActivity_MembersInjector(
        rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrePostResultActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The presenter comes last, after the base fields. If an earlier get() throws, the presenter
    // stays unset.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must stay visible to this package.
   */
  public static void injectPresenter(PrePostResultActivity instance,
      PrePostResultContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
