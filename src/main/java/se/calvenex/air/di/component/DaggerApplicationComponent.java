package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;
import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.predicted.CallefenPredictedFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.data.client.interceptor.AuthenticationInterceptor;
import se.calvenex.air.data.client.interceptor.CacheInterceptor;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor;
import se.calvenex.air.data.client.user.UserApi;
import se.calvenex.air.data.mapper.AnalyticsModelDataMapper;
import se.calvenex.air.data.mapper.CalculatedSessionMapper_Factory;
import se.calvenex.air.data.mapper.CompareSessionMapper_Factory;
import se.calvenex.air.data.mapper.LauncherProfileMapper_Factory;
import se.calvenex.air.data.mapper.PdfMapper_Factory;
import se.calvenex.air.data.mapper.PredictedValueMapper_Factory;
import se.calvenex.air.data.mapper.ProfileMapper_Factory;
import se.calvenex.air.data.mapper.SessionGradingMapper_Factory;
import se.calvenex.air.data.mapper.SpirometryResultMapper_Factory;
import se.calvenex.air.data.mapper.SpirometrySessionMapper_Factory;
import se.calvenex.air.data.mapper.SpirometrySessionsMapper_Factory;
import se.calvenex.air.data.mapper.SpirometryTestMapper_Factory;
import se.calvenex.air.data.mapper.TestValueMapper_Factory;
import se.calvenex.air.data.source.CountryApi;
import se.calvenex.air.data.source.FeatureApi;
import se.calvenex.air.data.source.ProfileApi;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.air.data.store.AuthStore;
import se.calvenex.air.di.module.ApplicationModule;
import se.calvenex.air.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.interactor.v2.SendAnalytics;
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
 * Application-wide object graph: each field holds a provider for one dependency, and callers reach
 * instances only through the ApplicationComponent methods or the private helpers below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Two fields here are Provider<String> (this one and the app version), so the type alone does
   * not tell them apart; wiring one where the other is expected would still compile.
   */
  private Provider<String> provideBaseUrlProvider;

  private Provider<Converter.Factory> provideGsonConverter$app_prodReleaseProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<AuthStore> provideAuthStoreProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  private Provider<CacheInterceptor> cacheInterceptorProvider;

  private Provider<LocalResponseInterceptor> localResponseInterceptorProvider;

  private Provider<Integer> provideNetworkTimeoutInSecondsProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  /**
   * These three Boolean providers share one type as well, so swapping any two compiles silently.
   */
  private Provider<Boolean> provideIsTurbineEnabledProvider;

  private Provider<Boolean> provideIsPremiumProvider;

  private Provider<Boolean> provideIsDebugProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<GeoHashDataSource> provideGeoHashRepositoryProvider;

  private Provider<DeviceInfoDataSource> provideDeviceInfoDataSourceProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<AuthDataSource> provideAuthDataSourceProvider;

  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;

  private Provider<ProfileApi> providePersonApiProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> providesMixPanelApiProvider;

  private Provider<FeatureApi> provideFeatureApiProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<ErrorReporter> providesNuvoErrorReporterProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<LauncherDataSource> provideLauncherDataSourceProvider;

  private Provider<AnalyticsDataSource> providesAnalyticsTrackerProvider;

  private Provider<LauncherMeasurementDataSource> provideLauncherMeasurmentDataSourceProvider;

  private Provider<MeasurementDataSource> provideMeasurmentDataSourceProvider;

  private Provider<CallefenMeasurementFactory> provideCallefenMeasurementFactoryProvider;

  private Provider<CallefenPredictedFactory> provideCallefenPredictedFactoryProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * These fields are typed as concrete factory classes rather than Provider, so replacing them
   * with other Provider implementations means changing the field types too.
   */
  private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  private ApplicationModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  private Provider<CompareSessionDataSource> provideCompareSessionDataSourceProvider;

  private Provider<CountryApi> provideCountryApiProvider;

  private Provider<CountryDataSource> provideCountryDataSourceProvider;

  private Provider<HistorySessionDataSource> provideHistorySessionDataSourceProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<SpirometryApi> provideSpirometryApiProvider;

  private Provider<SpirometryDataSource> provideSpirometryDataSourceProvider;

  private Provider<TermsDataSource> provideTermsDataSourceProvider;

  private Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<InputValidator> provideInputValidatorProvider;

  private PredictedValueMapper_Factory predictedValueMapperProvider;

  private SessionGradingMapper_Factory sessionGradingMapperProvider;

  private TestValueMapper_Factory testValueMapperProvider;

  private CalculatedSessionMapper_Factory calculatedSessionMapperProvider;

  private CompareSessionMapper_Factory compareSessionMapperProvider;

  private SpirometryResultMapper_Factory spirometryResultMapperProvider;

  private SpirometrySessionMapper_Factory spirometrySessionMapperProvider;

  private SpirometrySessionsMapper_Factory spirometrySessionsMapperProvider;

  private SpirometryTestMapper_Factory spirometryTestMapperProvider;

  private LauncherProfileMapper_Factory launcherProfileMapperProvider;

  private ProfileMapper_Factory profileMapperProvider;

  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;

  private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;

  private PdfMapper_Factory pdfMapperProvider;

  /**
   * Kept so the component can call module methods directly after construction, apart from the
   * providers set up in initialize.
   */
  private ApplicationModule applicationModule;

  /**
   * Private, so an instance can only be made through Builder.build, which hands over the
   * configured module.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Assigned before initialize runs, so the module field is already set for any code reached
    // from there.
    applicationModule = builder.applicationModule;
    // Every provider field is expected to be set here; a getter that reads a field initialize left
    // unset fails with a NullPointerException.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on every call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on every call rather than reusing one, so separate lists never share
   * selection state. The Context comes from provideContextProvider.get() at call time.
   */
  private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
    return new RecyclerViewMultiSelectAdapter(provideContextProvider.get());
  }
}
