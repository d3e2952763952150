/*
 * Sets the dependency fields of an UpdateProfileEthnicityFragment for Dagger. Six providers are
 * stored at construction. Each injectMembers call resolves every one and hands the value to the
 * setter of the class declaring that field: first three base fragment fields, then the
 * single-select adapter and SDKFormatter of the ethnicity base class, then the presenter declared
 * here. A throwing provider stops the sequence, leaving earlier fields set and later ones
 * unchanged.
 */
package se.calvenex.air.ui.updateprofile.ethnicity;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.ui.base.BaseEthnicityFragment_MembersInjector;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileEthnicityFragment_MembersInjector implements MembersInjector<UpdateProfileEthnicityFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewSingleSelectAdapter> adapterProvider;

  /**
   * Unlike the diagnoses and medications injectors in this package tree, this one also carries a
   * formatter. It is written through BaseEthnicityFragment_MembersInjector together with the
   * adapter.
   */
  private final Provider<SDKFormatter> sDKFormatterProvider;

  private final Provider<UpdateProfileEthnicityContract.Presenter> presenterProvider;

  public UpdateProfileEthnicityFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider,
      Provider<UpdateProfileEthnicityContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.sDKFormatterProvider = sDKFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor that returns the MembersInjector interface.
   */
  public static MembersInjector<UpdateProfileEthnicityFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider,
      Provider<UpdateProfileEthnicityContract.Presenter> presenterProvider) {
    return new UpdateProfileEthnicityFragment_MembersInjector(rxBusBaseProvider, navigatorProvider,
        sendAnalyticsProvider, adapterProvider, sDKFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileEthnicityFragment instance) {
    // Resolution happens on every call, so re-injecting a fragment replaces all six fields with
    // the providers' current output.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseEthnicityFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseEthnicityFragment_MembersInjector.injectSDKFormatter(instance, sDKFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, possible because presenter in UpdateProfileEthnicityFragment is visible
   * within this package. It can be called alone to replace just the presenter.
   */
  public static void injectPresenter(UpdateProfileEthnicityFragment instance,
      UpdateProfileEthnicityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
