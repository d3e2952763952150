/*
 * Injects a CallefenLauncherActivity with five dependencies: the three fields shared with every
 * base activity, plus its own presenter and string formatter. Providers are stored at construction
 * and read only inside injectMembers. That method sets the base fields through the base activity
 * injector, then the two launcher fields through this class's static helpers. The helpers write
 * the activity's fields directly, so those fields must be visible in this package, and the helpers
 * can also set a value without any Provider.
 */
package se.calvenex.air.ui.launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.SendAnalytics;

@SuppressWarnings("WeakerAccess")
public final class CallefenLauncherActivity_MembersInjector implements MembersInjector<CallefenLauncherActivity> {
    private final Provider<RxBus> rxBusBaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SendAnalytics> sendAnalyticsProvider;

    private final Provider<CallefenLauncherContract.Presenter> presenterProvider;

    private final Provider<StringFormatter> stringFormatterProvider;

    public CallefenLauncherActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CallefenLauncherContract.Presenter> presenterProvider, Provider<StringFormatter> stringFormatterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
        this.stringFormatterProvider = stringFormatterProvider;
    }

    public static MembersInjector<CallefenLauncherActivity> create(Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider, Provider<CallefenLauncherContract.Presenter> presenterProvider, Provider<StringFormatter> stringFormatterProvider) {
        return new CallefenLauncherActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider, stringFormatterProvider);
    }

    @Override
    public void injectMembers(CallefenLauncherActivity instance) {
        BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        // The presenter and formatter are assigned after the base fields, so code that needs every
        // field must wait until injectMembers returns.
        injectPresenter(instance, presenterProvider.get());
        injectStringFormatter(instance, stringFormatterProvider.get());
    }

    /**
     * Replaces any presenter already set, and a null argument is stored as null.
     */
    public static void injectPresenter(CallefenLauncherActivity instance, CallefenLauncherContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringFormatter(CallefenLauncherActivity instance, StringFormatter stringFormatter) {
        instance.stringFormatter = stringFormatter;
    }
}
