/*
 * Fills the injectable fields of a MeasurementResultsFullLoopTestActivity from six providers.
 * Three of them feed fields inherited from the base activity, which are set through
 * BaseActivity_MembersInjector. The other three set the activity's own presenter, graph selector
 * adapter and string formatter directly. The providers are stored once, by the constructor or by
 * create, and each injectMembers call asks every provider for a value at that moment. The static
 * inject methods set a single field from a value the caller already holds and bypass the
 * providers.
 */
package se.calvenex.air.ui.measurement.fullloop.results;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MeasurementResultsFullLoopTestActivity_MembersInjector
    implements MembersInjector<MeasurementResultsFullLoopTestActivity> {
  /**
   * Feeds the base-class bus field through BaseActivity_MembersInjector, not a field declared on
   * this activity.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<MeasurementResultsFullLoopTestContract.Presenter> presenterProvider;

  private final Provider<GraphSelectorAdapter> adapterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public MeasurementResultsFullLoopTestActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MeasurementResultsFullLoopTestContract.Presenter> presenterProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * Only wraps the constructor, so a caller can receive the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MeasurementResultsFullLoopTestActivity> create(
      Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<MeasurementResultsFullLoopTestContract.Presenter> presenterProvider,
      Provider<GraphSelectorAdapter> adapterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new MeasurementResultsFullLoopTestActivity_MembersInjector(
        rxBusBaseProvider,
        navigatorProvider,
        sendAnalyticsProvider,
        presenterProvider,
        adapterProvider,
        stringFormatterProvider);
  }

  @Override
  public void injectMembers(MeasurementResultsFullLoopTestActivity instance) {
    // The base-activity fields are assigned through BaseActivity_MembersInjector because they
    // belong to the superclass. The activity's own fields below are written directly, which
    // requires them to stay non-private and visible from this package.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }

  /**
   * Assigns the presenter without consulting presenterProvider; the other fields are left as they
   * are.
   */
  public static void injectPresenter(
      MeasurementResultsFullLoopTestActivity instance,
      MeasurementResultsFullLoopTestContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      MeasurementResultsFullLoopTestActivity instance, GraphSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectStringFormatter(
      MeasurementResultsFullLoopTestActivity instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
