package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.android.sdk.sessiongrading.SessionGradingCore_Factory;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvideSpirometerDataSourceFactory;
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementResultsRegularTestModule;
import se.calvenex.air.di.module.MeasurementResultsRegularTestModule_ProvidePresenterFactory;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestActivity_MembersInjector;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestContract;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestPresenter_Factory;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestContract;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestPresenter_Factory;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestActivity_MembersInjector;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestContract;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestPresenter_Factory;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultActivity;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultActivity_MembersInjector;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultSubComponent;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity_MembersInjector;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultContract;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultModule;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultModule_ProvidePresenterFactory;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultSubComponent;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.feature.NuvoTimer_Factory;
import se.calvenex.domain.interactor.v2.HistorySessionFullLoopResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.HistorySessionResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementPerformFullLoopTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementResultsFullLoopTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementResultsRegularTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.mapper.MeasurementReferenceMapper_Factory;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.GeoHashDataSource;
import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometerDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Application-wide graph. Each inner subcomponent is a non-static inner class that reads these
 * provider fields when it is built. So every field must be non-null before any subcomponent is
 * created, and a later reassignment is not seen by factories already built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<HistorySessionDataSource> provideHistorySessionDataSourceProvider;

  private Provider<SpirometryDataSource> provideSpirometryDataSourceProvider;

  private Provider<MeasurementDataSource> provideMeasurmentDataSourceProvider;

  /**
   * Kept as the concrete factory rather than a DoubleCheck-wrapped Provider, so nothing here
   * caches its result; each get() goes back to the module.
   */
  private ApplicationModule_ProvideLocationManagerFactory
      provideLocationManagerProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  /**
   * Unscoped like the location manager factory: every presenter built from it asks the module
   * again rather than reusing a cached value.
   */
  private ApplicationModule_ProvideCompositeDisposableFactory
      provideCompositeDisposableProvider;

  private Provider<GeoHashDataSource> provideGeoHashRepositoryProvider;

  private Provider<CallefenMeasurementFactory> provideCallefenMeasurementFactoryProvider;

  /**
   * Per-screen graph for the full-loop history result. Builds on the outer component's providers;
   * its scoped objects live exactly as long as this instance.
   */
  private final class SpirometryHistorySessionFullLoopResultSubComponentImpl
      implements SpirometryHistorySessionFullLoopResultSubComponent {
    private Provider<SpirometryHistorySessionFullLoopResultContract.Presenter> providePresenterProvider;

    private HistorySessionFullLoopResultsInteractor_Factory
        historySessionFullLoopResultsInteractorProvider;

    private SpirometryHistorySessionFullLoopResultPresenter_Factory
        spirometryHistorySessionFullLoopResultPresenterProvider;

    private SpirometryHistorySessionFullLoopResultModule spirometryHistorySessionFullLoopResultModule;

    // The presenter factory is built from the module field, not from the parameter.
    private void initialize(final SpirometryHistorySessionFullLoopResultModule module) {

      // Factories keep the Provider references they get at create time. Each provider must be
      // assigned before the factory that consumes it, hence interactor, then presenter, then the
      // scoped wrapper. Arguments are positional and must follow the create signature.
      historySessionFullLoopResultsInteractorProvider =
          HistorySessionFullLoopResultsInteractor_Factory.create(
              provideHistorySessionDataSourceProvider,
              provideSpirometryDataSourceProvider,
              provideUserRepositortyProvider,
              provideProfileDataSourceProvider,
              providePremiumUserDataSourceProvider);

      this.spirometryHistorySessionFullLoopResultPresenterProvider =
          SpirometryHistorySessionFullLoopResultPresenter_Factory.create(
              provideSettingsDataSourceProvider,
              historySessionFullLoopResultsInteractorProvider,
              sendAnalyticsProvider);

      // DoubleCheck keeps the first result of get(), so one subcomponent instance hands the same
      // presenter to every activity it injects; a fresh presenter needs a fresh subcomponent. The
      // factories underneath are unscoped and would build new objects on each call if read
      // directly.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory.create(
                  spirometryHistorySessionFullLoopResultModule,
                  spirometryHistorySessionFullLoopResultPresenterProvider));
    }

    @Override
    public void inject(SpirometryHistorySessionFullLoopResultActivity activity) {
      injectSpirometryHistorySessionFullLoopResultActivity(activity);
    }

    /**
     * Base-class members are set first, then the activity's own; all fields are assigned before
     * the method returns the same instance.
     */
    private SpirometryHistorySessionFullLoopResultActivity
        injectSpirometryHistorySessionFullLoopResultActivity(
            SpirometryHistorySessionFullLoopResultActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      // Navigator and GraphSelectorAdapter are constructed directly on every injection, so no two
      // activities ever share one.
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectAdapter(
          instance, new GraphSelectorAdapter());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectSessionGradingFormatter(
          instance, getSessionGradingFormatter());
      // Qualified with the outer instance because the field belongs to DaggerApplicationComponent;
      // no caching is added on this side.
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for the regular history result; owns the module it is given and the presenter
   * scoped to it.
   */
  private final class SpirometryHistorySessionResultSubComponentImpl
      implements SpirometryHistorySessionResultSubComponent {
    private Provider<SpirometryHistorySessionResultContract.Presenter> providePresenterProvider;

    private HistorySessionResultsInteractor_Factory historySessionResultsInteractorProvider;

    private SpirometryHistorySessionResultPresenter_Factory
        spirometryHistorySessionResultPresenterProvider;

    private SpirometryHistorySessionResultModule spirometryHistorySessionResultModule;

    /**
     * The module cannot be swapped later: initialize captures it into the presenter factory once,
     * here.
     */
    private SpirometryHistorySessionResultSubComponentImpl(
        SpirometryHistorySessionResultModule spirometryHistorySessionResultModule) {
      // Throws NullPointerException on a null module, before initialize can read it.
      this.spirometryHistorySessionResultModule =
          Preconditions.checkNotNull(spirometryHistorySessionResultModule);
      initialize(spirometryHistorySessionResultModule);
    }

    /**
     * Builds a new formatter on each call; its Resources comes from the application-level
     * provider, not from the activity being injected.
     */
    private SessionGradingFormatter getSessionGradingFormatter() {
      return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
    }

    private void initialize(final SpirometryHistorySessionResultModule spirometryHistorySessionResultModule) {

      // Same data sources as the full-loop history interactor, but with profile before user. The
      // order is positional and must follow this factory's own create signature, not the other
      // one's.
      this.historySessionResultsInteractorProvider =
          HistorySessionResultsInteractor_Factory.create(
              provideHistorySessionDataSourceProvider,
              provideSpirometryDataSourceProvider,
              provideProfileDataSourceProvider,
              provideUserRepositortyProvider,
              providePremiumUserDataSourceProvider);

      // Unlike the full-loop history presenter, this one also takes the composite-disposable
      // factory, so each presenter asks the module for its own.
      this.spirometryHistorySessionResultPresenterProvider =
          SpirometryHistorySessionResultPresenter_Factory.create(
              provideSettingsDataSourceProvider,
              historySessionResultsInteractorProvider,
              sendAnalyticsProvider,
              provideCompositeDisposableProvider);

      // Wrapped so the module's presenter method runs at most once per subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SpirometryHistorySessionResultModule_ProvidePresenterFactory.create(
                  spirometryHistorySessionResultModule,
                  spirometryHistorySessionResultPresenterProvider));
    }

    @Override
    public void inject(SpirometryHistorySessionResultActivity activity) {
      injectSpirometryHistorySessionResultActivity(activity);
    }

    private SpirometryHistorySessionResultActivity injectSpirometryHistorySessionResultActivity(
        SpirometryHistorySessionResultActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      SpirometryHistorySessionResultActivity_MembersInjector.injectAdapter(
          instance, new GraphSelectorAdapter());
      SpirometryHistorySessionResultActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      // Not cached: every injected activity gets its own SessionGradingFormatter.
      SpirometryHistorySessionResultActivity_MembersInjector.injectSessionGradingFormatter(
          instance, getSessionGradingFormatter());
      SpirometryHistorySessionResultActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for full-loop measurement results; its presenter lives as long as this
   * instance.
   */
  private final class MeasurementResultsFullLoopTestSubComponentImpl
      implements MeasurementResultsFullLoopTestSubComponent {
    private Provider<MeasurementResultsFullLoopTestContract.Presenter> providePresenterProvider;

    private MeasurementResultsFullLoopTestInteractor_Factory
        measurementResultsFullLoopTestInteractorProvider;

    private MeasurementResultsFullLoopTestPresenter_Factory
        measurementResultsFullLoopTestPresenterProvider;

    private MeasurementResultsFullLoopTestModule measurementResultsFullLoopTestModule;

    private MeasurementResultsFullLoopTestSubComponentImpl(
        MeasurementResultsFullLoopTestModule measurementResultsFullLoopTestModule) {
      this.measurementResultsFullLoopTestModule =
          Preconditions.checkNotNull(measurementResultsFullLoopTestModule);
      initialize(measurementResultsFullLoopTestModule);
    }

    private void initialize(
        final MeasurementResultsFullLoopTestModule measurementResultsFullLoopTestModule) {
      // Positional arguments: measurement, profile, user, spirometry, following this interactor's
      // create signature.
      this.measurementResultsFullLoopTestInteractorProvider =
          MeasurementResultsFullLoopTestInteractor_Factory.create(
              provideMeasurmentDataSourceProvider,
              provideProfileDataSourceProvider,
              provideUserRepositortyProvider,
              provideSpirometryDataSourceProvider);

      this.measurementResultsFullLoopTestPresenterProvider =
          MeasurementResultsFullLoopTestPresenter_Factory.create(
              provideSettingsDataSourceProvider,
              measurementResultsFullLoopTestInteractorProvider,
              sendAnalyticsProvider,
              provideCompositeDisposableProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementResultsFullLoopTestModule_ProvidePresenterFactory.create(
                  measurementResultsFullLoopTestModule,
                  measurementResultsFullLoopTestPresenterProvider));
    }

    @Override
    public void inject(MeasurementResultsFullLoopTestActivity activity) {
      injectMeasurementResultsFullLoopTestActivity(activity);
    }

    private MeasurementResultsFullLoopTestActivity injectMeasurementResultsFullLoopTestActivity(
        MeasurementResultsFullLoopTestActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      // Comes from the scoped provider, so injecting twice through the same subcomponent reuses
      // the presenter.
      MeasurementResultsFullLoopTestActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      MeasurementResultsFullLoopTestActivity_MembersInjector.injectAdapter(
          instance, new GraphSelectorAdapter());
      MeasurementResultsFullLoopTestActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for regular measurement results; same shape as the full-loop one but with its
   * own interactor and presenter factories.
   */
  private final class MeasurementResultsRegularTestSubComponentImpl
      implements MeasurementResultsRegularTestSubComponent {
    private Provider<MeasurementResultsRegularTestContract.Presenter> providePresenterProvider;

    private MeasurementResultsRegularTestInteractor_Factory
        measurementResultsRegularTestInteractorProvider;

    private MeasurementResultsRegularTestPresenter_Factory
        measurementResultsRegularTestPresenterProvider;

    private MeasurementResultsRegularTestModule measurementResultsRegularTestModule;

    private MeasurementResultsRegularTestSubComponentImpl(
        MeasurementResultsRegularTestModule measurementResultsRegularTestModule) {
      this.measurementResultsRegularTestModule =
          Preconditions.checkNotNull(measurementResultsRegularTestModule);
      initialize(measurementResultsRegularTestModule);
    }

    private void initialize(
        final MeasurementResultsRegularTestModule measurementResultsRegularTestModule) {
      this.measurementResultsRegularTestInteractorProvider =
          MeasurementResultsRegularTestInteractor_Factory.create(
              provideMeasurmentDataSourceProvider,
              provideProfileDataSourceProvider,
              provideUserRepositortyProvider,
              provideSpirometryDataSourceProvider);

      this.measurementResultsRegularTestPresenterProvider =
          MeasurementResultsRegularTestPresenter_Factory.create(
              provideSettingsDataSourceProvider,
              measurementResultsRegularTestInteractorProvider,
              sendAnalyticsProvider,
              provideCompositeDisposableProvider);

      // At most one presenter per subcomponent instance, created on the first get().
      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementResultsRegularTestModule_ProvidePresenterFactory.create(
                  measurementResultsRegularTestModule,
                  measurementResultsRegularTestPresenterProvider));
    }

    @Override
    public void inject(MeasurementResultsRegularTestActivity activity) {
      injectMeasurementResultsRegularTestActivity(activity);
    }

    private MeasurementResultsRegularTestActivity injectMeasurementResultsRegularTestActivity(
        MeasurementResultsRegularTestActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      MeasurementResultsRegularTestActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      MeasurementResultsRegularTestActivity_MembersInjector.injectAdapter(
          instance, new GraphSelectorAdapter());
      MeasurementResultsRegularTestActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Graph for performing a full-loop test. The spirometer source, PermissionUtil and presenter are
   * each built at most once per instance of this subcomponent.
   */
  private final class MeasurementPerformFullLoopTestSubComponentImpl
      implements MeasurementPerformFullLoopTestSubComponent {
    private Provider<MeasurementPerformFullLoopTestContract.Presenter> providePresenterProvider;

    private Provider<SpirometerDataSource> provideSpirometerDataSourceProvider;

    private MeasurementReferenceMapper_Factory measurementReferenceMapperProvider;

    private MeasurementPerformFullLoopTestInteractor_Factory
        measurementPerformFullLoopTestInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private MeasurementPerformFullLoopTestPresenter_Factory
        measurementPerformFullLoopTestPresenterProvider;

    private MeasurementPerformFullLoopTestModule measurementPerformFullLoopTestModule;

    private MeasurementPerformFullLoopTestSubComponentImpl(
        MeasurementPerformFullLoopTestModule measurementPerformFullLoopTestModule) {
      this.measurementPerformFullLoopTestModule =
          Preconditions.checkNotNull(measurementPerformFullLoopTestModule);
      initialize(measurementPerformFullLoopTestModule);
    }

    /**
     * Order matters: the mapper feeds the spirometer source, which feeds the interactor, which
     * together with PermissionUtil feeds the presenter.
     */
    private void initialize(
        final MeasurementPerformFullLoopTestModule measurementPerformFullLoopTestModule) {
      // Mapper and grading core are unscoped, but their only consumer here is the scoped
      // spirometer provider below, so one mapper is built per subcomponent instance.
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      // Scoped to this subcomponent, so every interactor built from it shares one
      // SpirometerDataSource.
      this.provideSpirometerDataSourceProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvideSpirometerDataSourceFactory.create(
                  measurementPerformFullLoopTestModule,
                  provideContextProvider,
                  provideSettingsDataSourceProvider,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  providesCalleFenSDKProvider));

      // NuvoTimer_Factory.create() is unscoped, so each interactor gets its own timer. The
      // presenter holding the interactor is scoped below, which makes it one interactor and one
      // timer per subcomponent.
      this.measurementPerformFullLoopTestInteractorProvider =
          MeasurementPerformFullLoopTestInteractor_Factory.create(
              provideSettingsDataSourceProvider,
              provideProfileDataSourceProvider,
              provideSpirometerDataSourceProvider,
              provideMeasurmentDataSourceProvider,
              provideGeoHashRepositoryProvider,
              NuvoTimer_Factory.create());

      // One PermissionUtil per subcomponent instance, built from the component's Context provider
      // together with the location manager and SDK providers.
      this.provideActivityProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvideActivityFactory.create(
                  measurementPerformFullLoopTestModule,
                  provideContextProvider,
                  provideLocationManagerProvider,
                  providesCalleFenSDKProvider));

      // Must come after both scoped providers above, since the factory captures them when created.
      // The interactor is passed as a factory, so a new one is made each time a presenter is made.
      this.measurementPerformFullLoopTestPresenterProvider =
          MeasurementPerformFullLoopTestPresenter_Factory.create(
              measurementPerformFullLoopTestInteractorProvider,
              provideActivityProvider,
              provideCompositeDisposableProvider);

      // Same caching as the other subcomponents: at most one presenter per instance of this
      // subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvidePresenterFactory.create(
                  measurementPerformFullLoopTestModule,
                  measurementPerformFullLoopTestPresenterProvider));
    }
  }
}
