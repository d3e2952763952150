/*
 * Fills the injectable fields of a CreateProfileEthnicityFragment under Dagger's MembersInjector
 * contract. The constructor stores six providers. Each injectMembers call draws one value from
 * every provider and routes it to the setter of the class that declares the field: three
 * base-fragment fields, then the adapter and the formatter owned by the ethnicity base class, then
 * this fragment's presenter. Only the providers are retained between calls.
 */
package se.calvenex.air.ui.createprofile.ethnicity;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.ui.base.BaseEthnicityFragment_MembersInjector;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateProfileEthnicityFragment_MembersInjector implements MembersInjector<CreateProfileEthnicityFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Single-select adapter here, whereas the diagnoses and medications injectors supply a
   * multi-select one.
   */
  private final Provider<RecyclerViewSingleSelectAdapter> adapterProvider;

  /**
   * Formatter provider for a field of the ethnicity base class. Neither the diagnoses injector nor
   * the medications injector in this package set has one.
   */
  private final Provider<SDKFormatter> sDKFormatterProvider;

  private final Provider<CreateProfileEthnicityContract.Presenter> presenterProvider;

  public CreateProfileEthnicityFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider,
      Provider<CreateProfileEthnicityContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.sDKFormatterProvider = sDKFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateProfileEthnicityFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider,
      Provider<CreateProfileEthnicityContract.Presenter> presenterProvider) {
    // Passes the six providers unchanged to the constructor. The returned injector keeps them for
    // its whole lifetime.
    return new CreateProfileEthnicityFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, sDKFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateProfileEthnicityFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Both ethnicity-base fields go through BaseEthnicityFragment_MembersInjector, which declares
    // them. This class can only reach them through those setters.
    BaseEthnicityFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseEthnicityFragment_MembersInjector.injectSDKFormatter(instance, sDKFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must be reachable from this package.
   * Because it is public and static, it works without an injector instance.
   */
  public static void injectPresenter(CreateProfileEthnicityFragment instance,
      CreateProfileEthnicityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
