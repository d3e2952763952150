package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.android.sdk.sessiongrading.SessionGradingCore_Factory;
import com.callefen.android.sdk.sessiongrading.core.SessionGrader_Factory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.MeasurementInitModule;
import se.calvenex.air.di.module.MeasurementInitModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherResultsModule;
import se.calvenex.air.di.module.CallefenLauncherResultsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.TurbineSettingsModule;
import se.calvenex.air.di.module.TurbineSettingsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementActivity;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementActivity_MembersInjector;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementContract;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementPresenter_Factory;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsActivity;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsActivity_MembersInjector;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsContract;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsPresenter_Factory;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceContract;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDevicePresenter_Factory;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestActivity_MembersInjector;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestPresenter_Factory;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestActivity_MembersInjector;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestContract;
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity;
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity_MembersInjector;
import se.calvenex.air.ui.measurement.init.MeasurementInitContract;
import se.calvenex.air.ui.measurement.init.MeasurementInitPresenter_Factory;
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity;
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity_MembersInjector;
import se.calvenex.air.ui.turbineselector.TurbineSettingsContract;
import se.calvenex.air.ui.turbineselector.TurbineSettingsPresenter_Factory;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.feature.NuvoTimer_Factory;
import se.calvenex.domain.interactor.v2.MeasurementInitInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementPerformRegularTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherPerformMeasurementInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherSwitchDeviceInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.TurbineSettingsInteractor_Factory;
import se.calvenex.domain.mapper.MeasurementReferenceMapper_Factory;
import se.calvenex.domain.source.GeoHashDataSource;
import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.LauncherSpirometerDataSource;
import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;

