/*
 * Injects a CallefenLauncherPerformMeasurementActivity with the bus, navigator and analytics
 * sender shared by base activities, plus its own measurement presenter. The four providers come in
 * through the constructor or create and are queried only when injectMembers runs. Base fields are
 * set first through the base activity injector, and the presenter last through injectPresenter.
 * The static injectPresenter writes the activity's package-visible field directly, so code in this
 * package can set the presenter without a Provider.
 */
package se.calvenex.air.ui.launcher.perform;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

@SuppressWarnings("WeakerAccess")
public final class CallefenLauncherPerformMeasurementActivity_MembersInjector implements MembersInjector<CallefenLauncherPerformMeasurementActivity> {
    private final Provider<RxBus> rxBusBaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SendAnalytics> sendAnalyticsProvider;

    private final Provider<CallefenLauncherPerformMeasurementContract.Presenter> presenterProvider;

    public CallefenLauncherPerformMeasurementActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CallefenLauncherPerformMeasurementContract.Presenter> presenterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CallefenLauncherPerformMeasurementActivity> create(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CallefenLauncherPerformMeasurementContract.Presenter> presenterProvider) {
        return new CallefenLauncherPerformMeasurementActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CallefenLauncherPerformMeasurementActivity instance) {
        BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        // Each injection asks the provider again, so two injected activities get shared or
        // separate presenters depending on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CallefenLauncherPerformMeasurementActivity instance, CallefenLauncherPerformMeasurementContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
