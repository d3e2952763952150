/*
 * Sets the injected fields of CreateProfileSymptomsFragment from five providers. injectMembers
 * asks each provider once per call and assigns through the BaseFragment injector (bus, navigator,
 * analytics), then the BaseSymptomsFragment injector (list adapter), and last the presenter via
 * injectPresenter. Unlike the online profile injector, it sets no second bus field or formatters.
 */
package se.calvenex.air.ui.createprofile.symptoms;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseSymptomsFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateProfileSymptomsFragment_MembersInjector
    implements MembersInjector<CreateProfileSymptomsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Adapter for the multi-select list, which BaseSymptomsFragment receives.
   */
  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  private final Provider<CreateProfileSymptomsContract.Presenter> presenterProvider;

  public CreateProfileSymptomsFragment_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileSymptomsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static alternative to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<CreateProfileSymptomsFragment> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileSymptomsContract.Presenter> presenterProvider) {
    return new CreateProfileSymptomsFragment_MembersInjector(
        rxBusBaseProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        adapterProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CreateProfileSymptomsFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // A fresh get() runs per injection, so two fragments share an adapter only if the provider
    // returns the same object.
    BaseSymptomsFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, with no null check.
   */
  public static void injectPresenter(
      CreateProfileSymptomsFragment instance,
      CreateProfileSymptomsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