/**
 * Root component that holds the app-wide providers. Each subcomponent below is an inner class, so
 * it reads these fields directly. A provider held here is therefore shared by every screen instead
 * of being rebuilt per subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private ApplicationModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<CallefenMeasurementFactory> provideCallefenMeasurementFactoryProvider;

  private Provider<Boolean> provideIsTurbineEnabledProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<MeasurementDataSource> provideMeasurmentDataSourceProvider;

  private Provider<GeoHashDataSource> provideGeoHashRepositoryProvider;

  private Provider<LauncherDataSource> provideLauncherDataSourceProvider;

  private Provider<LauncherMeasurementDataSource> provideLauncherMeasurmentDataSourceProvider;

  private Provider<ErrorReporter> providesNuvoErrorReporterProvider;

  /**
   * Object graph for the turbine settings screen. It owns a presenter provider whose value lives
   * as long as this subcomponent instance.
   */
  private final class TurbineSettingsSubComponentImpl implements TurbineSettingsSubComponent {
    private TurbineSettingsModule turbineSettingsModule;

    private TurbineSettingsInteractor_Factory turbineSettingsInteractorProvider;

    private TurbineSettingsPresenter_Factory turbineSettingsPresenterProvider;

    private Provider<TurbineSettingsContract.Presenter> providePresenterProvider;

    /**
     * checkNotNull throws on a null module before initialize runs, so no provider is ever built
     * around a null module.
     */
    private TurbineSettingsSubComponentImpl(TurbineSettingsModule turbineSettingsModuleParam) {
      this.turbineSettingsModule = Preconditions.checkNotNull(turbineSettingsModuleParam);
      initialize(turbineSettingsModuleParam);
    }

    /**
     * Each step passes in a field assigned by the step above. Moving a step below the one that
     * uses it would hand that factory a field that is still null.
     */
    private void initialize(final TurbineSettingsModule turbineSettingsModuleParam) {
      this.turbineSettingsInteractorProvider =
          TurbineSettingsInteractor_Factory.create(provideSettingsDataSourceProvider);

      this.turbineSettingsPresenterProvider =
          TurbineSettingsPresenter_Factory.create(turbineSettingsInteractorProvider);

      // DoubleCheck memoises the first get(). Every inject() on the same subcomponent receives the
      // same presenter, and the unscoped interactor and presenter factories above are only asked
      // once through it.
      this.providePresenterProvider =
          DoubleCheck.provider(
              TurbineSettingsModule_ProvidePresenterFactory.create(
                  turbineSettingsModule, turbineSettingsPresenterProvider));
    }

    @Override
    public void inject(TurbineSettingsActivity turbineSettingsActivity) {
      injectTurbineSettingsActivity(turbineSettingsActivity);
    }

    /**
     * Base-class members are set before the screen's presenter. Each injection resolves the outer
     * providers again, so scoping is decided by those providers and not here.
     */
    private TurbineSettingsActivity injectTurbineSettingsActivity(
        TurbineSettingsActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      // A new Navigator is created for every injected activity and is never shared between
      // screens.
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      TurbineSettingsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for the measurement init screen. Its presenter is scoped to this subcomponent
   * instance.
   */
  private final class MeasurementInitSubComponentImpl implements MeasurementInitSubComponent {
    private MeasurementInitModule measurementInitModule;

    private MeasurementInitInteractor_Factory measurementInitInteractorProvider;

    private MeasurementInitPresenter_Factory measurementInitPresenterProvider;

    private Provider<MeasurementInitContract.Presenter> providePresenterProvider;

    private MeasurementInitSubComponentImpl(MeasurementInitModule measurementInitModuleParam) {
      this.measurementInitModule = Preconditions.checkNotNull(measurementInitModuleParam);
      initialize(measurementInitModuleParam);
    }

    /**
     * The interactor must exist before the presenter factory that takes it. The presenter must
     * exist before the scoped provider that wraps it.
     */
    private void initialize(final MeasurementInitModule measurementInitModuleParam) {
      this.measurementInitInteractorProvider =
          MeasurementInitInteractor_Factory.create(
              DaggerApplicationComponent.this.provideMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider);

      // The turbine flag comes from the root component, so every init presenter sees the same
      // provider for it.
      this.measurementInitPresenterProvider =
          MeasurementInitPresenter_Factory.create(
              provideIsTurbineEnabledProvider, measurementInitInteractorProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementInitModule_ProvidePresenterFactory.create(
                  measurementInitModule, measurementInitPresenterProvider));
    }

    @Override
    public void inject(MeasurementInitActivity measurementInitActivity) {
      injectMeasurementInitActivity(measurementInitActivity);
    }

    private MeasurementInitActivity injectMeasurementInitActivity(MeasurementInitActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      MeasurementInitActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for the regular exhalation test. The spirometer data source, the PermissionUtil
   * and the presenter are each created at most once per subcomponent instance.
   */
  private final class MeasurementPerformRegularTestSubComponentImpl implements MeasurementPerformRegularTestSubComponent {
    private MeasurementPerformRegularTestModule measurementPerformRegularTestModule;

    private MeasurementReferenceMapper_Factory measurementReferenceMapperProvider;

    private Provider<SpirometerDataSource> provideSpirometerDataSourceProvider;

    private MeasurementPerformRegularTestInteractor_Factory measurementPerformRegularTestInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private MeasurementPerformRegularTestPresenter_Factory measurementPerformRegularTestPresenterProvider;

    private Provider<MeasurementPerformRegularTestContract.Presenter> providePresenterProvider;

    /**
     * A null module throws here, before any provider that reads it is built.
     */
    private MeasurementPerformRegularTestSubComponentImpl(
        MeasurementPerformRegularTestModule measurementPerformRegularTestModuleParam) {
      this.measurementPerformRegularTestModule = Preconditions.checkNotNull(
          measurementPerformRegularTestModuleParam);
      initialize(measurementPerformRegularTestModuleParam);
    }

    /**
     * Order matters. The mapper feeds the spirometer data source. That data source feeds the
     * interactor. The interactor and the PermissionUtil provider feed the presenter.
     */
    private void initialize(
        final MeasurementPerformRegularTestModule measurementPerformRegularTestModuleParam) {
      // This mapper factory belongs to this subcomponent. The launcher subcomponent builds its
      // own, so the two never share a mapper provider.
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      // Scoped so that every get() within this subcomponent returns one spirometer data source,
      // built from the context, settings, measurement factory, mapper and SDK providers.
      this.provideSpirometerDataSourceProvider =
          DoubleCheck.provider(
              MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory.create(
                  measurementPerformRegularTestModule,
                  provideContextProvider,
                  provideSettingsDataSourceProvider,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  providesCalleFenSDKProvider));

      // The interactor factory is unscoped. Every get() builds a new interactor, which also gets a
      // timer from its own NuvoTimer factory.
      this.measurementPerformRegularTestInteractorProvider =
          MeasurementPerformRegularTestInteractor_Factory.create(
              provideSettingsDataSourceProvider,
              provideProfileDataSourceProvider,
              provideSpirometerDataSourceProvider,
              provideMeasurmentDataSourceProvider,
              provideGeoHashRepositoryProvider,
              NuvoTimer_Factory.create());

      // The field is named provideActivityProvider but yields a PermissionUtil. Scoping keeps one
      // instance per subcomponent.
      this.provideActivityProvider =
          DoubleCheck.provider(
              MeasurementPerformRegularTestModule_ProvideActivityFactory.create(
                  measurementPerformRegularTestModule,
                  provideContextProvider,
                  providesCalleFenSDKProvider,
                  provideLocationManagerProvider));

      // The composite disposable comes from the root-level factory, not from a scoped provider, so
      // each presenter built here gets whatever that factory returns per call.
      this.measurementPerformRegularTestPresenterProvider =
          MeasurementPerformRegularTestPresenter_Factory.create(
              measurementPerformRegularTestInteractorProvider,
              provideActivityProvider,
              provideCompositeDisposableProvider);

      // Wrapping the presenter factory means the interactor and presenter above are built only
      // once per subcomponent, on the first get().
      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementPerformRegularTestModule_ProvidePresenterFactory.create(
                  measurementPerformRegularTestModule, measurementPerformRegularTestPresenterProvider));
    }

    @Override
    public void inject(MeasurementPerformRegularTestActivity measurementPerformRegularTestActivity) {
      injectMeasurementPerformRegularTestActivity(measurementPerformRegularTestActivity);
    }

    private MeasurementPerformRegularTestActivity injectMeasurementPerformRegularTestActivity(
        MeasurementPerformRegularTestActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      MeasurementPerformRegularTestActivity_MembersInjector.injectPresenter(instance,
          providePresenterProvider.get());
      return instance;
    }
  }

  private final class MeasurementPerformFullLoopTestSubComponentImpl implements MeasurementPerformFullLoopTestSubComponent {
    private Provider<MeasurementPerformFullLoopTestContract.Presenter> providePresenterProvider;

    @Override
    public void inject(MeasurementPerformFullLoopTestActivity measurementPerformFullLoopTestActivity) {
      injectMeasurementPerformFullLoopTestActivity(measurementPerformFullLoopTestActivity);
    }

    private MeasurementPerformFullLoopTestActivity injectMeasurementPerformFullLoopTestActivity(
        MeasurementPerformFullLoopTestActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      MeasurementPerformFullLoopTestActivity_MembersInjector.injectPresenter(instance,
          providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for the launcher results screen. Besides the presenter it injects a formatter and
   * an adapter that are new for every activity.
   */
  private final class CallefenLauncherResultsSubComponentImpl implements CallefenLauncherResultsSubComponent {
    private CallefenLauncherResultsModule callefenLauncherResultsModule;

    private CallefenLauncherResultsInteractor_Factory callefenLauncherResultsInteractorProvider;

    private CallefenLauncherResultsPresenter_Factory callefenLauncherResultsPresenterProvider;

    private Provider<CallefenLauncherResultsContract.Presenter> providePresenterProvider;

    private CallefenLauncherResultsSubComponentImpl(
        CallefenLauncherResultsModule callefenLauncherResultsModuleParam) {
      this.callefenLauncherResultsModule = Preconditions.checkNotNull(callefenLauncherResultsModuleParam);
      initialize(callefenLauncherResultsModuleParam);
    }

    private void initialize(final CallefenLauncherResultsModule callefenLauncherResultsModuleParam) {
      // The SessionGrader factory is created here, so grading state is not shared with other
      // subcomponents through this provider.
      this.callefenLauncherResultsInteractorProvider =
          CallefenLauncherResultsInteractor_Factory.create(
              provideLauncherMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider,
              provideLauncherDataSourceProvider,
              SessionGrader_Factory.create());

      // The results presenter also receives the analytics provider itself, not an instance, so it
      // can resolve analytics on its own schedule.
      this.callefenLauncherResultsPresenterProvider =
          CallefenLauncherResultsPresenter_Factory.create(
              callefenLauncherResultsInteractorProvider, sendAnalyticsProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              CallefenLauncherResultsModule_ProvidePresenterFactory.create(
                  callefenLauncherResultsModule, callefenLauncherResultsPresenterProvider));
    }

    @Override
    public void inject(CallefenLauncherResultsActivity callefenLauncherResultsActivity) {
      injectCallefenLauncherResultsActivity(callefenLauncherResultsActivity);
    }

    private CallefenLauncherResultsActivity injectCallefenLauncherResultsActivity(
        CallefenLauncherResultsActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      CallefenLauncherResultsActivity_MembersInjector.injectPresenter(instance,
          providePresenterProvider.get());
      // A fresh formatter is built on each injection from the current Resources. It reflects the
      // resources returned at that moment.
      CallefenLauncherResultsActivity_MembersInjector.injectSessionGradingFormatter(instance,
          getSessionGradingFormatter());
      // Each results activity gets its own adapter, which is never reused across activities.
      CallefenLauncherResultsActivity_MembersInjector.injectAdapter(instance, new GraphSelectorAdapter());
      return instance;
    }

    /**
     * The formatter is not cached. Every call creates a new instance over the Resources provider's
     * current value.
     */
    private SessionGradingFormatter getSessionGradingFormatter() {
      return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
    }
  }

  /**
   * Object graph for the launcher measurement screen. The launcher spirometer repository and the
   * presenter are each created once per subcomponent instance.
   */
  private final class CallefenLauncherPerformMeasurementSubComponentImpl implements CallefenLauncherPerformMeasurementSubComponent {
    private CallefenLauncherPerformMeasurementModule callefenLauncherPerformMeasurementModule;

    private MeasurementReferenceMapper_Factory measurementReferenceMapperProvider;

    private Provider<LauncherSpirometerDataSource> provideLauncherSpirometerRepositoryProvider;

    private CallefenLauncherPerformMeasurementInteractor_Factory callefenLauncherPerformMeasurementInteractorProvider;

    private CallefenLauncherPerformMeasurementPresenter_Factory callefenLauncherPerformMeasurementPresenterProvider;

    private Provider<CallefenLauncherPerformMeasurementContract.Presenter> providePresenterProvider;

    private CallefenLauncherPerformMeasurementSubComponentImpl(
        CallefenLauncherPerformMeasurementModule callefenLauncherPerformMeasurementModuleParam) {
      this.callefenLauncherPerformMeasurementModule = Preconditions.checkNotNull(
          callefenLauncherPerformMeasurementModuleParam);
      initialize(callefenLauncherPerformMeasurementModuleParam);
    }

    /**
     * The mapper must precede the repository, and the repository must precede the interactor,
     * because each is passed in as an already-assigned field.
     */
    private void initialize(
        final CallefenLauncherPerformMeasurementModule callefenLauncherPerformMeasurementModuleParam) {
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      // Scoped, so the interactor and anything else in this subcomponent share one launcher
      // spirometer repository. It is the only graph here that receives the error reporter.
      this.provideLauncherSpirometerRepositoryProvider =
          DoubleCheck.provider(
              CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory.create(
                  callefenLauncherPerformMeasurementModule,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  provideSettingsDataSourceProvider,
                  providesCalleFenSDKProvider,
                  providesNuvoErrorReporterProvider));

      // Unscoped. Each get() creates a new interactor with a new timer from its own NuvoTimer
      // factory, but the scoped presenter below asks for it only once.
      this.callefenLauncherPerformMeasurementInteractorProvider =
          CallefenLauncherPerformMeasurementInteractor_Factory.create(
              provideLauncherDataSourceProvider,
              provideLauncherSpirometerRepositoryProvider,
              provideLauncherMeasurmentDataSourceProvider,
              provideGeoHashRepositoryProvider,
              provideSettingsDataSourceProvider,
              NuvoTimer_Factory.create());

      this.callefenLauncherPerformMeasurementPresenterProvider =
          CallefenLauncherPerformMeasurementPresenter_Factory.create(
              callefenLauncherPerformMeasurementInteractorProvider);

      // The presenter is memoised for the life of this subcomponent, so re-injecting a recreated
      // activity through the same instance hands back the same presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory.create(
                  callefenLauncherPerformMeasurementModule,
                  callefenLauncherPerformMeasurementPresenterProvider));
    }

    @Override
    public void inject(
        CallefenLauncherPerformMeasurementActivity callefenLauncherPerformMeasurementActivity) {
      injectCallefenLauncherPerformMeasurementActivity(callefenLauncherPerformMeasurementActivity);
    }

    private CallefenLauncherPerformMeasurementActivity injectCallefenLauncherPerformMeasurementActivity(
        CallefenLauncherPerformMeasurementActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      CallefenLauncherPerformMeasurementActivity_MembersInjector.injectPresenter(instance,
          providePresenterProvider.get());
      return instance;
    }
  }

  private final class CallefenLauncherSwitchDeviceSubComponentImpl implements CallefenLauncherSwitchDeviceSubComponent {
    private CallefenLauncherSwitchDeviceInteractor_Factory callefenLauncherSwitchDeviceInteractorProvider;

    private CallefenLauncherSwitchDevicePresenter_Factory callefenLauncherSwitchDevicePresenterProvider;

    private Provider<CallefenLauncherSwitchDeviceContract.Presenter> providePresenterProvider;
  }
}
