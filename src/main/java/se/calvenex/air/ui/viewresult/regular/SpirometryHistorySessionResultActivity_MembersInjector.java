/*
 * Fills the injectable fields of a SpirometryHistorySessionResultActivity from seven providers.
 * injectMembers first sets the three fields inherited from the base activity through
 * BaseActivity_MembersInjector. It then sets the four fields declared on the activity itself
 * through the static inject helpers, taking one value from each provider per call. The static
 * helpers write the fields directly, so they only compile while those fields stay non-private and
 * reachable from this package.
 */
package se.calvenex.air.ui.viewresult.regular;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SpirometryHistorySessionResultActivity_MembersInjector implements MembersInjector<SpirometryHistorySessionResultActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<GraphSelectorAdapter> adapterProvider;

  private final Provider<SpirometryHistorySessionResultContract.Presenter> presenterProvider;

  private final Provider<SessionGradingFormatter> sessionGradingFormatterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public SpirometryHistorySessionResultActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<SpirometryHistorySessionResultContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionGradingFormatterProvider = sessionGradingFormatterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * A static entry point that does the same as calling the constructor with the same seven
   * providers in the same order.
   */
  public static MembersInjector<SpirometryHistorySessionResultActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<SpirometryHistorySessionResultContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new SpirometryHistorySessionResultActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, presenterProvider, sessionGradingFormatterProvider, stringFormatterProvider);
  }

  /**
   * Superclass fields are set before subclass fields, so the bus, navigator and analytics are
   * already in place when the presenter and formatters are assigned. Every call invokes each
   * provider's get(), so unscoped bindings yield new objects on each injection.
   */
  @Override
  public void injectMembers(SpirometryHistorySessionResultActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionGradingFormatter(instance, sessionGradingFormatterProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectAdapter(SpirometryHistorySessionResultActivity instance,
      GraphSelectorAdapter adapter) {
    // A direct field write with no null check: a null from the provider is stored as is.
    instance.adapter = adapter;
  }

  public static void injectPresenter(SpirometryHistorySessionResultActivity instance,
      SpirometryHistorySessionResultContract.Presenter presenter) {
    // Overwrites any presenter already in the field, so calling injectMembers a second time swaps
    // in whatever the provider returns then.
    instance.presenter = presenter;
  }

  public static void injectSessionGradingFormatter(SpirometryHistorySessionResultActivity instance,
      SessionGradingFormatter sessionGradingFormatter) {
    instance.sessionGradingFormatter = sessionGradingFormatter;
  }

  public static void injectStringFormatter(SpirometryHistorySessionResultActivity instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
