/*
 * Injects a CreateAccountCredentialsFragment in two steps. The inherited bus, navigator and
 * analytics fields go through the static setters of BaseFragment_MembersInjector, and then the
 * presenter and the fragment's own rxBus field are written directly. A single RxBus provider feeds
 * both the base bus field and the subclass rxBus field. create builds the injector once, and
 * injectMembers fetches from the providers on each call.
 */
package se.calvenex.air.ui.createaccount.credentials.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateAccountCredentialsFragment_MembersInjector implements MembersInjector<CreateAccountCredentialsFragment> {
    /**
     * Read twice per injection, once for the base bus and once for rxBus; if it is unscoped, the
     * two fields may hold different RxBus objects.
     */
    private final Provider<RxBus> rxBusAndRxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;
    private final Provider<CreateAccountCredentialsContract.Presenter> presenterProvider;

    public CreateAccountCredentialsFragment_MembersInjector(Provider<RxBus> rxBusAndRxBusBaseProvider,
                                                            Provider<Navigator> navigatorProvider,
                                                            Provider<SendAnalytics> sendAnalyticsProvider,
                                                            Provider<CreateAccountCredentialsContract.Presenter> presenterProvider) {
        this.rxBusAndRxBusBaseProvider = rxBusAndRxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateAccountCredentialsFragment> create(Provider<RxBus> rxBusAndRxBusBaseProvider,
                                                                           Provider<Navigator> navigatorProvider,
                                                                           Provider<SendAnalytics> sendAnalyticsProvider,
                                                                           Provider<CreateAccountCredentialsContract.Presenter> presenterProvider) {
        return new CreateAccountCredentialsFragment_MembersInjector(rxBusAndRxBusBaseProvider,
                navigatorProvider,
                sendAnalyticsProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(CreateAccountCredentialsFragment instance) {
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusAndRxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        // The subclass fields are set after the inherited ones: presenter first, then rxBus.
        injectPresenter(instance, presenterProvider.get());
        // This is the second get on the same provider, so both fields hold the same bus only when
        // that provider returns a shared instance.
        injectRxBus(instance, rxBusAndRxBusBaseProvider.get());
    }

    /**
     * Static, so callers can set the presenter without an injector instance; the field is assigned
     * with no null check.
     */
    public static void injectPresenter(CreateAccountCredentialsFragment instance, CreateAccountCredentialsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRxBus(CreateAccountCredentialsFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
