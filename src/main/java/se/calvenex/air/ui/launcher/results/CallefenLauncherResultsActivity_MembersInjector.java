/*
 * Fills the injectable fields of a CallefenLauncherResultsActivity from six providers that are
 * stored at construction. injectMembers first sets the three inherited fields (bus, navigator,
 * analytics sender) through BaseActivity_MembersInjector. It then sets the activity's own
 * presenter, grading formatter and graph adapter, in that fixed order. Each provider's get() is
 * called once per injectMembers call, so whether the activity receives a shared or a fresh object
 * depends on how that provider is scoped. The static inject methods each write one field and can
 * be called on their own.
 */
package se.calvenex.air.ui.launcher.results;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CallefenLauncherResultsActivity_MembersInjector implements MembersInjector<CallefenLauncherResultsActivity> {
  /**
   * Feeds the bus field that the activity inherits; it is handed to injectRxBusBase rather than to
   * a field declared on the activity itself.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<CallefenLauncherResultsContract.Presenter> presenterProvider;

  private final Provider<SessionGradingFormatter> sessionGradingFormatterProvider;

  private final Provider<GraphSelectorAdapter> adapterProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public CallefenLauncherResultsActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CallefenLauncherResultsContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<GraphSelectorAdapter> adapterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.sessionGradingFormatterProvider = sessionGradingFormatterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; arguments pass through unchanged,
   * in the same order as the constructor.
   */
  public static MembersInjector<CallefenLauncherResultsActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<CallefenLauncherResultsContract.Presenter> presenterProvider,
      Provider<SessionGradingFormatter> sessionGradingFormatterProvider,
      Provider<GraphSelectorAdapter> adapterProvider) {
    return new CallefenLauncherResultsActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, sessionGradingFormatterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CallefenLauncherResultsActivity instance) {
    // The three inherited fields go through the base injector's static helpers, and the activity's
    // own fields follow after them.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The presenter is requested from its provider here, so each injection may receive a different
    // presenter unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSessionGradingFormatter(instance, sessionGradingFormatterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and visible from this package
   * for this to compile.
   */
  public static void injectPresenter(CallefenLauncherResultsActivity instance,
      CallefenLauncherResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionGradingFormatter(CallefenLauncherResultsActivity instance,
      SessionGradingFormatter sessionGradingFormatter) {
    instance.sessionGradingFormatter = sessionGradingFormatter;
  }

  /**
   * Same direct assignment as the other helpers: the adapter field must stay non-private.
   */
  public static void injectAdapter(CallefenLauncherResultsActivity instance,
      GraphSelectorAdapter adapter) {
    instance.adapter = adapter;
  }
}
