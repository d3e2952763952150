/*
 * Fills the injectable fields of an UpdateProfileSymptomsFragment from five providers that are
 * fixed when the injector is built. Each injectMembers call asks every provider for one value and
 * passes it to a setter. The three base-fragment fields are set first, then the symptoms adapter,
 * then the presenter owned by this fragment. Nothing is shared between calls except the providers,
 * and a fragment's fields stay unset until injectMembers has run on it.
 */
package se.calvenex.air.ui.updateprofile.symptoms;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseSymptomsFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileSymptomsFragment_MembersInjector
        implements MembersInjector<UpdateProfileSymptomsFragment> {
    /**
     * The providers are only stored here; none is asked for a value until injectMembers runs, so a
     * binding is resolved at each injection rather than once when the injector is built.
     */
    private final Provider<RxBus> rxBusBaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SendAnalytics> sendAnalyticsProvider;

    private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

    private final Provider<UpdateProfileSymptomsContract.Presenter> presenterProvider;

    public UpdateProfileSymptomsFragment_MembersInjector(
            Provider<RxBus> rxBusBaseProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SendAnalytics> sendAnalyticsProvider,
            Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
            Provider<UpdateProfileSymptomsContract.Presenter> presenterProvider) {
        this.rxBusBaseProvider = rxBusBaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.sendAnalyticsProvider = sendAnalyticsProvider;
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that only forwards the five providers to the constructor, in the same
     * order. Swapping two providers of the same position would not compile because each has a
     * distinct type argument.
     */
    public static MembersInjector<UpdateProfileSymptomsFragment> create(
            Provider<RxBus> rxBusBaseProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SendAnalytics> sendAnalyticsProvider,
            Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
            Provider<UpdateProfileSymptomsContract.Presenter> presenterProvider) {
        return new UpdateProfileSymptomsFragment_MembersInjector(
                rxBusBaseProvider,
                navigatorProvider,
                sendAnalyticsProvider,
                adapterProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(UpdateProfileSymptomsFragment instance) {
        // The order is inherited fields first, then the BaseSymptomsFragment adapter, then this
        // class's own presenter. Each provider is called exactly once per injection, so injecting
        // two fragments calls every provider twice.
        BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
        BaseSymptomsFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public and static, so a caller that already holds a presenter can assign the field without
     * any provider. It writes the field directly, which means the field cannot be private.
     */
    public static void injectPresenter(
            UpdateProfileSymptomsFragment instance, UpdateProfileSymptomsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

}
