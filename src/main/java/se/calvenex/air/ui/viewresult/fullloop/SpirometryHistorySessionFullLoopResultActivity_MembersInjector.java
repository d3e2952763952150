/*
 * Fills the dependency fields of the full-loop result activity from seven providers that are
 * handed in once, through the constructor or create, and kept for the injector's lifetime.
 * injectMembers asks each provider for a value at the moment it runs and stores it on the given
 * activity. The three base-activity fields are set first, through BaseActivity_MembersInjector,
 * and then the four fields declared by this activity are set through the static inject methods
 * below. Those static setters can also be called on their own to set a single field without
 * building an injector.
 */
package se.calvenex.air.ui.viewresult.fullloop;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SpirometryHistorySessionFullLoopResultActivity_MembersInjector
    implements MembersInjector<SpirometryHistorySessionFullLoopResultActivity> {
  /**
   * The first three providers feed fields of the base activity and are passed on to
   * BaseActivity_MembersInjector. The other four feed fields that this class assigns directly.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<GraphSelectorAdapter> adapterProvider;

  /**
   * The provider is typed to the contract interface, so the activity receives whatever the
   * Presenter binding yields, such as the module's providePresenter result in the di package.
   */
  private final Provider<SpirometryHistorySessionFullLoopResultContract.Presenter> presenterProvider;

  private final Provider<SessionGradingFormatter> sessionGradingFormatterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public SpirometryHistorySessionFullLoopResultActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<SpirometryHistorySessionFullLoopResultContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    // The providers are stored without a null check, so a null provider only fails when
    // injectMembers calls get() on it, with a NullPointerException.
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionGradingFormatterProvider = sessionGradingFormatterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * Static factory equal to calling the constructor; the result is returned under the
   * MembersInjector interface.
   */
  public static MembersInjector<SpirometryHistorySessionFullLoopResultActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<SpirometryHistorySessionFullLoopResultContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new SpirometryHistorySessionFullLoopResultActivity_MembersInjector(
        rxBusBaseProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        adapterProvider,
        presenterProvider,
        sessionGradingFormatterProvider,
        stringFormatterProvider);
  }

  @Override
  public void injectMembers(SpirometryHistorySessionFullLoopResultActivity instance) {
    // Values are resolved here, at injection time, not when the injector is built. If one get()
    // throws, the fields assigned before it stay set and the ones after it stay unset.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionGradingFormatter(instance, sessionGradingFormatterProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields must stay visible to this
   * package, where the activity also lives.
   */
  public static void injectAdapter(
      SpirometryHistorySessionFullLoopResultActivity instance, GraphSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SpirometryHistorySessionFullLoopResultActivity instance,
      SpirometryHistorySessionFullLoopResultContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionGradingFormatter(
      SpirometryHistorySessionFullLoopResultActivity instance,
      SessionGradingFormatter sessionGradingFormatter) {
    instance.sessionGradingFormatter = sessionGradingFormatter;
  }

  public static void injectStringFormatter(
      SpirometryHistorySessionFullLoopResultActivity instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
