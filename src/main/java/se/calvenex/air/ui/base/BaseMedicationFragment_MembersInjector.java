/*
 * Injects a BaseMedicationFragment with the three base-fragment fields and then a
 * RecyclerViewMultiSelectAdapter, the same fields as BaseDiagnosesFragment_MembersInjector. Every
 * provider is read when injectMembers runs, not when the injector is built.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseMedicationFragment_MembersInjector implements MembersInjector<BaseMedicationFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * The adapter this supplies is built from a Context, as RecyclerViewMultiSelectAdapter_Factory
   * shows.
   */
  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  public BaseMedicationFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BaseMedicationFragment> create(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider) {
    // The provider order is bus, navigator, analytics, adapter, the same as the constructor.
    return new BaseMedicationFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseMedicationFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // Set last, after the base fields. If an earlier provider throws, the adapter stays unset.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A direct field write, so adapter in BaseMedicationFragment must be visible within this
   * package.
   */
  public static void injectAdapter(BaseMedicationFragment instance,
      RecyclerViewMultiSelectAdapter adapter) {
    instance.adapter = adapter;
  }
}
