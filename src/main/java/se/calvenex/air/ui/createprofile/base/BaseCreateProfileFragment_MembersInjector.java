/*
 * Fills both the base-fragment fields and the fragment's own fields on a
 * BaseCreateProfileFragment. injectMembers first writes the bus, navigator and analytics sender
 * through BaseFragment_MembersInjector. It then writes the fragment's own bus, string formatter
 * and SDK formatter through the static helpers below. A single provider serves both bus fields and
 * is asked once for each.
 */
package se.calvenex.air.ui.createprofile.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseCreateProfileFragment_MembersInjector implements MembersInjector<BaseCreateProfileFragment> {
  /**
   * Shared by the base-class bus field and the fragment's own rxBus field.
   */
  private final Provider<RxBus> rxBusAndRxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  private final Provider<SDKFormatter> sDKFormatterProvider;

  public BaseCreateProfileFragment_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<StringFormatter> stringFormatterProvider, Provider<SDKFormatter> sDKFormatterProvider) {
    this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.sDKFormatterProvider = sDKFormatterProvider;
  }

  public static MembersInjector<BaseCreateProfileFragment> create(
      Provider<RxBus> rxBusAndRxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<StringFormatter> stringFormatterProvider, Provider<SDKFormatter> sDKFormatterProvider) {
    return new BaseCreateProfileFragment_MembersInjector(rxBusAndRxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, stringFormatterProvider, sDKFormatterProvider);
  }

  @Override
  public void injectMembers(BaseCreateProfileFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Second get on the same provider: both fields hold one object only if that provider returns
    // the same instance each time, as a scoped binding does; otherwise they hold two separate
    // buses.
    injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectSDKFormatter(instance, sDKFormatterProvider.get());
  }

  public static void injectRxBus(BaseCreateProfileFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectStringFormatter(BaseCreateProfileFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  /**
   * The parameter shares its name with the type, so within this method SDKFormatter refers to the
   * argument; the field is written as given, with no null check.
   */
  public static void injectSDKFormatter(BaseCreateProfileFragment instance, SDKFormatter SDKFormatter) {
    instance.SDKFormatter = SDKFormatter;
  }
}
