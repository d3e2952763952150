/*
 * Fills the dependency fields of a NextDeviceDetailsActivity from four Provider instances held
 * since construction. injectMembers asks each provider for one value per call. It hands the three
 * shared base-activity values to BaseActivity_MembersInjector first, then sets the screen's
 * presenter directly, so base-class fields are filled before the subclass field. The static create
 * and injectPresenter methods let callers build an injector, or set only the presenter, without
 * holding an instance.
 */
package se.calvenex.air.ui.devicedetails.next;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class NextDeviceDetailsActivity_MembersInjector
        implements MembersInjector<NextDeviceDetailsActivity> {
    /**
     * Each provider is queried again on every injectMembers call, so whether an activity gets a
     * fresh or a shared object depends on that provider's own scope.
     */
    private final Provider<RxBus> rxBusBaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SendAnalytics> sendAnalyticsProvider;

    private final Provider<NextDeviceDetailsContract.Presenter> presenterProvider;

    public NextDeviceDetailsActivity_MembersInjector(
            final Provider<RxBus> rxBusBaseProvider,
            final Provider<Navigator> navigatorProvider,
            final Provider<SendAnalytics> sendAnalyticsProvider,
            final Provider<NextDeviceDetailsContract.Presenter> presenterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NextDeviceDetailsActivity> create(
            final Provider<RxBus> rxBusBaseProvider,
            final Provider<Navigator> navigatorProvider,
            final Provider<SendAnalytics> sendAnalyticsProvider,
            final Provider<NextDeviceDetailsContract.Presenter> presenterProvider) {
        return new NextDeviceDetailsActivity_MembersInjector(
                rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(final NextDeviceDetailsActivity instance) {
        // Delegates the inherited fields to the base activity's injector so their setters live in
        // one place; each get() happens here, once per injection.
        BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            final NextDeviceDetailsActivity instance,
            final NextDeviceDetailsContract.Presenter presenter) {
        // Writes the field directly, so presenter must stay accessible from this package; whatever
        // is passed, including null, is stored as is.
        instance.presenter = presenter;
    }
}
