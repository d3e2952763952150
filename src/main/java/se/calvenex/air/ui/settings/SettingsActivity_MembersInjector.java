/*
 * Fills the injectable fields of a SettingsActivity from five stored providers. injectMembers sets
 * the shared bus, navigator and analytics fields through BaseActivity_MembersInjector, then the
 * activity's own presenter, then its StringFormatter. Each provider is read once per call. The
 * static injectPresenter and injectStringFormatter let either field be set separately.
 */
package se.calvenex.air.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public SettingsActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new SettingsActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are assigned before any field declared by SettingsActivity itself.
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The formatter comes last, after the presenter; neither depends on the other in this method.
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringFormatter(SettingsActivity instance,
      StringFormatter stringFormatter) {
    // A direct assignment, so stringFormatter must stay non-private and reachable from this
    // package.
    instance.stringFormatter = stringFormatter;
  }
}
