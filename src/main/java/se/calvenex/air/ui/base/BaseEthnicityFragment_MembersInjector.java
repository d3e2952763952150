/*
 * Injects a BaseEthnicityFragment. It first sets the three base-fragment fields through
 * BaseFragment_MembersInjector, then its RecyclerViewSingleSelectAdapter, then its SDKFormatter.
 * All values are read from providers at injection time, not when the injector is built.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseEthnicityFragment_MembersInjector implements MembersInjector<BaseEthnicityFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewSingleSelectAdapter> adapterProvider;

  private final Provider<SDKFormatter> sDKFormatterProvider;

  public BaseEthnicityFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.sDKFormatterProvider = sDKFormatterProvider;
  }

  public static MembersInjector<BaseEthnicityFragment> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewSingleSelectAdapter> adapterProvider,
      Provider<SDKFormatter> sDKFormatterProvider) {
    // The argument order must match the constructor: bus, navigator, analytics, adapter,
    // formatter.
    return new BaseEthnicityFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, sDKFormatterProvider);
  }

  @Override
  public void injectMembers(BaseEthnicityFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // SDKFormatter is set after the adapter. Both setters write fields directly, so neither field
    // may be private in BaseEthnicityFragment.
    injectSDKFormatter(instance, sDKFormatterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an instance of this injector.
   */
  public static void injectAdapter(BaseEthnicityFragment instance,
      RecyclerViewSingleSelectAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the fragment's SDKFormatter field; the parameter is named after its type.
   */
  public static void injectSDKFormatter(BaseEthnicityFragment instance, SDKFormatter SDKFormatter) {
    instance.SDKFormatter = SDKFormatter;
  }
}
