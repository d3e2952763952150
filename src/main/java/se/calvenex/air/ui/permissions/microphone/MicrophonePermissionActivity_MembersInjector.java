/*
 * Fills the injectable fields of a MicrophonePermissionActivity. The base-activity fields (RxBus,
 * Navigator, SendAnalytics) are delegated to BaseActivity_MembersInjector's static helpers, and
 * then the activity's own presenter field is set. Each provider is resolved once for each
 * injectMembers call, so scoping is decided by how the providers are bound.
 */
package se.calvenex.air.ui.permissions.microphone;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MicrophonePermissionActivity_MembersInjector implements MembersInjector<MicrophonePermissionActivity> {
    private final Provider<RxBus> rxBusBaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SendAnalytics> sendAnalyticsProvider;
    /**
     * Typed as the contract interface, so any binding of MicrophonePermissionContract.Presenter
     * satisfies it.
     */
    private final Provider<MicrophonePermissionContract.Presenter> presenterProvider;

    public MicrophonePermissionActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
                                                        Provider<MicrophonePermissionContract.Presenter> presenterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MicrophonePermissionActivity> create(Provider<RxBus> rxBus, Provider<Navigator> navigator, Provider<SendAnalytics> sendAnalytics,
                                                                       Provider<MicrophonePermissionContract.Presenter> presenterProvider) {
        return new MicrophonePermissionActivity_MembersInjector(rxBus, navigator, sendAnalytics, presenterProvider);
    }

    @Override
    public void injectMembers(MicrophonePermissionActivity instance) {
        // The inherited fields are set first, in the order RxBus, Navigator, SendAnalytics, and
        // the subclass's presenter is set last.
        BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MicrophonePermissionActivity instance, MicrophonePermissionContract.Presenter presenter) {
        // The field is written directly from another class in the same package, so it cannot be
        // made private without breaking this assignment.
        instance.presenter = presenter;
    }
}
