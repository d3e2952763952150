/*
 * Injects a BaseSymptomsFragment in two steps: the three base-fragment dependencies go through the
 * static setters of BaseFragment_MembersInjector, and the multi-select list adapter is written
 * straight into the fragment's adapter field. A single injector built by create holds four
 * providers and serves any number of fragments. injectMembers reads all four providers on every
 * call.
 */
package se.calvenex.air.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class BaseSymptomsFragment_MembersInjector implements MembersInjector<BaseSymptomsFragment> {
    private final Provider<RxBus> rxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;
    /**
     * Source of the RecyclerViewMultiSelectAdapter; its scope decides whether fragments share one
     * adapter.
     */
    private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

    public BaseSymptomsFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
                                                Provider<Navigator> navigatorProvider,
                                                Provider<SendAnalytics> sendAnalyticsProvider,
                                                Provider<RecyclerViewMultiSelectAdapter> adapterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<BaseSymptomsFragment> create(Provider<RxBus> rxBusBaseProvider,
                                                               Provider<Navigator> navigatorProvider,
                                                               Provider<SendAnalytics> sendAnalyticsProvider,
                                                               Provider<RecyclerViewMultiSelectAdapter> adapterProvider) {
        return new BaseSymptomsFragment_MembersInjector(rxBusBaseProvider,
                navigatorProvider,
                sendAnalyticsProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(BaseSymptomsFragment instance) {
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        // The superclass fields are set before the subclass's own adapter field.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Public and static, so other code can set the adapter without building this injector. It is a
     * plain field write with no null check, so a null adapter is stored as is. The assignment
     * compiles only because the adapter field is visible from this package.
     */
    public static void injectAdapter(BaseSymptomsFragment instance, RecyclerViewMultiSelectAdapter adapter) {
        instance.adapter = adapter;
    }
}
