package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.android.sdk.sessiongrading.SessionGradingCore_Factory;
import com.callefen.android.sdk.sessiongrading.core.SessionGrader_Factory;
import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.predicted.CallefenPredictedFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.bus.RxBus_Factory;
import se.calvenex.air.data.client.interceptor.AuthenticationInterceptor;
import se.calvenex.air.data.client.interceptor.CacheInterceptor;
import se.calvenex.air.data.client.interceptor.CacheInterceptor_Factory;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor_Factory;
import se.calvenex.air.data.client.user.UserApi;
import se.calvenex.air.data.mapper.AnalyticsModelDataMapper;
import se.calvenex.air.data.mapper.AnalyticsModelDataMapper_Factory;
import se.calvenex.air.data.mapper.BestResultMapper_Factory;
import se.calvenex.air.data.mapper.CalculatedSessionMapper_Factory;
import se.calvenex.air.data.mapper.ComparePrePostMapper_Factory;
import se.calvenex.air.data.mapper.CompareSessionMapper_Factory;
import se.calvenex.air.data.mapper.CountryMapper_Factory;
import se.calvenex.air.data.mapper.InterpretationMapper_Factory;
import se.calvenex.air.data.mapper.LauncherMeasurementMapper_Factory;
import se.calvenex.air.data.mapper.LauncherProfileMapper_Factory;
import se.calvenex.air.data.mapper.PdfMapper_Factory;
import se.calvenex.air.data.mapper.PredictedValueMapper_Factory;
import se.calvenex.air.data.mapper.ProfileListMapper_Factory;
import se.calvenex.air.data.mapper.ProfileMapper_Factory;
import se.calvenex.air.data.mapper.ResultToTestMapper_Factory;
import se.calvenex.air.data.mapper.ScoreMapper_Factory;
import se.calvenex.air.data.mapper.SessionChangeMapper_Factory;
import se.calvenex.air.data.mapper.SessionGradingMapper_Factory;
import se.calvenex.air.data.mapper.SpirometryResultMapper_Factory;
import se.calvenex.air.data.mapper.SpirometrySessionMapper_Factory;
import se.calvenex.air.data.mapper.SpirometrySessionsMapper_Factory;
import se.calvenex.air.data.mapper.SpirometryTestMapper_Factory;
import se.calvenex.air.data.mapper.TestValueMapper_Factory;
import se.calvenex.air.data.mapper.UserMapper_Factory;
import se.calvenex.air.data.model.TestErrorsMapper_Factory;
import se.calvenex.air.data.source.CountryApi;
import se.calvenex.air.data.source.FeatureApi;
import se.calvenex.air.data.source.ProfileApi;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.air.data.store.AuthStore;
import se.calvenex.air.data.store.UserStore_Factory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesAnalyticsTrackerFactory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesMixPanelApiFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideAppVersionFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideAuthStoreFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideBaseUrlFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideContextFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideInputValidatorFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsDebugFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsPremiumFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsTurbineEnabledFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideResources$app_prodReleaseFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideSchedulerFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvidesNuvoErrorReporterFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory;
import se.calvenex.air.di.module.ClientModule_ProvideAuthenticationInterceptorFactory;
import se.calvenex.air.di.module.ClientModule_ProvideCacheFactory;
import se.calvenex.air.di.module.ClientModule_ProvideGeoHashRepositoryFactory;
import se.calvenex.air.di.module.ClientModule_ProvideHttpLoggingInterceptorFactory;
import se.calvenex.air.di.module.ClientModule_ProvideOkHttpClientFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideAuthDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideCountryApiFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideCountryDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideDeviceInfoDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideFeatureApiFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideGsonBuilderFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideGsonConverter$app_prodReleaseFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideGsonFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideLauncherDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideLauncherMeasurmentDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideLocalProfileDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideMeasurmentDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideNetworkTimeoutInSecondsFactory;
import se.calvenex.air.di.module.NetworkModule_ProvidePersonApiFactory;
import se.calvenex.air.di.module.NetworkModule_ProvidePremiumUserDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideProfileDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideRetrofit$app_prodReleaseFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideSettingsDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideSpirometryApiFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideSpirometryDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideTermsDataSourceFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideUserApiFactory;
import se.calvenex.air.di.module.NetworkModule_ProvideUserRepositortyFactory;
import se.calvenex.air.di.module.SpirometryModule_ProvideCompareSessionDataSourceFactory;
import se.calvenex.air.di.module.SpirometryModule_ProvideHistorySessionDataSourceFactory;
import se.calvenex.air.di.module.SpirometryModule_ProvideCallefenMeasurementFactoryFactory;
import se.calvenex.air.di.module.SpirometryModule_ProvideCallefenPredictedFactoryFactory;
import se.calvenex.air.di.module.SpirometryModule_ProvidesCalleFenSDKFactory;
import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.InputValidatorImpl_Factory;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.SendAnalytics_Factory;
import se.calvenex.domain.mapper.PredictedResultMapper_Factory;
import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.AnalyticsDataSource;
import se.calvenex.domain.source.AuthDataSource;
import se.calvenex.domain.source.CompareSessionDataSource;
import se.calvenex.domain.source.CountryDataSource;
import se.calvenex.domain.source.DeviceInfoDataSource;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.GeoHashDataSource;
import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.LocalProfileDataSource;
import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.TermsDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Holds one Provider per binding of ApplicationComponent. Fields wrapped in DoubleCheck return the
 * same instance for the life of this component. Fields typed as a concrete *_Factory are unscoped,
 * so each get() builds a new object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<MixpanelAPI> providesMixPanelApiProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<AnalyticsDataSource> providesAnalyticsTrackerProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Integer> provideNetworkTimeoutInSecondsProvider;

  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  private Provider<CacheInterceptor> cacheInterceptorProvider;

  private Provider<LocalResponseInterceptor> localResponseInterceptorProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<AuthStore> provideAuthStoreProvider;

  private Provider<AuthDataSource> provideAuthDataSourceProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider;

  private Provider<ErrorReporter> providesNuvoErrorReporterProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<Converter.Factory> provideGsonConverter$app_prodReleaseProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<CountryApi> provideCountryApiProvider;

  private Provider<CountryDataSource> provideCountryDataSourceProvider;

  private Provider<InputValidator> provideInputValidatorProvider;

  private Provider<TermsDataSource> provideTermsDataSourceProvider;

  /**
   * Unscoped, so this field keeps the factory type and not a DoubleCheck wrapper. Every get()
   * calls the module method again rather than returning a stored instance.
   */
  private ApplicationModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<Boolean> provideIsDebugProvider;

  private Provider<Boolean> provideIsPremiumProvider;

  private Provider<FeatureApi> provideFeatureApiProvider;

  private Provider<DeviceInfoDataSource> provideDeviceInfoDataSourceProvider;

  private Provider<CallefenMeasurementFactory> provideCallefenMeasurementFactoryProvider;

  /**
   * This mapper field and the other *Mapper_Factory fields below are unscoped. A consumer that
   * calls get() twice receives two separate mapper instances.
   */
  private SessionGradingMapper_Factory sessionGradingMapperProvider;

  private SpirometryResultMapper_Factory spirometryResultMapperProvider;

  private PdfMapper_Factory pdfMapperProvider;

  private Provider<ProfileApi> providePersonApiProvider;

  private SpirometrySessionMapper_Factory spirometrySessionMapperProvider;

  private ProfileMapper_Factory profileMapperProvider;

  private Provider<CallefenPredictedFactory> provideCallefenPredictedFactoryProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;

  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;

  private Provider<SpirometryApi> provideSpirometryApiProvider;

  private SpirometrySessionsMapper_Factory spirometrySessionsMapperProvider;

  private Provider<SpirometryDataSource> provideSpirometryDataSourceProvider;

  private PredictedValueMapper_Factory predictedValueMapperProvider;

  private CalculatedSessionMapper_Factory calculatedSessionMapperProvider;

  private Provider<HistorySessionDataSource> provideHistorySessionDataSourceProvider;

  private Provider<Boolean> provideIsTurbineEnabledProvider;

  /**
   * Unscoped like the composite disposable above. The module method runs on every request.
   */
  private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  private LauncherProfileMapper_Factory launcherProfileMapperProvider;

  private Provider<LauncherDataSource> provideLauncherDataSourceProvider;

  private Provider<LauncherMeasurementDataSource> provideLauncherMeasurmentDataSourceProvider;

  private Provider<GeoHashDataSource> provideGeoHashRepositoryProvider;

  private Provider<MeasurementDataSource> provideMeasurmentDataSourceProvider;

  private CompareSessionMapper_Factory compareSessionMapperProvider;

  private Provider<CompareSessionDataSource> provideCompareSessionDataSourceProvider;

  // Builds the providers from the builder's modules and links them to each other.
  private void initialize(final Builder builder) {
    // Nothing is constructed here. Each create() only captures the Provider objects it is handed.
    // Every provider passed to a later create() must already be assigned at that point, or the
    // factory holds null and fails on its first get(). The bus has no inputs, so it can go
    // anywhere in this order.
    this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());
    // The application context is the root of most bindings below. It is assigned before any
    // factory that captures provideContextProvider.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.providesFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(
                builder.analyticsModule, provideContextProvider));
    this.providesMixPanelApiProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesMixPanelApiFactory.create(
                builder.analyticsModule, provideContextProvider));
    // The auth store is scoped, so the single auth data source built from it reads one stored
    // state.
    this.provideAuthStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthStoreFactory.create(
                builder.applicationModule, provideContextProvider));
    // This one instance is shared by the analytics mapper, the authentication interceptor and the
    // user repository. A login or logout seen by one is seen by all three.
    this.provideAuthDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthDataSourceFactory.create(
                builder.networkModule, this.provideAuthStoreProvider));
    // The SDK instance is scoped and keyed only on the context. Asking for the error reporter or
    // the analytics tracker constructs it as a side effect.
    this.providesCalleFenSDKProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvidesCalleFenSDKFactory.create(
                builder.spirometryModule, provideContextProvider));
    // The error reporter is built from the SDK, so it cannot be created before the SDK provider is
    // assigned above.
    this.providesNuvoErrorReporterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNuvoErrorReporterFactory.create(
                builder.applicationModule, providesCalleFenSDKProvider));
    // The analytics mapper needs the context, the auth data source and the error reporter. All
    // three must be assigned above this line.
    this.analyticsModelDataMapperProvider =
        DoubleCheck.provider(
            AnalyticsModelDataMapper_Factory.create(
                provideContextProvider,
                provideAuthDataSourceProvider,
                providesNuvoErrorReporterProvider));
    // Firebase and Mixpanel are both scoped. Every SendAnalytics obtained from this component
    // reports through the same tracker and client instances.
    this.providesAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsTrackerFactory.create(
                builder.analyticsModule,
                providesFirebaseAnalyticsProvider,
                providesMixPanelApiProvider,
                analyticsModelDataMapperProvider));
    this.sendAnalyticsProvider =
        DoubleCheck.provider(SendAnalytics_Factory.create(providesAnalyticsTrackerProvider));
    // The settings data source feeds the base URL, the user repository, device info and the
    // launcher data source. It is therefore assigned before all of them.
    this.provideSettingsDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSettingsDataSourceFactory.create(
                builder.networkModule, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ClientModule_ProvideHttpLoggingInterceptorFactory.create(builder.clientModule));
    this.provideNetworkTimeoutInSecondsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkTimeoutInSecondsFactory.create(builder.networkModule));
    this.provideIsDebugProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsDebugFactory.create(builder.applicationModule));
    // The interceptor captures the same auth data source as the repositories, so requests carry
    // the auth state those repositories write.
    this.provideAuthenticationInterceptorProvider =
        DoubleCheck.provider(
            ClientModule_ProvideAuthenticationInterceptorFactory.create(
                builder.clientModule, this.provideAuthDataSourceProvider));
    this.cacheInterceptorProvider = DoubleCheck.provider(CacheInterceptor_Factory.create());
    this.localResponseInterceptorProvider = DoubleCheck.provider(LocalResponseInterceptor_Factory.create());
    this.provideCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideCacheFactory.create(
                builder.clientModule, provideContextProvider));
    // This is the single HTTP client for the app. It combines seven inputs: the logging
    // interceptor, the timeout in seconds, the debug flag, the auth, cache and local-response
    // interceptors, and the disk cache. All seven are scoped, so the client is built once when
    // first requested. A later change to any input value does not reach it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideOkHttpClientFactory.create(
                builder.clientModule,
                provideHttpLoggingInterceptorProvider,
                provideNetworkTimeoutInSecondsProvider,
                provideIsDebugProvider,
                provideAuthenticationInterceptorProvider,
                cacheInterceptorProvider,
                localResponseInterceptorProvider,
                provideCacheProvider));
    // The Gson chain goes builder, then Gson, then converter. Each step reads the previous
    // provider, so these three lines keep this order.
    this.provideGsonBuilderProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonBuilderFactory.create(builder.networkModule));
    // This one Gson instance is used by both the Retrofit converter and the predicted-values
    // factory. A type adapter registered on the builder affects both.
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(
                builder.networkModule, provideGsonBuilderProvider));
    this.provideGsonConverter$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverter$app_prodReleaseFactory.create(
                builder.networkModule, provideGsonProvider));
    // The base URL is read from the settings data source once, on first use, and then cached by
    // DoubleCheck. Retrofit is scoped too. A URL stored in settings after the first request
    // therefore applies only to a new component.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBaseUrlFactory.create(
                builder.applicationModule, provideSettingsDataSourceProvider));
    // Retrofit can only be wired after the converter, the base URL and the OkHttp client are
    // assigned. Every *Api binding below reads from it.
    this.provideRetrofit$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofit$app_prodReleaseFactory.create(
                builder.networkModule,
                provideGsonConverter$app_prodReleaseProvider,
                provideBaseUrlProvider,
                provideOkHttpClientProvider));
    // The User, Country, Feature, Profile and Spirometry APIs all come from this one Retrofit.
    // They share its client, interceptors, converter and base URL.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    this.provideAppVersionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppVersionFactory.create(builder.applicationModule));
    // UserMapper and UserStore are passed as unscoped factories. The repository is scoped, so in
    // practice it holds one of each.
    this.provideUserRepositortyProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserRepositortyFactory.create(
                builder.networkModule,
                provideUserApiProvider,
                UserMapper_Factory.create(),
                UserStore_Factory.create(),
                provideAuthDataSourceProvider,
                provideSettingsDataSourceProvider,
                provideAppVersionProvider));
    this.provideCountryApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCountryApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    this.provideCountryDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCountryDataSourceFactory.create(
                builder.networkModule, provideCountryApiProvider, CountryMapper_Factory.create()));
    // InputValidatorImpl is unscoped. The module's binding is wrapped in DoubleCheck, so consumers
    // of InputValidator share one instance.
    this.provideInputValidatorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideInputValidatorFactory.create(
                builder.applicationModule, InputValidatorImpl_Factory.create()));
    this.provideTermsDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTermsDataSourceFactory.create(builder.networkModule));
    this.provideCompositeDisposableProvider =
        ApplicationModule_ProvideCompositeDisposableFactory.create(builder.applicationModule);
    this.provideIsPremiumProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsPremiumFactory.create(builder.applicationModule));
    this.provideFeatureApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFeatureApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    this.provideDeviceInfoDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeviceInfoDataSourceFactory.create(
                builder.networkModule,
                provideContextProvider,
                provideSettingsDataSourceProvider));
    this.provideCallefenMeasurementFactoryProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCallefenMeasurementFactoryFactory.create(
                builder.spirometryModule));
    // The grading and result mappers are unscoped. Each scoped data source that depends on them
    // gets its own copies when it is first built.
    this.sessionGradingMapperProvider =
        SessionGradingMapper_Factory.create(SessionGradingCore_Factory.create());
    this.spirometryResultMapperProvider =
        SpirometryResultMapper_Factory.create(
            provideCallefenMeasurementFactoryProvider, sessionGradingMapperProvider);
    // The PDF mapper needs device info and spirometry results. Both must be assigned above, which
    // is why it sits after the measurement factory.
    this.pdfMapperProvider =
        PdfMapper_Factory.create(
            provideContextProvider,
            provideDeviceInfoDataSourceProvider,
                spirometryResultMapperProvider);
    this.providePersonApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePersonApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    // The session mapper is reused by the profile mapper, the sessions mapper, the spirometry data
    // source and the history data source. Each of those obtains a separate instance.
    this.spirometrySessionMapperProvider =
        SpirometrySessionMapper_Factory.create(
            provideContextProvider,
            spirometryResultMapperProvider,
            BestResultMapper_Factory.create(),
            provideDeviceInfoDataSourceProvider);
    this.profileMapperProvider = ProfileMapper_Factory.create(spirometrySessionMapperProvider);
    // This factory is assigned before the profile data source and the launcher profile mapper,
    // because both capture it.
    this.provideCallefenPredictedFactoryProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCallefenPredictedFactoryFactory.create(
                builder.spirometryModule, provideContextProvider, provideGsonProvider));
    // The predicted-result mapper factory is created inline here and again for the launcher
    // profile mapper. The two consumers never share a mapper object.
    this.provideProfileDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideProfileDataSourceFactory.create(
                builder.networkModule,
                providePersonApiProvider,
                profileMapperProvider,
                ProfileListMapper_Factory.create(),
                PredictedResultMapper_Factory.create(),
                provideCallefenPredictedFactoryProvider));
    // Building this data source also builds the feature API, the profile data source and the user
    // repository, along with everything they depend on. Its first get() can therefore set up the
    // whole HTTP stack.
    this.providePremiumUserDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePremiumUserDataSourceFactory.create(
                builder.networkModule,
                provideIsPremiumProvider,
                provideFeatureApiProvider,
                pdfMapperProvider,
                provideProfileDataSourceProvider,
                provideUserRepositortyProvider,
                    provideContextProvider));
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));
    this.providesStringFormatter$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory.create(
                builder.applicationModule, provideContextProvider));
    this.provideResources$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResources$app_prodReleaseFactory.create(
                builder.applicationModule, provideContextProvider));
    // The ethnicity formatter depends on the Resources binding, so it must come after the
    // resources line.
    this.providesEthnicityFormatter$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory.create(
                    builder.applicationModule, provideResources$app_prodReleaseProvider));
    this.provideLocalProfileDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLocalProfileDataSourceFactory.create(builder.networkModule));
    this.provideSpirometryApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSpirometryApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    // The sessions mapper wraps the unscoped session mapper. It must be assigned before the
    // spirometry data source that captures it.
    this.spirometrySessionsMapperProvider =
        SpirometrySessionsMapper_Factory.create(spirometrySessionMapperProvider);
    this.provideSpirometryDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSpirometryDataSourceFactory.create(
                builder.networkModule,
                provideSpirometryApiProvider,
                spirometrySessionMapperProvider,
                spirometrySessionsMapperProvider));
    this.testValueMapperProvider =
        TestValueMapper_Factory.create(ScoreMapper_Factory.create(), TestErrorsMapper_Factory.create());
    // ScoreMapper_Factory.create() is also called inline for the test value mapper. Two factories
    // exist, and the two mappers get separate score mappers.
    this.predictedValueMapperProvider = PredictedValueMapper_Factory.create(ScoreMapper_Factory.create());
    this.calculatedSessionMapperProvider =
        CalculatedSessionMapper_Factory.create(
            InterpretationMapper_Factory.create(),
            testValueMapperProvider,
            predictedValueMapperProvider);
    this.spirometryTestMapperProvider =
        SpirometryTestMapper_Factory.create(ResultToTestMapper_Factory.create());
    this.provideHistorySessionDataSourceProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideHistorySessionDataSourceFactory.create(
                builder.spirometryModule,
                calculatedSessionMapperProvider,
                provideSpirometryApiProvider,
                spirometrySessionMapperProvider,
                spirometryTestMapperProvider));
    this.provideIsTurbineEnabledProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsTurbineEnabledFactory.create(builder.applicationModule));
    this.provideLocationManagerProvider =
        ApplicationModule_ProvideLocationManagerFactory.create(
            builder.applicationModule, provideContextProvider);
    // The launcher profile mapper shares the scoped predicted-values factory with the profile data
    // source. Only the predicted-result mapper differs between the two.
    this.launcherProfileMapperProvider =
        LauncherProfileMapper_Factory.create(
            PredictedResultMapper_Factory.create(), provideCallefenPredictedFactoryProvider);
    this.provideLauncherDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLauncherDataSourceFactory.create(
                builder.networkModule,
                launcherProfileMapperProvider,
                LauncherMeasurementMapper_Factory.create(),
                    provideSettingsDataSourceProvider));
    this.provideLauncherMeasurmentDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLauncherMeasurmentDataSourceFactory.create(
                builder.networkModule));
    this.provideGeoHashRepositoryProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGeoHashRepositoryFactory.create(
                builder.clientModule, provideContextProvider));
    // The session grader is unscoped. Because this data source is scoped, it holds a single grader
    // for the component's lifetime.
    this.provideMeasurmentDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMeasurmentDataSourceFactory.create(
                builder.networkModule,
                calculatedSessionMapperProvider,
                SessionGrader_Factory.create(),
                provideSpirometryApiProvider,
                    spirometryTestMapperProvider));
    this.compareSessionMapperProvider =
        CompareSessionMapper_Factory.create(
            SessionChangeMapper_Factory.create(), ComparePrePostMapper_Factory.create());
    // The compare data source uses the same spirometry API instance as the measurement, history
    // and spirometry data sources.
    this.provideCompareSessionDataSourceProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCompareSessionDataSourceFactory.create(
                builder.spirometryModule,
                provideSpirometryApiProvider,
                    compareSessionMapperProvider));
  }

}
