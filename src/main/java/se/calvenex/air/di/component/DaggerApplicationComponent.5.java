package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;
import com.callefen.android.sdk.SelfChecker;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.DeviceDetailsModule;
import se.calvenex.air.di.module.DeviceDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideActivityFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory;
import se.calvenex.air.di.module.SmartDeviceDetailsModule;
import se.calvenex.air.di.module.SmartDeviceDetailsModule_ProvideActivityFactory;
import se.calvenex.air.di.module.SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory;
import se.calvenex.air.di.module.SmartDeviceDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory;
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.DeviceDetailsActivity_MembersInjector;
import se.calvenex.air.ui.devicedetails.DeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.DeviceDetailsPresenter_Factory;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity_MembersInjector;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsPresenter_Factory;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity_MembersInjector;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsPresenter_Factory;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity_MembersInjector;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothPresenter_Factory;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule_ProvidePresenterFactory;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothSubComponent;
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity;
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity_MembersInjector;
import se.calvenex.air.ui.switchdevice.SwitchDeviceContract;
import se.calvenex.air.ui.switchdevice.SwitchDevicePresenter_Factory;
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule_ProvidePermissionUtilFactory;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule_ProvidePresenterFactory;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceSubComponent;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultSubComponent;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity_MembersInjector;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultContract;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultModule;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultModule_ProvidePresenterFactory;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultSubComponent;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.interactor.v2.DeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.HistorySessionFullLoopResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.NextDeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.PrePostResultInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.SmartDeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.SwitchDeviceInteractor_Factory;
import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor_Factory;
import se.calvenex.domain.source.CompareSessionDataSource;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.SelfCheckerDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Root object graph. Each nested screen graph reads the application-wide providers below through
 * DaggerApplicationComponent.this, so every subcomponent shares these same provider objects
 * instead of building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<SettingsDataSource> provideSettingsDataSourceProvider;
    private Provider<RxBus> rxBusProvider;
    private Provider<SendAnalytics> sendAnalyticsProvider;
    private Provider<Context> provideContextProvider;
    /**
     * Typed as the concrete factory rather than Provider. It is still passed wherever a location
     * manager provider is expected by the device detail and switch device factories.
     */
    private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;
    private Provider<CalleFenSDK> providesCalleFenSDKProvider;
    private Provider<ErrorReporter> providesNuvoErrorReporterProvider;
    private Provider<CompareSessionDataSource> provideCompareSessionDataSourceProvider;
    private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;
    /**
     * Within this class, only the full-loop result graph reads this, to build a
     * SessionGradingFormatter.
     */
    private Provider<Resources> provideResources$app_prodReleaseProvider;

    private final class TurnOnBluetoothSubComponentImpl implements TurnOnBluetoothSubComponent {
        private TurnOnBluetoothModule turnOnBluetoothModule;

        private Provider<TurnOnBluetoothContract.Presenter> providePresenterProvider;

        private TurnOnBluetoothInteractor_Factory turnOnBluetoothInteractorProvider;

        private TurnOnBluetoothPresenter_Factory turnOnBluetoothPresenterProvider;

        private void initialize(final TurnOnBluetoothModule turnOnBluetoothModuleParam) {
            this.turnOnBluetoothInteractorProvider =
                    TurnOnBluetoothInteractor_Factory.create(
                            DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
                            DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

            this.turnOnBluetoothPresenterProvider =
                    TurnOnBluetoothPresenter_Factory.create(
                            turnOnBluetoothInteractorProvider,
                            DaggerApplicationComponent.this.providesCalleFenSDKProvider);

            // The module comes from the field, not from the parameter.
            this.providePresenterProvider =
                    DoubleCheck.provider(
                            TurnOnBluetoothModule_ProvidePresenterFactory.create(
                                    turnOnBluetoothModule, turnOnBluetoothPresenterProvider));
        }

        @Override
        public void inject(TurnOnBluetoothActivity turnOnBluetoothActivity) {
            injectTurnOnBluetoothActivity(turnOnBluetoothActivity);
        }

        private TurnOnBluetoothActivity injectTurnOnBluetoothActivity(
                TurnOnBluetoothActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            TurnOnBluetoothActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }

    /**
     * Per-screen graph for NextDeviceDetailsActivity. Values wrapped in DoubleCheck live as long
     * as this instance. Two activities injected by the same instance share one presenter, and a
     * new instance gives new ones.
     */
    private final class NextDeviceDetailsSubComponentImpl implements NextDeviceDetailsSubComponent {
        private NextDeviceDetailsModule nextDeviceDetailsModule;

        private Provider<NextDeviceDetailsContract.Presenter> providePresenterProvider;

        private Provider<SelfChecker> provideAirNextSelfCheckerProvider;

        private Provider<SelfCheckerDataSource> provideSelfCheckerDataSourceProvider;

        private NextDeviceDetailsInteractor_Factory nextDeviceDetailsInteractorProvider;

        private Provider<PermissionUtil> provideActivityProvider;

        private NextDeviceDetailsPresenter_Factory nextDeviceDetailsPresenterProvider;

        /**
         * Throws NullPointerException for a null module before any provider is built, so
         * initialize never sees null. The stored field and the parameter are the same object.
         */
        private NextDeviceDetailsSubComponentImpl(NextDeviceDetailsModule nextDeviceDetailsModuleParam) {
            this.nextDeviceDetailsModule = Preconditions.checkNotNull(nextDeviceDetailsModuleParam);
            initialize(nextDeviceDetailsModuleParam);
        }

        /**
         * Order matters. Each create call captures the current value of the field it is given, so
         * a provider must be assigned before any later step that takes it. Moving the self checker
         * below the data source would hand the data source factory a null.
         */
        private void initialize(final NextDeviceDetailsModule nextDeviceDetailsModuleParam) {
            // The Next self checker is built from the CalleFenSDK provider. The Smart one is built
            // from Context instead.
            this.provideAirNextSelfCheckerProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory.create(
                                    nextDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider));

            this.provideSelfCheckerDataSourceProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory.create(
                                    nextDeviceDetailsModuleParam, provideAirNextSelfCheckerProvider));

            // Unscoped: every get() on this factory builds a new interactor. Only the scoped
            // presenter provider further down sits in front of it.
            this.nextDeviceDetailsInteractorProvider =
                    NextDeviceDetailsInteractor_Factory.create(
                            provideSelfCheckerDataSourceProvider,
                            DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

            // Despite the name, this supplies a PermissionUtil, built from Context, the SDK and
            // the location manager. It is scoped, so there is one per subcomponent.
            this.provideActivityProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideActivityFactory.create(
                                    nextDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.provideContextProvider,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider,
                                    DaggerApplicationComponent.this.provideLocationManagerProvider));

            // The Next presenter also takes the error reporter; the Smart presenter does not.
            this.nextDeviceDetailsPresenterProvider =
                    NextDeviceDetailsPresenter_Factory.create(
                            nextDeviceDetailsInteractorProvider,
                            provideActivityProvider,
                            DaggerApplicationComponent.this.providesNuvoErrorReporterProvider);

            // DoubleCheck memoizes. The first get() builds the presenter, and every later get() on
            // this subcomponent returns that same object, also when called from several threads.
            this.providePresenterProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvidePresenterFactory.create(
                                    nextDeviceDetailsModuleParam, nextDeviceDetailsPresenterProvider));
        }

        @Override
        public void inject(NextDeviceDetailsActivity nextDeviceDetailsActivity) {
            injectNextDeviceDetailsActivity(nextDeviceDetailsActivity);
        }

        /**
         * Base activity fields are set first, then the screen's presenter. Navigator is created
         * fresh for each injection. RxBus and SendAnalytics are whatever the root providers
         * return.
         */
        private NextDeviceDetailsActivity injectNextDeviceDetailsActivity(
                NextDeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            // Every activity this subcomponent injects gets the same presenter instance.
            NextDeviceDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }

    /**
     * Same layout as the Next graph, except that the self checker is built from Context rather
     * than the SDK, and the presenter gets no error reporter.
     */
    private final class SmartDeviceDetailsSubComponentImpl implements SmartDeviceDetailsSubComponent {
        private SmartDeviceDetailsModule smartDeviceDetailsModule;

        private Provider<SmartDeviceDetailsContract.Presenter> providePresenterProvider;

        private Provider<SelfChecker> provideAirSmartSelfCheckerProvider;

        private Provider<SelfCheckerDataSource> provideSelfCheckerDataSourceProvider;

        private SmartDeviceDetailsInteractor_Factory smartDeviceDetailsInteractorProvider;

        private Provider<PermissionUtil> provideActivityProvider;

        private SmartDeviceDetailsPresenter_Factory smartDeviceDetailsPresenterProvider;

        private SmartDeviceDetailsSubComponentImpl(SmartDeviceDetailsModule smartDeviceDetailsModuleParam) {
            this.smartDeviceDetailsModule = Preconditions.checkNotNull(smartDeviceDetailsModuleParam);
            initialize(smartDeviceDetailsModuleParam);
        }

        /**
         * Same ordering rule as in the Next graph. The self checker comes before the data source,
         * the data source before the interactor, the interactor and permission util before the
         * presenter factory, and that factory before the scoped presenter.
         */
        private void initialize(final SmartDeviceDetailsModule smartDeviceDetailsModuleParam) {
            this.provideAirSmartSelfCheckerProvider =
                    DoubleCheck.provider(
                            SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory.create(
                                    smartDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.provideContextProvider));

            this.provideSelfCheckerDataSourceProvider =
                    DoubleCheck.provider(
                            SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory.create(
                                    smartDeviceDetailsModuleParam, provideAirSmartSelfCheckerProvider));

            // Argument order differs from the Next interactor: settings first, then the self
            // checker data source. The order must match this factory's create signature.
            this.smartDeviceDetailsInteractorProvider =
                    SmartDeviceDetailsInteractor_Factory.create(
                            DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
                            provideSelfCheckerDataSourceProvider);

            this.provideActivityProvider =
                    DoubleCheck.provider(
                            SmartDeviceDetailsModule_ProvideActivityFactory.create(
                                    smartDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.provideContextProvider,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider,
                                    DaggerApplicationComponent.this.provideLocationManagerProvider));

            this.smartDeviceDetailsPresenterProvider =
                    SmartDeviceDetailsPresenter_Factory.create(
                            smartDeviceDetailsInteractorProvider, provideActivityProvider);

            this.providePresenterProvider =
                    DoubleCheck.provider(
                            SmartDeviceDetailsModule_ProvidePresenterFactory.create(
                                    smartDeviceDetailsModuleParam, smartDeviceDetailsPresenterProvider));
        }

        @Override
        public void inject(SmartDeviceDetailsActivity smartDeviceDetailsActivity) {
            injectSmartDeviceDetailsActivity(smartDeviceDetailsActivity);
        }

        private SmartDeviceDetailsActivity injectSmartDeviceDetailsActivity(
                SmartDeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            SmartDeviceDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }

    /**
     * Smallest screen graph: the presenter depends only on an interactor over the premium user
     * data source.
     */
    private final class DeviceDetailsSubComponentImpl implements DeviceDetailsSubComponent {
        private DeviceDetailsModule deviceDetailsModule;

        private Provider<DeviceDetailsContract.Presenter> providePresenterProvider;

        private DeviceDetailsInteractor_Factory deviceDetailsInteractorProvider;

        private DeviceDetailsPresenter_Factory deviceDetailsPresenterProvider;

        private DeviceDetailsSubComponentImpl(DeviceDetailsModule deviceDetailsModuleParam) {
            this.deviceDetailsModule = Preconditions.checkNotNull(deviceDetailsModuleParam);
            initialize(deviceDetailsModuleParam);
        }

        /**
         * Interactor first, then the presenter factory, then the scoped wrapper. Reordering these
         * steps would pass null into create.
         */
        private void initialize(final DeviceDetailsModule deviceDetailsModuleParam) {
            this.deviceDetailsInteractorProvider =
                    DeviceDetailsInteractor_Factory.create(
                            DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

            this.deviceDetailsPresenterProvider =
                    DeviceDetailsPresenter_Factory.create(deviceDetailsInteractorProvider);

            this.providePresenterProvider =
                    DoubleCheck.provider(
                            DeviceDetailsModule_ProvidePresenterFactory.create(
                                    deviceDetailsModuleParam, deviceDetailsPresenterProvider));
        }

        @Override
        public void inject(DeviceDetailsActivity deviceDetailsActivity) {
            injectDeviceDetailsActivity(deviceDetailsActivity);
        }

        private DeviceDetailsActivity injectDeviceDetailsActivity(
                DeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            DeviceDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }

    /**
     * Per-screen graph for SwitchDeviceActivity. Unlike the other graphs, it also injects an
     * adapter alongside the presenter.
     */
    private final class SwitchDeviceSubComponentImpl implements SwitchDeviceSubComponent {
        private SwitchDeviceModule switchDeviceModule;

        private Provider<SwitchDeviceContract.Presenter> providePresenterProvider;

        private SwitchDeviceInteractor_Factory switchDeviceInteractorProvider;

        private Provider<PermissionUtil> providePermissionUtilProvider;

        private SwitchDevicePresenter_Factory switchDevicePresenterProvider;

        private SwitchDeviceSubComponentImpl(SwitchDeviceModule switchDeviceModuleParam) {
            this.switchDeviceModule = Preconditions.checkNotNull(switchDeviceModuleParam);
            initialize(switchDeviceModuleParam);
        }
        /**
         * Unscoped: every call returns a new adapter built from the application Context provider,
         * so each injected activity gets its own.
         */
        private SwitchDeviceAdapter getSwitchDeviceAdapter() {
            return new SwitchDeviceAdapter(provideContextProvider.get());
        }

        /**
         * PermissionUtil is assigned first, because the presenter factory takes it together with
         * the interactor.
         */
        private void initialize(final SwitchDeviceModule switchDeviceModuleParam) {
            this.providePermissionUtilProvider =
                    DoubleCheck.provider(
                            SwitchDeviceModule_ProvidePermissionUtilFactory.create(
                                    switchDeviceModuleParam,
                                    DaggerApplicationComponent.this.provideContextProvider,
                                    DaggerApplicationComponent.this.provideLocationManagerProvider,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider));

            this.switchDeviceInteractorProvider =
                    SwitchDeviceInteractor_Factory.create(
                            DaggerApplicationComponent.this.providePremiumUserDataSourceProvider,
                            DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

            this.switchDevicePresenterProvider =
                    SwitchDevicePresenter_Factory.create(
                            providePermissionUtilProvider,
                            DaggerApplicationComponent.this.providesCalleFenSDKProvider,
                            switchDeviceInteractorProvider);

            this.providePresenterProvider =
                    DoubleCheck.provider(
                            SwitchDeviceModule_ProvidePresenterFactory.create(
                                    switchDeviceModuleParam, switchDevicePresenterProvider));
        }

        @Override
        public void inject(SwitchDeviceActivity switchDeviceActivity) {
            injectSwitchDeviceActivity(switchDeviceActivity);
        }

        private SwitchDeviceActivity injectSwitchDeviceActivity(SwitchDeviceActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            SwitchDeviceActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            // Injected after the presenter. A new adapter is built for each injection, while the
            // presenter is shared.
            SwitchDeviceActivity_MembersInjector.injectAdapter(instance, getSwitchDeviceAdapter());

            return instance;
        }
    }

    /**
     * Per-screen graph for PrePostResultActivity. Its interactor reads the compare session and
     * premium user data sources.
     */
    private final class PrePostResultSubComponentImpl implements PrePostResultSubComponent {
        private PrePostResultModule prePostResultModule;

        private Provider<PrePostResultContract.Presenter> providePresenterProvider;

        private PrePostResultInteractor_Factory prePostResultInteractorProvider;

        private PrePostResultPresenter_Factory prePostResultPresenterProvider;

        private PrePostResultSubComponentImpl(PrePostResultModule prePostResultModuleParam) {
            this.prePostResultModule = Preconditions.checkNotNull(prePostResultModuleParam);
            initialize(prePostResultModuleParam);
        }

        /**
         * Interactor, then presenter factory, then scoped presenter. Each step takes the provider
         * assigned just above it, so the order cannot change.
         */
        private void initialize(final PrePostResultModule prePostResultModuleParam) {
            this.prePostResultInteractorProvider =
                    PrePostResultInteractor_Factory.create(
                            DaggerApplicationComponent.this.provideCompareSessionDataSourceProvider,
                            DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

            this.prePostResultPresenterProvider =
                    PrePostResultPresenter_Factory.create(prePostResultInteractorProvider);

            this.providePresenterProvider =
                    DoubleCheck.provider(
                            PrePostResultModule_ProvidePresenterFactory.create(
                                    prePostResultModuleParam, prePostResultPresenterProvider));
        }

        @Override
        public void inject(PrePostResultActivity prePostResultActivity) {
            injectPrePostResultActivity(prePostResultActivity);
        }

        private PrePostResultActivity injectPrePostResultActivity(
                PrePostResultActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            PrePostResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }

    private final class SpirometryHistorySessionFullLoopResultSubComponentImpl
            implements SpirometryHistorySessionFullLoopResultSubComponent {
        private SpirometryHistorySessionFullLoopResultModule
                spirometryHistorySessionFullLoopResultModule;

        private Provider<SpirometryHistorySessionFullLoopResultContract.Presenter>
                providePresenterProvider;

        private HistorySessionFullLoopResultsInteractor_Factory
                historySessionFullLoopResultsInteractorProvider;

        private SpirometryHistorySessionFullLoopResultPresenter_Factory
                spirometryHistorySessionFullLoopResultPresenterProvider;

        private SpirometryHistorySessionFullLoopResultSubComponentImpl(
                SpirometryHistorySessionFullLoopResultModule
                        spirometryHistorySessionFullLoopResultModuleParam) {
            this.spirometryHistorySessionFullLoopResultModule =
                    Preconditions.checkNotNull(spirometryHistorySessionFullLoopResultModuleParam);
            initialize(spirometryHistorySessionFullLoopResultModuleParam);
        }
        /**
         * Returns a new formatter on every call, built from the application Resources provider.
         * Nothing here caches it.
         */
        private SessionGradingFormatter getSessionGradingFormatter() {
            return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
        }

    }


}
