/*
 * Fills the injectable fields of the regular-test results activity from six stored providers. The
 * event bus, navigator and analytics sender go into base-activity fields through the base
 * injector's static helpers. The presenter, the graph selector adapter and the string formatter
 * are then written straight into the activity's own fields. create and the constructor only keep
 * the providers. No value is fetched until injectMembers runs, and each run queries every provider
 * once. The static inject methods each set a single field from a value the caller supplies.
 */
package se.calvenex.air.ui.measurement.exhalation.results;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MeasurementResultsRegularTestActivity_MembersInjector implements MembersInjector<MeasurementResultsRegularTestActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<MeasurementResultsRegularTestContract.Presenter> presenterProvider;

  private final Provider<GraphSelectorAdapter> adapterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public MeasurementResultsRegularTestActivity_MembersInjector(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<MeasurementResultsRegularTestContract.Presenter> presenterProvider, Provider<GraphSelectorAdapter> adapterProvider, Provider<StringFormatter> stringFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<MeasurementResultsRegularTestActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<MeasurementResultsRegularTestContract.Presenter> presenterProvider, Provider<GraphSelectorAdapter> adapterProvider, Provider<StringFormatter> stringFormatterProvider) { 
    return new MeasurementResultsRegularTestActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, adapterProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(MeasurementResultsRegularTestActivity instance) {
    // Parent-type fields are filled through the base injector first, in the same bus, navigator,
    // analytics order used by the other activity injectors.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // These three assignments reach the activity's fields directly, so the fields must stay
    // non-private and visible from this package or this class will not compile.
    instance.presenter = presenterProvider.get();
    // The adapter comes from its own provider rather than from the presenter, so the activity and
    // presenter get separately resolved objects.
    instance.adapter = adapterProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }

  /**
   * Replaces only the presenter, leaving the adapter and formatter untouched, with no null check.
   */
  public static void injectPresenter(MeasurementResultsRegularTestActivity instance, MeasurementResultsRegularTestContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets just the adapter from a caller-supplied instance, bypassing its provider.
   */
  public static void injectAdapter(MeasurementResultsRegularTestActivity instance, GraphSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets just the string formatter from a caller-supplied instance, bypassing its provider.
   */
  public static void injectStringFormatter(MeasurementResultsRegularTestActivity instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
