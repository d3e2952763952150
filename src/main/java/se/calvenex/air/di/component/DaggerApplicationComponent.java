/*
 * Assembles the app's object graph and hands it to screens. A Builder collects five module
 * objects, and the private constructor runs initialize, which creates every application-wide
 * provider in dependency order. Most of those providers are wrapped in DoubleCheck, so each one
 * lazily makes a single cached instance for the life of the component, while bare factories build
 * a new object on every get. Each plus call returns a new inner subcomponent that reads the outer
 * providers through DaggerApplicationComponent.this and adds its own screen interactor and
 * presenter providers, caching the presenter per subcomponent. The non-empty activity and fragment
 * inject helpers first set the shared bus, a new Navigator and the shared analytics sender, then
 * the screen's own members.
 */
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
import com.callefen.android.sdk.sessiongrading.SessionGradingCore_Factory;
import com.callefen.android.sdk.sessiongrading.core.SessionGrader_Factory;
import dagger.internal.DoubleCheck;
import se.calvenex.air.base.bus.RxBus_Factory;
import se.calvenex.air.data.client.interceptor.CacheInterceptor_Factory;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor_Factory;
import se.calvenex.air.data.mapper.AnalyticsModelDataMapper_Factory;
import se.calvenex.air.data.mapper.BestResultMapper_Factory;
import se.calvenex.air.data.mapper.ComparePrePostMapper_Factory;
import se.calvenex.air.data.mapper.CountryMapper_Factory;
import se.calvenex.air.data.mapper.InterpretationMapper_Factory;
import se.calvenex.air.data.mapper.LauncherMeasurementMapper_Factory;
import se.calvenex.air.data.mapper.ProfileListMapper_Factory;
import se.calvenex.air.data.mapper.ResultToTestMapper_Factory;
import se.calvenex.air.data.mapper.ScoreMapper_Factory;
import se.calvenex.air.data.mapper.SessionChangeMapper_Factory;
import se.calvenex.air.data.mapper.UserMapper_Factory;
import se.calvenex.air.data.model.TestErrorsMapper_Factory;
import se.calvenex.air.data.store.UserStore_Factory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesAnalyticsTrackerFactory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import se.calvenex.air.di.module.AnalyticsModule_ProvidesMixPanelApiFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideAppVersionFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideAuthStoreFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideBaseUrlFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideContextFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideInputValidatorFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsDebugFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsPremiumFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideIsTurbineEnabledFactory;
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
import se.calvenex.air.util.InputValidatorImpl_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics_Factory;
import se.calvenex.domain.mapper.PredictedResultMapper_Factory;
import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.AboutModule;
import se.calvenex.air.di.module.CreateOnlineProfileModule;
import se.calvenex.air.di.module.CreateProfileEthnicityModule;
import se.calvenex.air.di.module.DeviceDetailsModule;
import se.calvenex.air.di.module.ExportActivityModule;
import se.calvenex.air.di.module.ForceUpgradeModule;
import se.calvenex.air.di.module.ForgotPasswordModule;
import se.calvenex.air.di.module.LoginCredentialsModule;
import se.calvenex.air.di.module.MeasurementInitModule;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule;
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementResultsRegularTestModule;
import se.calvenex.air.di.module.MicrophonePermissionModule;
import se.calvenex.air.di.module.MyAccountModule;
import se.calvenex.air.di.module.NextDeviceDetailsModule;
import se.calvenex.air.di.module.CallefenLauncherModule;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule;
import se.calvenex.air.di.module.CallefenLauncherResultsModule;
import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule;
import se.calvenex.air.di.module.PdfModule;
import se.calvenex.air.di.module.ProfileDetailsModule;
import se.calvenex.air.di.module.ProfileListActivityModule;
import se.calvenex.air.di.module.ProfileListViewModule;
import se.calvenex.air.di.module.ProfileModule;
import se.calvenex.air.di.module.ProfileTimelineModule;
import se.calvenex.air.di.module.PromotePremiumModule;
import se.calvenex.air.di.module.SettingsModule;
import se.calvenex.air.di.module.SmartDeviceDetailsModule;
import se.calvenex.air.di.module.SplashModule;
import se.calvenex.air.di.module.TurbineSettingsModule;
import se.calvenex.air.di.module.UpdateBaseUrlModule;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule;
import se.calvenex.air.di.module.UpdateProfileEthnicityModule;
import se.calvenex.air.di.module.UpdateProfileGenderModule;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule;
import se.calvenex.air.di.module.UpdateProfileNameModule;
import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule;
import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule;
import se.calvenex.air.di.module.UpdateSettingsUnitsModule;
import se.calvenex.air.di.module.WelcomePageModule;
import se.calvenex.air.ui.base.BaseDiagnosesFragment;
import se.calvenex.air.ui.base.BaseDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.base.BaseEditFragment;
import se.calvenex.air.ui.base.BaseMedicationFragment;
import se.calvenex.air.ui.base.BaseMedicationFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseSymptomsFragment;
import se.calvenex.air.ui.base.BaseSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsModule;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsSubComponent;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsModule;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsSubComponent;
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileActivity;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule;
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule;
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsModule;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsSubComponent;
import se.calvenex.air.ui.firmwareupdate.updatecompleted.FirmwareUpdateCompletedFragment;
import se.calvenex.air.ui.firmwareupdate.updatefailed.FirmwareUpdateFailedFragment;
import se.calvenex.air.ui.firmwareupdate.updateneeded.FirmwareUpdateNeededFragment;
import se.calvenex.air.ui.info.InformationEthnicityFragment;
import se.calvenex.air.ui.intro.IntroFragment;
import se.calvenex.air.ui.login.LoginActivity;
import se.calvenex.air.ui.myaccount.MyAccountActivity;
import se.calvenex.air.ui.permissions.di.PermissionsModule;
import se.calvenex.air.ui.permissions.di.PermissionsSubComponent;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionSubComponent;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothSubComponent;
import se.calvenex.air.ui.removeheadphones.RemoveHeadphonesActivity;
import se.calvenex.air.ui.shareprofile.ShareProfileActivity;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceSubComponent;
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule;
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultSubComponent;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultModule;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultSubComponent;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultModule;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultSubComponent;
import se.calvenex.air.ui.welcomepage.WelcomePageActivity;
import se.calvenex.air.ui.welcomepage.WelcomePageActivity_MembersInjector;
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout;
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout;
import dagger.internal.Preconditions;
import se.calvenex.air.di.module.MicrophonePermissionModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MicrophonePermissionModule_ProvidePresenterFactory;
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsContract;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsPresenter_Factory;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.firmwareupdate.updatecompleted.FirmwareUpdateCompletedFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.updatefailed.FirmwareUpdateFailedFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.updateneeded.FirmwareUpdateNeededFragment_MembersInjector;
import se.calvenex.air.ui.myaccount.MyAccountActivity_MembersInjector;
import se.calvenex.air.ui.permissions.PermissionActivity;
import se.calvenex.air.ui.permissions.PermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.PermissionsContract;
import se.calvenex.air.ui.permissions.PermissionsPresenter_Factory;
import se.calvenex.air.ui.permissions.di.PermissionsModule_ProvideActivityFactory;
import se.calvenex.air.ui.permissions.di.PermissionsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity;
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.location.LocationPermissionContract;
import se.calvenex.air.ui.permissions.location.LocationPermissionPresenter_Factory;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule_ProvideActivityFactory;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule_ProvidePresenterFactory;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionContract;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionPresenter_Factory;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothPresenter_Factory;
import se.calvenex.air.ui.shareprofile.ShareProfileActivity_MembersInjector;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog;
import se.calvenex.air.widgets.graphs.ResultsGraph;
import se.calvenex.air.widgets.heightpicker.HeightPickerDialog;
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout_MembersInjector;
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout_MembersInjector;
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog;
import se.calvenex.air.widgets.weightpicker.WeightPickerDialog;
import se.calvenex.domain.interactor.v2.LocationPermissionInteractor_Factory;
import se.calvenex.domain.interactor.v2.MicrophonePermissionInteractor_Factory;
import se.calvenex.domain.interactor.v2.PermissionsInteractor_Factory;
import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor_Factory;
import com.callefen.android.sdk.SelfChecker;
import se.calvenex.air.di.module.DeviceDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideActivityFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory;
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
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule_ProvidePresenterFactory;
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity;
import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity_MembersInjector;
import se.calvenex.air.ui.switchdevice.SwitchDeviceContract;
import se.calvenex.air.ui.switchdevice.SwitchDevicePresenter_Factory;
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule_ProvidePermissionUtilFactory;
import se.calvenex.air.ui.switchdevice.di.SwitchDeviceModule_ProvidePresenterFactory;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity_MembersInjector;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultContract;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultModule_ProvidePresenterFactory;
import se.calvenex.air.util.SessionGradingFormatter;
import se.calvenex.domain.interactor.v2.DeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.HistorySessionFullLoopResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.NextDeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.PrePostResultInteractor_Factory;
import se.calvenex.domain.interactor.v2.SmartDeviceDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.SwitchDeviceInteractor_Factory;
import se.calvenex.domain.source.SelfCheckerDataSource;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule_ProvideSpirometerDataSourceFactory;
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule_ProvidePresenterFactory;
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
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity_MembersInjector;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultContract;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultPresenter_Factory;
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultModule_ProvidePresenterFactory;
import se.calvenex.air.widgets.GraphSelectorAdapter;
import se.calvenex.domain.feature.NuvoTimer_Factory;
import se.calvenex.domain.interactor.v2.HistorySessionResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementPerformFullLoopTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementResultsFullLoopTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementResultsRegularTestInteractor_Factory;
import se.calvenex.domain.mapper.MeasurementReferenceMapper_Factory;
import se.calvenex.domain.source.SpirometerDataSource;
import se.calvenex.air.di.module.MeasurementInitModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory;
import se.calvenex.air.di.module.CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherResultsModule_ProvidePresenterFactory;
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
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity;
import se.calvenex.air.ui.measurement.init.MeasurementInitActivity_MembersInjector;
import se.calvenex.air.ui.measurement.init.MeasurementInitContract;
import se.calvenex.air.ui.measurement.init.MeasurementInitPresenter_Factory;
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity;
import se.calvenex.air.ui.turbineselector.TurbineSettingsActivity_MembersInjector;
import se.calvenex.air.ui.turbineselector.TurbineSettingsContract;
import se.calvenex.air.ui.turbineselector.TurbineSettingsPresenter_Factory;
import se.calvenex.domain.interactor.v2.MeasurementInitInteractor_Factory;
import se.calvenex.domain.interactor.v2.MeasurementPerformRegularTestInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherPerformMeasurementInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherResultsInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherSwitchDeviceInteractor_Factory;
import se.calvenex.domain.interactor.v2.TurbineSettingsInteractor_Factory;
import se.calvenex.domain.source.LauncherSpirometerDataSource;
import se.calvenex.air.di.module.AboutModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.MyAccountModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherModule_ProvideActivityFactory;
import se.calvenex.air.di.module.CallefenLauncherModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.SettingsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.about.AboutContract;
import se.calvenex.air.ui.about.AboutFragment;
import se.calvenex.air.ui.about.AboutFragment_MembersInjector;
import se.calvenex.air.ui.about.AboutPresenter_Factory;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule_ProvideAdapterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule_ProvideAdapterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsContract;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsFragment;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsPresenter;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsContract;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsFragment;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsPresenter;
import se.calvenex.air.ui.launcher.CallefenLauncherActivity;
import se.calvenex.air.ui.launcher.CallefenLauncherActivity_MembersInjector;
import se.calvenex.air.ui.launcher.CallefenLauncherContract;
import se.calvenex.air.ui.launcher.CallefenLauncherPresenter_Factory;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceActivity;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceActivity_MembersInjector;
import se.calvenex.air.ui.myaccount.MyAccountContract;
import se.calvenex.air.ui.myaccount.MyAccountFragment;
import se.calvenex.air.ui.myaccount.MyAccountFragment_MembersInjector;
import se.calvenex.air.ui.myaccount.MyAccountPresenter_Factory;
import se.calvenex.air.ui.settings.SettingsActivity;
import se.calvenex.air.ui.settings.SettingsActivity_MembersInjector;
import se.calvenex.air.ui.settings.SettingsContract;
import se.calvenex.air.ui.settings.SettingsPresenter_Factory;
import se.calvenex.domain.interactor.v2.AboutInteractor_Factory;
import se.calvenex.domain.interactor.v2.CreateProfileInteractor;
import se.calvenex.domain.interactor.v2.MyAccountInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherInteractor_Factory;
import se.calvenex.domain.interactor.v2.SettingsInteractor_Factory;
import se.calvenex.air.di.module.CreateProfileEthnicityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateBaseUrlModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateSettingsUnitsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.ui.base.BaseEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule_ProvideAdapterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesContract;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesFragment;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesPresenter;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityContract;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityFragment;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityPresenter;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityContract;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityPresenter_Factory;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsContract;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsFragment;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsPresenter_Factory;
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeContract;
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeFragment;
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeFragment_MembersInjector;
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModePresenter_Factory;
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsContract;
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsFragment;
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsFragment_MembersInjector;
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsPresenter_Factory;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlContract;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlFragment;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlFragment_MembersInjector;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlPresenter_Factory;
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule_ProvidePresenterFactory;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameContract;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment_MembersInjector;
import se.calvenex.air.ui.updateuser.name.UpdateUserNamePresenter_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileEthnicityInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSmokingHabitsInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateUserNameInteractor_Factory;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileEthnicityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileGenderModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileNameModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract;
import se.calvenex.air.ui.profile.timeline.ProfileTimelinePresenter_Factory;
import se.calvenex.air.ui.profile.timeline.adapter.ProfileTimelineAdapter;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesContract;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesPresenter_Factory;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsContract;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsPresenter_Factory;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameContract;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNamePresenter_Factory;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexContract;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexPresenter_Factory;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsContract;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsPresenter_Factory;
import se.calvenex.domain.interactor.v2.ProfileTimelineInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileDiagnosesInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileMedicationsInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileNameInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSexInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSymptomsInteractor_Factory;
import se.calvenex.air.di.module.CreateOnlineProfileModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ExportActivityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.PdfModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileListActivityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileListViewModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileTimelineModule_ProvidePresenterFactory;
import se.calvenex.air.ui.advancedpdf.PdfActivity;
import se.calvenex.air.ui.advancedpdf.PdfActivity_MembersInjector;
import se.calvenex.air.ui.advancedpdf.PdfContract;
import se.calvenex.air.ui.advancedpdf.PdfPresenter;
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileContract;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileFragment;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfilePresenter;
import se.calvenex.air.ui.export.ExportActivity;
import se.calvenex.air.ui.export.ExportActivity_MembersInjector;
import se.calvenex.air.ui.export.ExportContract;
import se.calvenex.air.ui.export.ExportPresenter;
import se.calvenex.air.ui.profile.ProfileActivity;
import se.calvenex.air.ui.profile.ProfileActivity_MembersInjector;
import se.calvenex.air.ui.profile.ProfileContract;
import se.calvenex.air.ui.profile.ProfilePresenter_Factory;
import se.calvenex.air.ui.profile.details.ProfileDetailsContract;
import se.calvenex.air.ui.profile.details.ProfileDetailsFragment;
import se.calvenex.air.ui.profile.details.ProfileDetailsFragment_MembersInjector;
import se.calvenex.air.ui.profile.details.ProfileDetailsPresenter_Factory;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment_MembersInjector;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivityContract;
import se.calvenex.air.ui.profilelist.ProfileListActivityPresenter_Factory;
import se.calvenex.air.ui.profilelist.ProfileListContract;
import se.calvenex.air.ui.profilelist.ProfileListFragment;
import se.calvenex.air.ui.profilelist.ProfileListFragment_MembersInjector;
import se.calvenex.air.ui.profilelist.ProfileListPresenter_Factory;
import se.calvenex.air.ui.profilelist.adapter.ProfileListAdapter;
import se.calvenex.domain.interactor.v2.ExportInteractor;
import se.calvenex.domain.interactor.v2.PdfInteractor;
import se.calvenex.domain.interactor.v2.ProfileDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileListActivityInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileListInteractor_Factory;
import se.calvenex.air.di.module.AnalyticsModule;
import se.calvenex.air.di.module.ClientModule;
import se.calvenex.air.di.module.ForceUpgradeModule_ProvideForceUpgradePresenterFactory;
import se.calvenex.air.di.module.ForgotPasswordModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.LoginCredentialsModule_ProvidesLoginPresenterFactory;
import se.calvenex.air.di.module.MapperModule;
import se.calvenex.air.di.module.NetworkModule;
import se.calvenex.air.di.module.SpirometryModule;
import se.calvenex.air.di.module.SplashModule_ProvideSplashPresenterFactory;
import se.calvenex.air.di.module.WelcomePageModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsContract;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment_MembersInjector;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsPresenter_Factory;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsContract;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment_MembersInjector;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsPresenter_Factory;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.forceupgrade.ForceUpgradeActivity;
import se.calvenex.air.ui.forceupgrade.ForceUpgradeActivity_MembersInjector;
import se.calvenex.air.ui.forceupgrade.ForceUpgradeContract;
import se.calvenex.air.ui.forceupgrade.ForceUpgradePresenter_Factory;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordContract;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordFragment;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordFragment_MembersInjector;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordPresenter_Factory;
import se.calvenex.air.ui.login.LoginCredentialsContract;
import se.calvenex.air.ui.login.LoginCredentialsFragment;
import se.calvenex.air.ui.login.LoginCredentialsFragment_MembersInjector;
import se.calvenex.air.ui.login.LoginCredentialsPresenter_Factory;
import se.calvenex.air.ui.premium.PromotePremiumActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivity_MembersInjector;
import se.calvenex.air.ui.splash.SplashActivity;
import se.calvenex.air.ui.splash.SplashActivity_MembersInjector;
import se.calvenex.air.ui.splash.SplashContract;
import se.calvenex.air.ui.splash.SplashPresenter_Factory;
import se.calvenex.air.ui.welcomepage.WelcomePageContract;
import se.calvenex.air.ui.welcomepage.WelcomePageFragment;
import se.calvenex.air.ui.welcomepage.WelcomePageFragment_MembersInjector;
import se.calvenex.air.ui.welcomepage.WelcomePagePresenter_Factory;
import se.calvenex.domain.interactor.v2.CreateAccountCredentialsInteractor_Factory;
import se.calvenex.domain.interactor.v2.ForgotPasswordInteractor_Factory;
import se.calvenex.domain.interactor.v2.LoginCredentialsInteractor_Factory;
import se.calvenex.domain.interactor.v2.SplashInteractor_Factory;
import se.calvenex.domain.interactor.v2.TermsConditionsInteractor_Factory;

/**
 * Wires the application's dependency graph: application-level providers and the
 * sub-component implementations for the profile update screens and the profile timeline.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Base URL string read from the settings data source the first time anyone calls get. It is
   * cached, so the Retrofit provider and the base-URL update presenter both see that first value
   * for the rest of this component's life.
   */
  private Provider<String> provideBaseUrlProvider;


  /**
   * Retrofit converter factory built from the single cached Gson, so every API created from the
   * shared Retrofit parses JSON with the same Gson configuration.
   */
  private Provider<Converter.Factory> provideGsonConverter$app_prodReleaseProvider;


  /**
   * Cached GsonBuilder that only the Gson provider reads. The resulting Gson is also handed to the
   * predicted-values factory, so predicted-value parsing and network parsing share one
   * configuration.
   */
  private Provider<GsonBuilder> provideGsonBuilderProvider;


  private Provider<Gson> provideGsonProvider;


  /**
   * OkHttp cache that the client module builds from the app Context. Only the OkHttp client
   * provider receives it.
   */
  private Provider<Cache> provideCacheProvider;


  /**
   * Cached auth store built from Context. Its only direct consumer is the auth data source, which
   * in turn feeds the authentication interceptor, the analytics mapper, the user data source and
   * ShareProfileActivity.
   */
  private Provider<AuthStore> provideAuthStoreProvider;


  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;


  /**
   * Interceptor built from the auth data source and passed to the single OkHttp client, so every
   * API made from the shared Retrofit goes through this one instance.
   */
  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;


  /**
   * Created with no arguments and cached, so the OkHttp client gets exactly one cache interceptor.
   */
  private Provider<CacheInterceptor> cacheInterceptorProvider;


  /**
   * Created with no arguments and cached, like the cache interceptor above; the client is the only
   * consumer.
   */
  private Provider<LocalResponseInterceptor> localResponseInterceptorProvider;


  /**
   * Timeout in seconds from the network module, held as a boxed Integer and read only when the
   * OkHttp client is first built.
   */
  private Provider<Integer> provideNetworkTimeoutInSecondsProvider;


  /**
   * Single HTTP client for the component. Retrofit uses it, and ShareProfileActivity receives this
   * same instance directly.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;


  /**
   * Cached Retrofit instance. The user, country, feature, profile and spirometry APIs are all
   * created from it, so they share its base URL, converter and client.
   */
  private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

    
/**
 * Application Context from the application module. It is assigned near the start of initialize
 * because analytics, auth, settings, mappers, adapters and many screen providers take it.
 */
private Provider<Context> provideContextProvider;

    
/**
 * Cached Resources derived from Context. The SDK formatter, the session grading formatters, and
 * the timeline adapter and presenter all read it.
 */
private Provider<Resources> provideResources$app_prodReleaseProvider;


  /**
   * Boolean from the application module; the settings interactor and the measurement init
   * presenter read it.
   */
  private Provider<Boolean> provideIsTurbineEnabledProvider;


  /**
   * Boolean from the application module, read only by the premium user data source provider.
   */
  private Provider<Boolean> provideIsPremiumProvider;


  /**
   * Boolean from the application module, read only when the OkHttp client is built.
   */
  private Provider<Boolean> provideIsDebugProvider;


  /**
   * Cached user data source built from the user API, a user mapper, a user store, auth, settings
   * and the app version. Splash, login, account, password, profile list, results and timeline
   * flows all share this one instance.
   */
  private Provider<UserDataSource> provideUserRepositortyProvider;


  /**
   * Cached geo hash source, built by the client module from Context. The regular, full loop and
   * launcher measurement interactors use it.
   */
  private Provider<GeoHashDataSource> provideGeoHashRepositoryProvider;


  /**
   * Cached device info source built from Context and settings. The PDF mapper and the spirometry
   * session mapper both read it.
   */
  private Provider<DeviceInfoDataSource> provideDeviceInfoDataSourceProvider;


  private Provider<UserApi> provideUserApiProvider;


  /**
   * Cached auth data source wrapping the auth store provider. It is assigned early because the
   * analytics mapper, the authentication interceptor and the user data source all depend on it.
   */
  private Provider<AuthDataSource> provideAuthDataSourceProvider;


  /**
   * Local profile source built by the network module with no inputs. Only the create-profile
   * interactors read it, next to the remote profile data source.
   */
  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;


  /**
   * Profile API created from the shared Retrofit; the profile data source is its only consumer.
   */
  private Provider<ProfileApi> providePersonApiProvider;


  /**
   * App version string from the application module, read only by the user data source.
   */
  private Provider<String> provideAppVersionProvider;


  /**
   * Firebase Analytics client built from Context by the analytics module. Together with the
   * Mixpanel client it feeds the single analytics tracker.
   */
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;


  private Provider<MixpanelAPI> providesMixPanelApiProvider;


  /**
   * Feature API from the shared Retrofit, consumed only by the premium user data source.
   */
  private Provider<FeatureApi> provideFeatureApiProvider;


  /**
   * Cached feature data source that combines the premium flag, the feature API, the PDF mapper,
   * the profile data source, the user data source and Context. It must be built after all six,
   * which is why it sits late in initialize.
   */
  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;


  /**
   * Error reporter built from the SDK provider. The analytics mapper, the launcher spirometer
   * source and the next-device details presenter receive it.
   */
  private Provider<ErrorReporter> providesNuvoErrorReporterProvider;


  /**
   * Cached SDK object created from Context. Permission utilities, firmware update, switch device,
   * self checkers, spirometer sources and the error reporter are all built from this one instance.
   */
  private Provider<CalleFenSDK> providesCalleFenSDKProvider;


  /**
   * Cached settings source built from Context. The base URL, device info, the height and weight
   * input layouts and most screen interactors and presenters read it.
   */
  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;


  /**
   * Cached launcher data source built from the launcher profile mapper, a launcher measurement
   * mapper and settings.
   */
  private Provider<LauncherDataSource> provideLauncherDataSourceProvider;


  /**
   * The analytics tracker. Because it is cached, every SendAnalytics call in the app reaches the
   * same tracker.
   */
  private Provider<AnalyticsDataSource> providesAnalyticsTrackerProvider;


  /**
   * Launcher measurement source with no inputs. The launcher, launcher results and launcher
   * perform interactors share it.
   */
  private Provider<LauncherMeasurementDataSource> provideLauncherMeasurmentDataSourceProvider;


  /**
   * Cached measurement source built from the calculated session mapper, a session grader, the
   * spirometry API and the test mapper.
   */
  private Provider<MeasurementDataSource> provideMeasurmentDataSourceProvider;


  /**
   * Cached SDK measurement factory. The spirometry result mapper and every measurement screen's
   * spirometer source take it.
   */
  private Provider<CallefenMeasurementFactory> provideCallefenMeasurementFactoryProvider;


  /**
   * Cached predicted-values factory built from Context and the shared Gson. The profile data
   * source and the launcher profile mapper both read it.
   */
  private Provider<CallefenPredictedFactory> provideCallefenPredictedFactoryProvider;

  
/**
 * The single event bus. Because it is cached, the base bus field and any screen-specific bus
 * field, across all screens, receive the same RxBus object.
 */
private Provider<RxBus> rxBusProvider;


  /**
   * Cached scheduler provider. The profile update, profile details, PDF and export interactors and
   * the profile list activity presenter take it.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;


  
  
    
  
/**
 * Kept as the concrete factory and not wrapped in DoubleCheck, so each get calls the application
 * module again instead of returning a stored instance.
 */
private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  
  
/**
 * Also unwrapped, so every presenter that takes this provider gets whatever the application module
 * returns at that moment. The PDF and export presenters skip the provider and call the module
 * method directly.
 */
private ApplicationModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;


  /**
   * Cached source built from the spirometry API and the compare session mapper; only the pre/post
   * result interactor reads it.
   */
  private Provider<CompareSessionDataSource> provideCompareSessionDataSourceProvider;


  private Provider<CountryApi> provideCountryApiProvider;


  /**
   * Cached country source that maps country API results with a new country mapper; only the
   * account credentials interactor uses it.
   */
  private Provider<CountryDataSource> provideCountryDataSourceProvider;


  /**
   * Cached history source built by the spirometry module from the calculated session mapper, the
   * spirometry API, the session mapper and the test mapper. The history result and timeline
   * interactors read it.
   */
  private Provider<HistorySessionDataSource> provideHistorySessionDataSourceProvider;


  /**
   * Cached remote profile source. Most profile, measurement, history and create-profile paths take
   * it.
   */
  private Provider<ProfileDataSource> provideProfileDataSourceProvider;


  /**
   * Spirometry API from the shared Retrofit. The spirometry, history, measurement and compare data
   * sources all wrap this one instance.
   */
  private Provider<SpirometryApi> provideSpirometryApiProvider;


  /**
   * Cached spirometry source built from the API, the session mapper and the sessions mapper.
   */
  private Provider<SpirometryDataSource> provideSpirometryDataSourceProvider;


  /**
   * Terms source with no inputs; only the account terms interactor uses it.
   */
  private Provider<TermsDataSource> provideTermsDataSourceProvider;


  /**
   * Cached mapper used by the analytics tracker. It is built from Context, the auth data source
   * and the error reporter, so those three are assigned before it.
   */
  private Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider;

  
  
/**
 * The single SendAnalytics use case. Every non-empty activity and fragment inject sets it, and
 * several presenters receive its provider.
 */
private Provider<SendAnalytics> sendAnalyticsProvider;


  /**
   * Cached validator whose module method receives an InputValidatorImpl factory. Login, password
   * reset, account creation, user and profile name updates, and online profile creation share it.
   */
  private Provider<InputValidator> provideInputValidatorProvider;


  /**
   * This and the mapper fields below are bare factories, not DoubleCheck providers. Each
   * consumer's get builds a new mapper, and the component stores no mapper instance between calls.
   */
  private PredictedValueMapper_Factory predictedValueMapperProvider;

  
private SessionGradingMapper_Factory sessionGradingMapperProvider;


  private TestValueMapper_Factory testValueMapperProvider;


  /**
   * Combines a new interpretation mapper with the test value and predicted value mapper factories.
   * The history and measurement data sources use it.
   */
  private CalculatedSessionMapper_Factory calculatedSessionMapperProvider;


  private CompareSessionMapper_Factory compareSessionMapperProvider;


  private SpirometryResultMapper_Factory spirometryResultMapperProvider;


  /**
   * Session mapper built from Context, the result mapper, a best-result mapper and device info.
   * The profile mapper, the sessions mapper and three data sources all wrap it.
   */
  private SpirometrySessionMapper_Factory spirometrySessionMapperProvider;


  private SpirometrySessionsMapper_Factory spirometrySessionsMapperProvider;


  private SpirometryTestMapper_Factory spirometryTestMapperProvider;


  private LauncherProfileMapper_Factory launcherProfileMapperProvider;


  /**
   * Profile mapper over the session mapper factory, so it has to be assigned after that one.
   */
  private ProfileMapper_Factory profileMapperProvider;


  /**
   * Cached string formatter built from Context. It is injected into result screens, settings, the
   * launcher, profile details and online profile creation.
   */
  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;


  /**
   * Cached SDKFormatter built from Resources. It is injected into the ethnicity, sex, smoking
   * habits and create-profile fragments.
   */
  private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;


  /**
   * PDF mapper built from Context, device info and the result mapper; passed only to the premium
   * user data source.
   */
  private PdfMapper_Factory pdfMapperProvider;


  /**
   * Kept after construction because the PDF and export subcomponents call its composite-disposable
   * method directly, outside the provider graph.
   */
  private ApplicationModule applicationModule;


  /**
   * Private: instances come only from Builder.build, which has already made sure every module
   * field is non-null before this runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    applicationModule = builder.applicationModule;
    // Creates every application-wide provider at once. After this returns, any inject or plus
    // method can be called.
    initialize(builder);
  }


  /**
   * Entry point. Set at least the application module, then call build; the other modules fall back
   * to default instances.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Builds a new adapter from the shared Context on each call, so every base diagnoses, symptoms
   * or medication fragment injected here owns its own adapter.
   */
  private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
    return new RecyclerViewMultiSelectAdapter(provideContextProvider.get());
  }


  // Builds the providers from the builder's modules and links them to each other.
  private void initialize(final Builder builder) {
    // Order matters throughout this method. Each create call stores the field's current value, so
    // a provider must be assigned before any line that passes it on. Passing a field that is still
    // null would store null and fail only later, when get is called.
    this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());
    // Context comes second because nearly every later group, from analytics to device info, passes
    // this provider along.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Firebase and Mixpanel clients both come from the analytics module and Context, and are
    // cached, so the tracker below receives one of each.
    this.providesFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(
                builder.analyticsModule, provideContextProvider));
    this.providesMixPanelApiProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesMixPanelApiFactory.create(
                builder.analyticsModule, provideContextProvider));
    // The auth store is assigned first, then the auth data source that wraps it. Both must exist
    // before the analytics mapper, the authentication interceptor and the user data source further
    // down.
    this.provideAuthStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthStoreFactory.create(
                builder.applicationModule, provideContextProvider));
    this.provideAuthDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthDataSourceFactory.create(
                builder.networkModule, this.provideAuthStoreProvider));
    // The SDK is assigned here, ahead of the error reporter, because the reporter is built from
    // the SDK provider.
    this.providesCalleFenSDKProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvidesCalleFenSDKFactory.create(
                builder.spirometryModule, provideContextProvider));
    this.providesNuvoErrorReporterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNuvoErrorReporterFactory.create(
                builder.applicationModule, providesCalleFenSDKProvider));
    // The analytics mapper needs the auth data source and the error reporter, both assigned just
    // above.
    this.analyticsModelDataMapperProvider =
        DoubleCheck.provider(
            AnalyticsModelDataMapper_Factory.create(
                provideContextProvider,
                provideAuthDataSourceProvider,
                providesNuvoErrorReporterProvider));
    // Tracker combining Firebase, Mixpanel and the mapper. It is cached, so all analytics from
    // every screen flow through one tracker.
    this.providesAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsTrackerFactory.create(
                builder.analyticsModule,
                providesFirebaseAnalyticsProvider,
                providesMixPanelApiProvider,
                analyticsModelDataMapperProvider));
    // SendAnalytics wraps the tracker provider. Because it is cached, every screen shares one
    // SendAnalytics instance.
    this.sendAnalyticsProvider =
        DoubleCheck.provider(SendAnalytics_Factory.create(providesAnalyticsTrackerProvider));
    // Settings is assigned early because the base URL, device info, the user and launcher data
    // sources and most screen providers read it.
    this.provideSettingsDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSettingsDataSourceFactory.create(
                builder.networkModule, provideContextProvider));
    // The next lines prepare the OkHttp client inputs: logging, timeout, debug flag,
    // authentication, cache and local-response interceptors, and the cache. All of them are
    // assigned before the client itself.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ClientModule_ProvideHttpLoggingInterceptorFactory.create(builder.clientModule));
    this.provideNetworkTimeoutInSecondsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkTimeoutInSecondsFactory.create(builder.networkModule));
    this.provideIsDebugProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsDebugFactory.create(builder.applicationModule));
    // The authentication interceptor reads the auth data source, which is why the auth chain was
    // set up near the top.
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
    // The client takes seven providers. Because the client is cached, each input's get runs once,
    // when the client is first needed. How the interceptors are ordered is decided inside the
    // client module, not here.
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
    // Gson chain: builder, then Gson, then the Retrofit converter. Each step wraps the previous
    // cached provider, so all three resolve to single instances.
    this.provideGsonBuilderProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonBuilderFactory.create(builder.networkModule));
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(
                builder.networkModule, provideGsonBuilderProvider));
    this.provideGsonConverter$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverter$app_prodReleaseFactory.create(
                builder.networkModule, provideGsonProvider));
    // The base URL is taken from the settings source through the application module and fixed at
    // its first get.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBaseUrlFactory.create(
                builder.applicationModule, provideSettingsDataSourceProvider));
    // Retrofit joins the converter, the base URL and the client. The first get from any API
    // provider builds it, which also reads the base URL if nothing has done so yet.
    this.provideRetrofit$app_prodReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofit$app_prodReleaseFactory.create(
                builder.networkModule,
                provideGsonConverter$app_prodReleaseProvider,
                provideBaseUrlProvider,
                provideOkHttpClientProvider));
    this.provideUserApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    this.provideAppVersionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppVersionFactory.create(builder.applicationModule));
    // Alongside the cached auth, settings and app-version providers, the user data source receives
    // fresh user mapper and user store factories. Because the data source itself is cached, those
    // factories are asked for an instance only when it is first built.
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
    // Country source over the country API and a new country mapper factory; only account
    // credentials use it.
    this.provideCountryDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCountryDataSourceFactory.create(
                builder.networkModule, provideCountryApiProvider, CountryMapper_Factory.create()));
    // Validator whose module method receives an InputValidatorImpl factory; whatever the
    // application module returns is cached.
    this.provideInputValidatorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideInputValidatorFactory.create(
                builder.applicationModule, InputValidatorImpl_Factory.create()));
    this.provideTermsDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTermsDataSourceFactory.create(builder.networkModule));
    // Left unwrapped, unlike its neighbours. Each consumer's get returns whatever the application
    // module produces at that moment.
    this.provideCompositeDisposableProvider =
        ApplicationModule_ProvideCompositeDisposableFactory.create(builder.applicationModule);
    this.provideIsPremiumProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsPremiumFactory.create(builder.applicationModule));
    this.provideFeatureApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFeatureApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    // Device info needs Context and settings, both assigned earlier, and must precede the PDF and
    // session mappers that take it.
    this.provideDeviceInfoDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeviceInfoDataSourceFactory.create(
                builder.networkModule,
                provideContextProvider,
                provideSettingsDataSourceProvider));
    // The measurement factory comes from the spirometry module alone, with no Context or settings.
    this.provideCallefenMeasurementFactoryProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCallefenMeasurementFactoryFactory.create(
                builder.spirometryModule));
    // Grading mapper over a grading core factory. Neither is cached, so every result mapper built
    // from it gets its own grading mapper and core.
    this.sessionGradingMapperProvider =
        SessionGradingMapper_Factory.create(SessionGradingCore_Factory.create());
    // Result mapper combining the cached measurement factory with the grading mapper factory. It
    // is assigned before the PDF and session mappers that wrap it.
    this.spirometryResultMapperProvider =
        SpirometryResultMapper_Factory.create(
            provideCallefenMeasurementFactoryProvider, sessionGradingMapperProvider);
    // The PDF mapper needs the result mapper from just above. It is a bare factory, so the premium
    // data source's module receives a new mapper when that source is first built.
    this.pdfMapperProvider =
        PdfMapper_Factory.create(
            provideContextProvider,
            provideDeviceInfoDataSourceProvider,
                spirometryResultMapperProvider);
    this.providePersonApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePersonApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    // Session mapper from Context, the result mapper, a new best-result mapper factory and device
    // info. The profile mapper, the sessions mapper and three data sources below depend on it.
    this.spirometrySessionMapperProvider =
        SpirometrySessionMapper_Factory.create(
            provideContextProvider,
            spirometryResultMapperProvider,
            BestResultMapper_Factory.create(),
            provideDeviceInfoDataSourceProvider);
    this.profileMapperProvider = ProfileMapper_Factory.create(spirometrySessionMapperProvider);
    // The predicted factory takes the Gson provider, which is already assigned, and is cached for
    // the profile data source and the launcher profile mapper.
    this.provideCallefenPredictedFactoryProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCallefenPredictedFactoryFactory.create(
                builder.spirometryModule, provideContextProvider, provideGsonProvider));
    // Remote profile source built from the profile API, the profile mapper, new profile list and
    // predicted result mappers, and the predicted factory.
    this.provideProfileDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideProfileDataSourceFactory.create(
                builder.networkModule,
                providePersonApiProvider,
                profileMapperProvider,
                ProfileListMapper_Factory.create(),
                PredictedResultMapper_Factory.create(),
                provideCallefenPredictedFactoryProvider));
    // Feature data source. It must follow both the profile data source and the user data source,
    // because it receives their providers along with the PDF mapper and Context.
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
    // The scheduler provider is cached, so every profile update interactor and presenter shares
    // one SchedulerProvider.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));
    this.providesStringFormatter$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory.create(
                builder.applicationModule, provideContextProvider));
    // Resources is assigned right before the SDK formatter because that formatter is built from
    // this provider.
    this.provideResources$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResources$app_prodReleaseFactory.create(
                builder.applicationModule, provideContextProvider));
    this.providesEthnicityFormatter$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory.create(
                    builder.applicationModule, provideResources$app_prodReleaseProvider));
    this.provideLocalProfileDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLocalProfileDataSourceFactory.create(builder.networkModule));
    // Spirometry API from Retrofit; it must precede the spirometry, history, measurement and
    // compare data sources.
    this.provideSpirometryApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSpirometryApiFactory.create(
                builder.networkModule, provideRetrofit$app_prodReleaseProvider));
    // Sessions mapper over the session mapper factory; used only by the spirometry data source.
    this.spirometrySessionsMapperProvider =
        SpirometrySessionsMapper_Factory.create(spirometrySessionMapperProvider);
    this.provideSpirometryDataSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSpirometryDataSourceFactory.create(
                builder.networkModule,
                provideSpirometryApiProvider,
                spirometrySessionMapperProvider,
                spirometrySessionsMapperProvider));
    // Test value and predicted value mappers each receive their own score mapper factory. The
    // calculated session mapper then joins them with a new interpretation mapper.
    this.testValueMapperProvider =
        TestValueMapper_Factory.create(ScoreMapper_Factory.create(), TestErrorsMapper_Factory.create());
    this.predictedValueMapperProvider = PredictedValueMapper_Factory.create(ScoreMapper_Factory.create());
    this.calculatedSessionMapperProvider =
        CalculatedSessionMapper_Factory.create(
            InterpretationMapper_Factory.create(),
            testValueMapperProvider,
            predictedValueMapperProvider);
    // Test mapper over a result-to-test mapper. The history and measurement data sources both take
    // it.
    this.spirometryTestMapperProvider =
        SpirometryTestMapper_Factory.create(ResultToTestMapper_Factory.create());
    // History source; it needs the calculated session mapper, the spirometry API, the session
    // mapper and the test mapper, all assigned above.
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
    // Location manager factory, deliberately unwrapped like the composite disposable: each get
    // goes back to the application module.
    this.provideLocationManagerProvider =
        ApplicationModule_ProvideLocationManagerFactory.create(
            builder.applicationModule, provideContextProvider);
    // The launcher profile mapper pairs a new predicted result mapper with the cached predicted
    // factory, and the launcher data source below takes it.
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
    // Measurement source built from the calculated session mapper, a new session grader factory,
    // the spirometry API and the test mapper.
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
    // Nothing else in initialize depends on the compare source, so it comes last; only the
    // pre/post result subcomponent reads it.
    this.provideCompareSessionDataSourceProvider =
        DoubleCheck.provider(
            SpirometryModule_ProvideCompareSessionDataSourceFactory.create(
                builder.spirometryModule,
                provideSpirometryApiProvider,
                    compareSessionMapperProvider));
  }


  /**
   * Each public inject overload hands off to a private helper for the same type. Java chooses the
   * overload from the argument's static type, so an object passed through a broader overload gets
   * only that type's members.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }


  @Override
  public void inject(WelcomePageActivity activity) {
    // Beyond the base members, the welcome page receives the bus again through its own injector;
    // it is the same cached RxBus.
    injectWelcomePageActivity(activity);
  }


  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }


  @Override
  public void inject(BaseDiagnosesFragment fragment) {
    // The base diagnoses, symptoms and medication overloads give the fragment a new multi-select
    // adapter from getRecyclerViewMultiSelectAdapter.
    injectBaseDiagnosesFragment(fragment);
  }


  @Override
  public void inject(BaseSymptomsFragment fragment) {
    injectBaseSymptomsFragment(fragment);
  }


  @Override
  public void inject(BaseMedicationFragment fragment) {
    injectBaseMedicationFragment(fragment);
  }


  @Override
  public void inject(InformationEthnicityFragment fragment) {
    injectInformationEthnicityFragment(fragment);
  }


  @Override
  public void inject(IntroFragment fragment) {
    injectIntroFragment(fragment);
  }


  @Override
  public void inject(MyAccountActivity activity) {
    injectMyAccountActivity(activity);
  }


  @Override
  public void inject(BaseEditFragment fragment) {
    injectBaseEditFragment(fragment);
  }


  @Override
  public void inject(BaseEditActivity activity) {
    injectBaseEditActivity(activity);
  }


  /**
   * The height and weight input layouts receive only the settings data source, with no bus,
   * navigator or analytics.
   */
  @Override
  public void inject(EditTextHeightUnitInputLayout layout) {
    injectEditTextHeightUnitInputLayout(layout);
  }


  @Override
  public void inject(EditTextWeightUnitInputLayout layout) {
    injectEditTextWeightUnitInputLayout(layout);
  }


  /**
   * ShareProfileActivity also receives the auth data source and the shared OkHttp client on top of
   * the base members.
   */
  @Override
  public void inject(ShareProfileActivity activity) {
    injectShareProfileActivity(activity);
  }


  @Override
  public void inject(RemoveHeadphonesActivity activity) {
    injectRemoveHeadphonesActivity(activity);
  }


  @Override
  public void inject(FirmwareUpdateActivity activity) {
    injectFirmwareUpdateActivity(activity);
  }


  @Override
  public void inject(FirmwareUpdateNeededFragment fragment) {
    injectFirmwareUpdateNeededFragment(fragment);
  }


  @Override
  public void inject(FirmwareUpdateCompletedFragment fragment) {
    injectFirmwareUpdateCompletedFragment(fragment);
  }


  @Override
  public void inject(FirmwareUpdateFailedFragment fragment) {
    injectFirmwareUpdateFailedFragment(fragment);
  }


  @Override
  public void inject(BaseCreateProfileActivity activity) {
    injectBaseCreateProfileActivity(activity);
  }


  /**
   * Each plus call builds a new subcomponent. Its cached presenter and any cached adapter last
   * only as long as the caller keeps that subcomponent, so two calls with the same module yield
   * two separate presenters.
   */
  @Override
  public PromotePremiumSubComponent plus(PromotePremiumModule module) {
    // This subcomponent neither null-checks nor keeps the module it is given.
    return new PromotePremiumSubComponentImpl(module);
  }


  @Override
  public SplashSubComponent plus(SplashModule module) {
    return new SplashSubComponentImpl(module);
  }


  @Override
  public WelcomePageSubComponent plus(WelcomePageModule module) {
    return new WelcomePageSubComponentImpl(module);
  }


  @Override
  public ForceUpgradeSubComponent plus(ForceUpgradeModule module) {
    return new ForceUpgradeSubComponentImpl(module);
  }


  @Override
  public CreateAccountCredentialsSubComponent plus(CreateAccountCredentialsModule module) {
    return new CreateAccountCredentialsSubComponentImpl(module);
  }


  @Override
  public CreateAccountTermsSubComponent plus(CreateAccountTermsModule module) {
    return new CreateAccountTermsSubComponentImpl(module);
  }


  @Override
  public LoginCredentialsSubComponent plus(LoginCredentialsModule module) {
    return new LoginCredentialsSubComponentImpl(module);
  }


  @Override
  public ForgotPasswordSubComponent plus(ForgotPasswordModule module) {
    return new ForgotPasswordSubComponentImpl(module);
  }


  @Override
  public ProfileListActivitySubComponent plus(ProfileListActivityModule module) {
    return new ProfileListActivitySubComponentImpl(module);
  }


  @Override
  public ProfileListViewSubComponent plus(ProfileListViewModule module) {
    return new ProfileListViewSubComponentImpl(module);
  }


  @Override
  public ExportActivitySubComponent plus(ExportActivityModule module) {
    return new ExportActivitySubComponentImpl(module);
  }


  /**
   * A PDF module leads to the advanced PDF subcomponent, which builds a new presenter on every
   * inject instead of caching one.
   */
  @Override
  public AdvancedPDFSubComponent plus(PdfModule module) {
    return new AdvancedPDFSubComponentImpl(module);
  }


  @Override
  public CreateOnlineProfileSubComponent plus(CreateOnlineProfileModule module) {
    return new CreateOnlineProfileSubComponentImpl(module);
  }


  @Override
  public ProfileSubComponent plus(ProfileModule module) {
    return new ProfileSubComponentImpl(module);
  }


  @Override
  public ProfileDetailsSubComponent plus(ProfileDetailsModule module) {
    return new ProfileDetailsSubComponentImpl(module);
  }


  @Override
  public ProfileTimelineSubComponent plus(ProfileTimelineModule module) {
    return new ProfileTimelineSubComponentImpl(module);
  }


  @Override
  public UpdateProfileDiagnosesSubComponent plus(UpdateProfileDiagnosesModule module) {
    return new UpdateProfileDiagnosesSubComponentImpl(module);
  }


  @Override
  public UpdateProfileMedicationsSubComponent plus(UpdateProfileMedicationsModule module) {
    return new UpdateProfileMedicationsSubComponentImpl(module);
  }


  @Override
  public UpdateProfileSymptomsSubComponent plus(UpdateProfileSymptomsModule module) {
    return new UpdateProfileSymptomsSubComponentImpl(module);
  }


  @Override
  public UpdateProfileNameSubComponent plus(UpdateProfileNameModule module) {
    return new UpdateProfileNameSubComponentImpl(module);
  }


  @Override
  public UpdateProfileGenderSubComponent plus(UpdateProfileGenderModule module) {
    return new UpdateProfileGenderSubComponentImpl(module);
  }


  @Override
  public UpdateProfileEthnicitySubComponent plus(UpdateProfileEthnicityModule module) {
    return new UpdateProfileEthnicitySubComponentImpl(module);
  }


  @Override
  public UpdateUserNameSubComponent plus(UpdateUserNameModule module) {
    return new UpdateUserNameSubComponentImpl(module);
  }


  /**
   * The units module maps to the UpdateSettingsSubComponent type; the compatibility and base-URL
   * settings screens have their own plus overloads below.
   */
  @Override
  public UpdateSettingsSubComponent plus(UpdateSettingsUnitsModule module) {
    return new UpdateSettingsSubComponentImpl(module);
  }


  @Override
  public UpdateSettingsCompatibilitySubComponent plus(UpdateSettingsCompatibilityModeModule module) {
    return new UpdateSettingsCompatibilitySubComponentImpl(module);
  }


  @Override
  public UpdateBaseUrlSubComponent plus(UpdateBaseUrlModule module) {
    return new UpdateBaseUrlSubComponentImpl(module);
  }


  @Override
  public UpdateProfileSmokingHabitsSubComponent plus(UpdateProfileSmokingHabitsModule module) {
    return new UpdateProfileSmokingHabitsSubComponentImpl(module);
  }


  @Override
  public CreateProfileEthnicitySubComponent plus(CreateProfileEthnicityModule module) {
    return new CreateProfileEthnicitySubComponentImpl(module);
  }


  @Override
  public CreateProfileDiagnosesSubComponent plus(CreateProfileDiagnosesModule module) {
    return new CreateProfileDiagnosesSubComponentImpl(module);
  }


  @Override
  public CreateProfileMedicationsSubComponent plus(CreateProfileMedicationsModule module) {
    return new CreateProfileMedicationsSubComponentImpl(module);
  }


  @Override
  public CreateProfileSymptomsSubComponent plus(CreateProfileSymptomsModule module) {
    return new CreateProfileSymptomsSubComponentImpl(module);
  }


  @Override
  public MyAccountSubComponent plus(MyAccountModule module) {
    return new MyAccountSubComponentImpl(module);
  }


  @Override
  public SettingsSubComponent plus(SettingsModule module) {
    return new SettingsSubComponentImpl(module);
  }


  @Override
  public AboutSubComponent plus(AboutModule module) {
    return new AboutSubComponentImpl(module);
  }


  @Override
  public CallefenLauncherSubComponent plus(CallefenLauncherModule module) {
    return new CallefenLauncherSubComponentImpl(module);
  }


  @Override
  public CallefenLauncherSwitchDeviceSubComponent plus(CallefenLauncherSwitchDeviceModule module) {
    return new CallefenLauncherSwitchDeviceSubComponentImpl(module);
  }


  @Override
  public CallefenLauncherPerformMeasurementSubComponent plus(
      CallefenLauncherPerformMeasurementModule module) {
    return new CallefenLauncherPerformMeasurementSubComponentImpl(module);
  }


  @Override
  public CallefenLauncherResultsSubComponent plus(CallefenLauncherResultsModule module) {
    return new CallefenLauncherResultsSubComponentImpl(module);
  }


  @Override
  public TurbineSettingsSubComponent plus(TurbineSettingsModule module) {
    return new TurbineSettingsSubComponentImpl(module);
  }


  @Override
  public MeasurementInitSubComponent plus(MeasurementInitModule module) {
    return new MeasurementInitSubComponentImpl(module);
  }


  @Override
  public MeasurementPerformRegularTestSubComponent plus(
      MeasurementPerformRegularTestModule module) {
    return new MeasurementPerformRegularTestSubComponentImpl(module);
  }


  @Override
  public MeasurementPerformFullLoopTestSubComponent plus(
      MeasurementPerformFullLoopTestModule module) {
    return new MeasurementPerformFullLoopTestSubComponentImpl(module);
  }


  @Override
  public MeasurementResultsRegularTestSubComponent plus(
      MeasurementResultsRegularTestModule module) {
    return new MeasurementResultsRegularTestSubComponentImpl(module);
  }


  @Override
  public MeasurementResultsFullLoopTestSubComponent plus(
      MeasurementResultsFullLoopTestModule module) {
    return new MeasurementResultsFullLoopTestSubComponentImpl(module);
  }


  @Override
  public SpirometryHistorySessionResultSubComponent plus(
      SpirometryHistorySessionResultModule module) {
    return new SpirometryHistorySessionResultSubComponentImpl(module);
  }


  @Override
  public SpirometryHistorySessionFullLoopResultSubComponent plus(
      SpirometryHistorySessionFullLoopResultModule module) {
    return new SpirometryHistorySessionFullLoopResultSubComponentImpl(module);
  }


  @Override
  public PrePostResultSubComponent plus(PrePostResultModule module) {
    return new PrePostResultSubComponentImpl(module);
  }


  @Override
  public SwitchDeviceSubComponent plus(SwitchDeviceModule module) {
    return new SwitchDeviceSubComponentImpl(module);
  }


  @Override
  public DeviceDetailsSubComponent plus(DeviceDetailsModule module) {
    return new DeviceDetailsSubComponentImpl(module);
  }


  @Override
  public SmartDeviceDetailsSubComponent plus(SmartDeviceDetailsModule module) {
    return new SmartDeviceDetailsSubComponentImpl(module);
  }


  @Override
  public NextDeviceDetailsSubComponent plus(NextDeviceDetailsModule module) {
    return new NextDeviceDetailsSubComponentImpl(module);
  }


  @Override
  public TurnOnBluetoothSubComponent plus(TurnOnBluetoothModule module) {
    return new TurnOnBluetoothSubComponentImpl(module);
  }


  @Override
  public LocationPermissionSubComponent plus(LocationPermissionModule module) {
    return new LocationPermissionSubComponentImpl(module);
  }


  @Override
  public MicrophonePermissionSubComponent plus(MicrophonePermissionModule module) {
    return new MicrophonePermissionSubComponentImpl(module);
  }


  @Override
  public PermissionsSubComponent plus(PermissionsModule module) {
    return new PermissionsSubComponentImpl(module);
  }


  @Override
  public FirmwareUpdateInstructionsSubComponent plus(FirmwareUpdateInstructionsModule module) {
    return new FirmwareUpdateInstructionsSubComponentImpl(module);
  }


  /**
   * Base activity members: the cached bus, a new Navigator built right here for this activity, and
   * the cached SendAnalytics.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private WelcomePageActivity injectWelcomePageActivity(WelcomePageActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    WelcomePageActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  /**
   * Fragments use the BaseFragment injector for the same three base members; the adapter comes
   * from getRecyclerViewMultiSelectAdapter, so each fragment gets a new one.
   */
  private BaseDiagnosesFragment injectBaseDiagnosesFragment(BaseDiagnosesFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseDiagnosesFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
    return instance;
  }


  private BaseSymptomsFragment injectBaseSymptomsFragment(BaseSymptomsFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseSymptomsFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
    return instance;
  }


  private BaseMedicationFragment injectBaseMedicationFragment(BaseMedicationFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseMedicationFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
    return instance;
  }


  private InformationEthnicityFragment injectInformationEthnicityFragment(
      InformationEthnicityFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private IntroFragment injectIntroFragment(IntroFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // MyAccountActivity gets the bus twice, through the base injector and its own; both calls
    // receive the one cached RxBus.
    MyAccountActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private BaseEditFragment injectBaseEditFragment(BaseEditFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private BaseEditActivity injectBaseEditActivity(BaseEditActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private EditTextHeightUnitInputLayout injectEditTextHeightUnitInputLayout(
      EditTextHeightUnitInputLayout instance) {
    // Only the settings data source is injected; the cached provider means both input layouts
    // share one settings source.
    EditTextHeightUnitInputLayout_MembersInjector.injectSettingsDataSource(
        instance, provideSettingsDataSourceProvider.get());
    return instance;
  }


  private EditTextWeightUnitInputLayout injectEditTextWeightUnitInputLayout(
      EditTextWeightUnitInputLayout instance) {
    EditTextWeightUnitInputLayout_MembersInjector.injectSettingsDataSource(
        instance, provideSettingsDataSourceProvider.get());
    return instance;
  }


  private ShareProfileActivity injectShareProfileActivity(ShareProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The auth data source and the OkHttp client are the same cached objects that the network
    // stack uses.
    ShareProfileActivity_MembersInjector.injectAuthDataSource(
        instance, provideAuthDataSourceProvider.get());
    ShareProfileActivity_MembersInjector.injectOkHttpClient(
        instance, provideOkHttpClientProvider.get());
    return instance;
  }


  private RemoveHeadphonesActivity injectRemoveHeadphonesActivity(
      RemoveHeadphonesActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  private FirmwareUpdateActivity injectFirmwareUpdateActivity(FirmwareUpdateActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The firmware update activity and its three result fragments each receive the shared bus
    // through their own injector as well as the base one.
    FirmwareUpdateActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private FirmwareUpdateNeededFragment injectFirmwareUpdateNeededFragment(
      FirmwareUpdateNeededFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    FirmwareUpdateNeededFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private FirmwareUpdateCompletedFragment injectFirmwareUpdateCompletedFragment(
      FirmwareUpdateCompletedFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    FirmwareUpdateCompletedFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private FirmwareUpdateFailedFragment injectFirmwareUpdateFailedFragment(
      FirmwareUpdateFailedFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    FirmwareUpdateFailedFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }


  private BaseCreateProfileActivity injectBaseCreateProfileActivity(
      BaseCreateProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }


  /**
   * These five overloads are empty: the dialogs and the results graph receive nothing from this
   * component, and calling them has no effect.
   */
  @Override
  public void inject(CigsPerDayPickerDialog cigsPerDayPickerDialog) {
  }


  @Override
  public void inject(SmokedYearsPickerDialog smokedYearsPickerDialog) {
  }


  @Override
  public void inject(HeightPickerDialog heightPickerDialog) {
  }


  @Override
  public void inject(WeightPickerDialog weightPickerDialog) {
  }


  @Override
  public void inject(ResultsGraph resultsGraph) {
  }


  /**
   * Firmware instructions subcomponent. Its presenter factory takes the outer settings, bus and
   * SDK providers, and the module's presenter provider is cached, so one presenter serves every
   * fragment injected through this subcomponent.
   */
  private final class FirmwareUpdateInstructionsSubComponentImpl
      implements FirmwareUpdateInstructionsSubComponent {
    private FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule;

    private FirmwareUpdateInstructionsPresenter_Factory firmwareUpdateInstructionsPresenterProvider;

    private Provider<FirmwareUpdateInstructionsContract.Presenter> providePresenterProvider;

    private FirmwareUpdateInstructionsSubComponentImpl(
        FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule) {
      // checkNotNull throws NullPointerException on a null module, so a bad plus argument fails
      // here instead of at injection time; the other subcomponents do the same.
      this.firmwareUpdateInstructionsModule =
          Preconditions.checkNotNull(firmwareUpdateInstructionsModule);
      initialize(firmwareUpdateInstructionsModule);
    }

    private void initialize(FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule) {
      // Inner classes read the outer component's providers through
      // DaggerApplicationComponent.this. Those providers already exist because the outer
      // constructor ran initialize before any plus call could be made.
      this.firmwareUpdateInstructionsPresenterProvider =
          FirmwareUpdateInstructionsPresenter_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.rxBusProvider,
              DaggerApplicationComponent.this.providesCalleFenSDKProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              FirmwareUpdateInstructionsModule_ProvidePresenterFactory.create(
                  this.firmwareUpdateInstructionsModule,
                  firmwareUpdateInstructionsPresenterProvider));
    }

    @Override
    public void inject(FirmwareInstructionsFragment firmwareInstructionsFragment) {
      injectFirmwareInstructionsFragment(firmwareInstructionsFragment);
    }

    private FirmwareInstructionsFragment injectFirmwareInstructionsFragment(
        FirmwareInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(
          instance, DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      // The presenter comes from the cached provider, so a second inject through this subcomponent
      // hands back the same presenter.
      FirmwareInstructionsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Permissions subcomponent: a cached PermissionUtil built from Context, the location manager
   * factory and the SDK, plus an interactor over settings and feature data, feed one cached
   * presenter.
   */
  private final class PermissionsSubComponentImpl implements PermissionsSubComponent {
    private PermissionsModule permissionsModule;

    private PermissionsInteractor_Factory permissionsInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private PermissionsPresenter_Factory permissionsPresenterProvider;

    private Provider<PermissionsContract.Presenter> providePresenterProvider;

    private PermissionsSubComponentImpl(PermissionsModule permissionsModule) {
      this.permissionsModule = Preconditions.checkNotNull(permissionsModule);
      initialize(permissionsModule);
    }

    private void initialize(PermissionsModule permissionsModule) {
      this.permissionsInteractorProvider =
          PermissionsInteractor_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

      // provideActivityProvider holds a PermissionUtil; the name is kept as is. The location
      // manager factory it receives is uncached, so the module decides how often a LocationManager
      // is fetched.
      this.provideActivityProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvideActivityFactory.create(
                  this.permissionsModule,
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideLocationManagerProvider,
                  DaggerApplicationComponent.this.providesCalleFenSDKProvider));

      // The presenter factory is a bare factory, but the module provider below wraps it in
      // DoubleCheck, so it runs at most once per subcomponent.
      this.permissionsPresenterProvider =
          PermissionsPresenter_Factory.create(
              permissionsInteractorProvider, provideActivityProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvidePresenterFactory.create(
                  this.permissionsModule, permissionsPresenterProvider));
    }

    @Override
    public void inject(PermissionActivity permissionActivity) {
      injectPermissionActivity(permissionActivity);
    }

    private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(
          instance, DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      PermissionActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Microphone permission subcomponent; same shape as the permissions one, with the interactor
   * reading only settings.
   */
  private final class MicrophonePermissionSubComponentImpl
      implements MicrophonePermissionSubComponent {
    private MicrophonePermissionModule microphonePermissionModule;

    private MicrophonePermissionInteractor_Factory microphonePermissionInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private MicrophonePermissionPresenter_Factory microphonePermissionPresenterProvider;

    private Provider<MicrophonePermissionContract.Presenter> providePresenterProvider;

    private MicrophonePermissionSubComponentImpl(
        MicrophonePermissionModule microphonePermissionModule) {
      this.microphonePermissionModule = Preconditions.checkNotNull(microphonePermissionModule);
      initialize(microphonePermissionModule);
    }

    private void initialize(MicrophonePermissionModule microphonePermissionModule) {
      this.microphonePermissionInteractorProvider =
          MicrophonePermissionInteractor_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

      // Here the SDK is passed before the location manager, the reverse of the permissions and
      // location factories; each factory's create fixes its own parameter order.
      this.provideActivityProvider =
          DoubleCheck.provider(
              MicrophonePermissionModule_ProvideActivityFactory.create(
                  this.microphonePermissionModule,
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.providesCalleFenSDKProvider,
                  DaggerApplicationComponent.this.provideLocationManagerProvider));

      this.microphonePermissionPresenterProvider =
          MicrophonePermissionPresenter_Factory.create(
              microphonePermissionInteractorProvider, provideActivityProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              MicrophonePermissionModule_ProvidePresenterFactory.create(
                  this.microphonePermissionModule, microphonePermissionPresenterProvider));
    }

    @Override
    public void inject(MicrophonePermissionActivity microphonePermissionActivity) {
      injectMicrophonePermissionActivity(microphonePermissionActivity);
    }

    private MicrophonePermissionActivity injectMicrophonePermissionActivity(
        MicrophonePermissionActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(
          instance, DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      MicrophonePermissionActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Location permission subcomponent. The interactor reads only settings, and the PermissionUtil
   * gets Context, the location manager and the SDK in that order.
   */
  private final class LocationPermissionSubComponentImpl
      implements LocationPermissionSubComponent {
    private LocationPermissionModule locationPermissionModule;

    private LocationPermissionInteractor_Factory locationPermissionInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private LocationPermissionPresenter_Factory locationPermissionPresenterProvider;

    private Provider<LocationPermissionContract.Presenter> providePresenterProvider;

    private LocationPermissionSubComponentImpl(LocationPermissionModule locationPermissionModule) {
      this.locationPermissionModule = Preconditions.checkNotNull(locationPermissionModule);
      initialize(locationPermissionModule);
    }

    private void initialize(LocationPermissionModule locationPermissionModule) {
      this.locationPermissionInteractorProvider =
          LocationPermissionInteractor_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

      this.provideActivityProvider =
          DoubleCheck.provider(
              LocationPermissionModule_ProvideActivityFactory.create(
                  this.locationPermissionModule,
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideLocationManagerProvider,
                  DaggerApplicationComponent.this.providesCalleFenSDKProvider));

      this.locationPermissionPresenterProvider =
          LocationPermissionPresenter_Factory.create(
              locationPermissionInteractorProvider, provideActivityProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              LocationPermissionModule_ProvidePresenterFactory.create(
                  this.locationPermissionModule, locationPermissionPresenterProvider));
    }

    @Override
    public void inject(LocationPermissionActivity locationPermissionActivity) {
      injectLocationPermissionActivity(locationPermissionActivity);
    }

    private LocationPermissionActivity injectLocationPermissionActivity(
        LocationPermissionActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(
          instance, DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      LocationPermissionActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Bluetooth subcomponent: the presenter takes the interactor and the SDK directly, and no
   * PermissionUtil is built.
   */
  private final class TurnOnBluetoothSubComponentImpl implements TurnOnBluetoothSubComponent {
    private TurnOnBluetoothModule turnOnBluetoothModule;

    private TurnOnBluetoothInteractor_Factory turnOnBluetoothInteractorProvider;

    private TurnOnBluetoothPresenter_Factory turnOnBluetoothPresenterProvider;

    private Provider<TurnOnBluetoothContract.Presenter> providePresenterProvider;

    private TurnOnBluetoothSubComponentImpl(TurnOnBluetoothModule turnOnBluetoothModule) {
      this.turnOnBluetoothModule = Preconditions.checkNotNull(turnOnBluetoothModule);
      initialize(turnOnBluetoothModule);
    }

        private void initialize(final TurnOnBluetoothModule turnOnBluetoothModuleParam) {
            // The interactor reads settings and the feature data source.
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
     * Next device details subcomponent. A cached self checker feeds a cached self-checker data
     * source, which the interactor combines with settings; the presenter also takes a
     * PermissionUtil and the error reporter.
     */
    private final class NextDeviceDetailsSubComponentImpl implements NextDeviceDetailsSubComponent {
        private NextDeviceDetailsModule nextDeviceDetailsModule;

        private Provider<NextDeviceDetailsContract.Presenter> providePresenterProvider;

        private Provider<SelfChecker> provideAirNextSelfCheckerProvider;

        private Provider<SelfCheckerDataSource> provideSelfCheckerDataSourceProvider;

        private NextDeviceDetailsInteractor_Factory nextDeviceDetailsInteractorProvider;

        private Provider<PermissionUtil> provideActivityProvider;

        private NextDeviceDetailsPresenter_Factory nextDeviceDetailsPresenterProvider;

        private NextDeviceDetailsSubComponentImpl(NextDeviceDetailsModule nextDeviceDetailsModuleParam) {
            this.nextDeviceDetailsModule = Preconditions.checkNotNull(nextDeviceDetailsModuleParam);
            initialize(nextDeviceDetailsModuleParam);
        }

        private void initialize(final NextDeviceDetailsModule nextDeviceDetailsModuleParam) {
            // The Next self checker is built from the CalleFenSDK provider. The Smart one is built
            // from Context instead.
            this.provideAirNextSelfCheckerProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory.create(
                                    nextDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider));

            // The data source wraps the cached self checker, so the interactor and any repeated
            // gets within this subcomponent share one checker.
            this.provideSelfCheckerDataSourceProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory.create(
                                    nextDeviceDetailsModuleParam, provideAirNextSelfCheckerProvider));

            this.nextDeviceDetailsInteractorProvider =
                    NextDeviceDetailsInteractor_Factory.create(
                            provideSelfCheckerDataSourceProvider,
                            DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

            // PermissionUtil for this screen, built from Context, the SDK and the location manager
            // factory, and cached per subcomponent.
            this.provideActivityProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvideActivityFactory.create(
                                    nextDeviceDetailsModuleParam,
                                    DaggerApplicationComponent.this.provideContextProvider,
                                    DaggerApplicationComponent.this.providesCalleFenSDKProvider,
                                    DaggerApplicationComponent.this.provideLocationManagerProvider));

            // Only this device-details presenter takes the error reporter; the smart variant omits
            // it.
            this.nextDeviceDetailsPresenterProvider =
                    NextDeviceDetailsPresenter_Factory.create(
                            nextDeviceDetailsInteractorProvider,
                            provideActivityProvider,
                            DaggerApplicationComponent.this.providesNuvoErrorReporterProvider);

            this.providePresenterProvider =
                    DoubleCheck.provider(
                            NextDeviceDetailsModule_ProvidePresenterFactory.create(
                                    nextDeviceDetailsModuleParam, nextDeviceDetailsPresenterProvider));
        }

        @Override
        public void inject(NextDeviceDetailsActivity nextDeviceDetailsActivity) {
            injectNextDeviceDetailsActivity(nextDeviceDetailsActivity);
        }

        private NextDeviceDetailsActivity injectNextDeviceDetailsActivity(
                NextDeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectRxBusBase(instance, DaggerApplicationComponent.this.rxBusProvider.get());

            BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());

            BaseActivity_MembersInjector.injectSendAnalytics(instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());

            NextDeviceDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());

            return instance;
        }
    }


    /**
     * Smart device details subcomponent, built like the next-device one but with its self checker
     * made from Context.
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

            // The interactor receives settings first and the self-checker source second, the
            // reverse of the next-device interactor's order.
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
     * Device details subcomponent: the interactor reads only the feature data source, and the
     * presenter takes only the interactor.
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
     * Switch device subcomponent: a cached PermissionUtil, the SDK and an interactor over feature
     * data and settings make the presenter, and every inject also gets a new adapter.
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
         * Inner classes see the outer fields directly, so this reads the outer Context provider
         * and builds a new adapter on each call.
         */
        private SwitchDeviceAdapter getSwitchDeviceAdapter() {
            return new SwitchDeviceAdapter(provideContextProvider.get());
        }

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

            // The presenter receives the PermissionUtil, the SDK and the interactor, in that
            // order.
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

            // The adapter is set after the presenter and is not cached, so each activity injected
            // here owns its own adapter.
            SwitchDeviceActivity_MembersInjector.injectAdapter(instance, getSwitchDeviceAdapter());

            return instance;
        }
    }


    /**
     * Pre/post result subcomponent: the interactor reads the compare session source and the
     * feature source, and the presenter is cached.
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


    
  
/**
 * History full-loop result subcomponent: an interactor over history, spirometry, user, profile and
 * feature sources feeds a presenter that also takes settings and analytics.
 */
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
         * Builds a new formatter on every call from the cached Resources, so each injected
         * activity gets its own formatter.
         */
        private SessionGradingFormatter getSessionGradingFormatter() {
            return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
        }

    // The presenter factory is built from the module field, not from the parameter.
    private void initialize(final SpirometryHistorySessionFullLoopResultModule module) {

      // The interactor takes the user source before the profile source; the regular history
      // interactor takes them the other way round.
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

    private SpirometryHistorySessionFullLoopResultActivity
        injectSpirometryHistorySessionFullLoopResultActivity(
            SpirometryHistorySessionFullLoopResultActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      // A new GraphSelectorAdapter per activity, built with no arguments.
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectAdapter(
          instance, new GraphSelectorAdapter());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectSessionGradingFormatter(
          instance, getSessionGradingFormatter());
      SpirometryHistorySessionFullLoopResultActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * Regular history result subcomponent; unlike the full-loop one, its presenter also takes the
   * composite disposable factory.
   */
  private final class SpirometryHistorySessionResultSubComponentImpl
      implements SpirometryHistorySessionResultSubComponent {
    private Provider<SpirometryHistorySessionResultContract.Presenter> providePresenterProvider;

    private HistorySessionResultsInteractor_Factory historySessionResultsInteractorProvider;

    private SpirometryHistorySessionResultPresenter_Factory
        spirometryHistorySessionResultPresenterProvider;

    private SpirometryHistorySessionResultModule spirometryHistorySessionResultModule;

    private SpirometryHistorySessionResultSubComponentImpl(
        SpirometryHistorySessionResultModule spirometryHistorySessionResultModule) {
      this.spirometryHistorySessionResultModule =
          Preconditions.checkNotNull(spirometryHistorySessionResultModule);
      initialize(spirometryHistorySessionResultModule);
    }

    private SessionGradingFormatter getSessionGradingFormatter() {
      return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
    }

    /**
     * The parameter shadows the field of the same name; both hold the same module because the
     * constructor passes the checked argument straight in.
     */
    private void initialize(final SpirometryHistorySessionResultModule spirometryHistorySessionResultModule) {

      // Here the profile source comes before the user source, the reverse of the full-loop
      // interactor.
      this.historySessionResultsInteractorProvider =
          HistorySessionResultsInteractor_Factory.create(
              provideHistorySessionDataSourceProvider,
              provideSpirometryDataSourceProvider,
              provideProfileDataSourceProvider,
              provideUserRepositortyProvider,
              providePremiumUserDataSourceProvider);

      this.spirometryHistorySessionResultPresenterProvider =
          SpirometryHistorySessionResultPresenter_Factory.create(
              provideSettingsDataSourceProvider,
              historySessionResultsInteractorProvider,
              sendAnalyticsProvider,
              provideCompositeDisposableProvider);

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
      SpirometryHistorySessionResultActivity_MembersInjector.injectSessionGradingFormatter(
          instance, getSessionGradingFormatter());
      SpirometryHistorySessionResultActivity_MembersInjector.injectStringFormatter(
          instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * Full-loop measurement results subcomponent: the interactor reads measurement, profile, user
   * and spirometry sources; the presenter adds settings, analytics and the composite disposable
   * factory.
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

      // Inside initialize the module name refers to the parameter, which is the same object as the
      // field set by the constructor.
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
      // The presenter is injected before the new graph adapter and the cached string formatter;
      // these injectors only set fields, so the order changes nothing here.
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
   * Regular measurement results subcomponent, with the same inputs as the full-loop results one,
   * but its own contract, presenter and activity types.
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
   * Full-loop perform subcomponent: it builds its own spirometer source and PermissionUtil, then
   * an interactor and a presenter over them.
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

    private void initialize(
        final MeasurementPerformFullLoopTestModule measurementPerformFullLoopTestModule) {
      // Each perform subcomponent gets its own reference mapper factory over a new grading core
      // factory; the spirometer source built from it is cached within this subcomponent only.
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      // The spirometer source needs Context, settings, the measurement factory, the reference
      // mapper and the SDK; leaving it cached means the interactor and any repeat gets here share
      // one source.
      this.provideSpirometerDataSourceProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvideSpirometerDataSourceFactory.create(
                  measurementPerformFullLoopTestModule,
                  provideContextProvider,
                  provideSettingsDataSourceProvider,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  providesCalleFenSDKProvider));

      // The interactor receives a new timer factory along with settings, profile, spirometer,
      // measurement and geo hash sources.
      this.measurementPerformFullLoopTestInteractorProvider =
          MeasurementPerformFullLoopTestInteractor_Factory.create(
              provideSettingsDataSourceProvider,
              provideProfileDataSourceProvider,
              provideSpirometerDataSourceProvider,
              provideMeasurmentDataSourceProvider,
              provideGeoHashRepositoryProvider,
              NuvoTimer_Factory.create());

      // For this PermissionUtil the location manager comes before the SDK, the reverse of the
      // regular perform module's order.
      this.provideActivityProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvideActivityFactory.create(
                  measurementPerformFullLoopTestModule,
                  provideContextProvider,
                  provideLocationManagerProvider,
                  providesCalleFenSDKProvider));

      this.measurementPerformFullLoopTestPresenterProvider =
          MeasurementPerformFullLoopTestPresenter_Factory.create(
              measurementPerformFullLoopTestInteractorProvider,
              provideActivityProvider,
              provideCompositeDisposableProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              MeasurementPerformFullLoopTestModule_ProvidePresenterFactory.create(
                  measurementPerformFullLoopTestModule,
                  measurementPerformFullLoopTestPresenterProvider));
    }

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
   * Turbine settings subcomponent: an interactor over settings and a presenter over that
   * interactor, cached per subcomponent.
   */
  private final class TurbineSettingsSubComponentImpl implements TurbineSettingsSubComponent {
    private TurbineSettingsModule turbineSettingsModule;

    private TurbineSettingsInteractor_Factory turbineSettingsInteractorProvider;

    private TurbineSettingsPresenter_Factory turbineSettingsPresenterProvider;

    private Provider<TurbineSettingsContract.Presenter> providePresenterProvider;

    private TurbineSettingsSubComponentImpl(TurbineSettingsModule turbineSettingsModuleParam) {
      this.turbineSettingsModule = Preconditions.checkNotNull(turbineSettingsModuleParam);
      initialize(turbineSettingsModuleParam);
    }

    private void initialize(final TurbineSettingsModule turbineSettingsModuleParam) {
      this.turbineSettingsInteractorProvider =
          TurbineSettingsInteractor_Factory.create(provideSettingsDataSourceProvider);

      this.turbineSettingsPresenterProvider =
          TurbineSettingsPresenter_Factory.create(turbineSettingsInteractorProvider);

      // Uses the field rather than the parameter; both refer to the same module.
      this.providePresenterProvider =
          DoubleCheck.provider(
              TurbineSettingsModule_ProvidePresenterFactory.create(
                  turbineSettingsModule, turbineSettingsPresenterProvider));
    }

    @Override
    public void inject(TurbineSettingsActivity turbineSettingsActivity) {
      injectTurbineSettingsActivity(turbineSettingsActivity);
    }

    private TurbineSettingsActivity injectTurbineSettingsActivity(
        TurbineSettingsActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      TurbineSettingsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Measurement init subcomponent: the presenter takes the turbine flag and an interactor over
   * measurement and settings sources.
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

    private void initialize(final MeasurementInitModule measurementInitModuleParam) {
      this.measurementInitInteractorProvider =
          MeasurementInitInteractor_Factory.create(
              DaggerApplicationComponent.this.provideMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider);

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
   * Regular perform subcomponent, wired like the full-loop perform one.
   */
  private final class MeasurementPerformRegularTestSubComponentImpl implements MeasurementPerformRegularTestSubComponent {
    private MeasurementPerformRegularTestModule measurementPerformRegularTestModule;

    private MeasurementReferenceMapper_Factory measurementReferenceMapperProvider;

    private Provider<SpirometerDataSource> provideSpirometerDataSourceProvider;

    private MeasurementPerformRegularTestInteractor_Factory measurementPerformRegularTestInteractorProvider;

    private Provider<PermissionUtil> provideActivityProvider;

    private MeasurementPerformRegularTestPresenter_Factory measurementPerformRegularTestPresenterProvider;

    private Provider<MeasurementPerformRegularTestContract.Presenter> providePresenterProvider;

    private MeasurementPerformRegularTestSubComponentImpl(
        MeasurementPerformRegularTestModule measurementPerformRegularTestModuleParam) {
      this.measurementPerformRegularTestModule = Preconditions.checkNotNull(
          measurementPerformRegularTestModuleParam);
      initialize(measurementPerformRegularTestModuleParam);
    }

    private void initialize(
        final MeasurementPerformRegularTestModule measurementPerformRegularTestModuleParam) {
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      this.provideSpirometerDataSourceProvider =
          DoubleCheck.provider(
              MeasurementPerformRegularTestModule_ProvideSpirometerDataSourceFactory.create(
                  measurementPerformRegularTestModule,
                  provideContextProvider,
                  provideSettingsDataSourceProvider,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  providesCalleFenSDKProvider));

      this.measurementPerformRegularTestInteractorProvider =
          MeasurementPerformRegularTestInteractor_Factory.create(
              provideSettingsDataSourceProvider,
              provideProfileDataSourceProvider,
              provideSpirometerDataSourceProvider,
              provideMeasurmentDataSourceProvider,
              provideGeoHashRepositoryProvider,
              NuvoTimer_Factory.create());

      // PermissionUtil from Context, the SDK and the location manager factory, in that order,
      // cached per subcomponent.
      this.provideActivityProvider =
          DoubleCheck.provider(
              MeasurementPerformRegularTestModule_ProvideActivityFactory.create(
                  measurementPerformRegularTestModule,
                  provideContextProvider,
                  providesCalleFenSDKProvider,
                  provideLocationManagerProvider));

      this.measurementPerformRegularTestPresenterProvider =
          MeasurementPerformRegularTestPresenter_Factory.create(
              measurementPerformRegularTestInteractorProvider,
              provideActivityProvider,
              provideCompositeDisposableProvider);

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


  /**
   * Launcher results subcomponent: an interactor over launcher measurement, settings, launcher
   * data and a new session grader, plus analytics, makes the cached presenter.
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
      this.callefenLauncherResultsInteractorProvider =
          CallefenLauncherResultsInteractor_Factory.create(
              provideLauncherMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider,
              provideLauncherDataSourceProvider,
              SessionGrader_Factory.create());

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
      // The grading formatter is built fresh through the helper at the end of this class.
      CallefenLauncherResultsActivity_MembersInjector.injectSessionGradingFormatter(instance,
          getSessionGradingFormatter());
      CallefenLauncherResultsActivity_MembersInjector.injectAdapter(instance, new GraphSelectorAdapter());
      return instance;
    }

    private SessionGradingFormatter getSessionGradingFormatter() {
      return new SessionGradingFormatter(provideResources$app_prodReleaseProvider.get());
    }
  }


  /**
   * Launcher perform subcomponent: it builds its own reference mapper and a cached launcher
   * spirometer source, then the interactor and presenter.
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

    private void initialize(
        final CallefenLauncherPerformMeasurementModule callefenLauncherPerformMeasurementModuleParam) {
      this.measurementReferenceMapperProvider =
          MeasurementReferenceMapper_Factory.create(SessionGradingCore_Factory.create());

      // The launcher spirometer source takes the measurement factory, the reference mapper,
      // settings, the SDK and the error reporter.
      this.provideLauncherSpirometerRepositoryProvider =
          DoubleCheck.provider(
              CallefenLauncherPerformMeasurementModule_ProvideLauncherSpirometerRepositoryFactory.create(
                  callefenLauncherPerformMeasurementModule,
                  provideCallefenMeasurementFactoryProvider,
                  measurementReferenceMapperProvider,
                  provideSettingsDataSourceProvider,
                  providesCalleFenSDKProvider,
                  providesNuvoErrorReporterProvider));

      // The interactor joins launcher data, the spirometer source, launcher measurement, geo hash,
      // settings and a new timer factory; the presenter below takes only the interactor.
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


  
  
/**
 * Launcher switch-device subcomponent: the presenter takes the SDK and an interactor over launcher
 * data; every inject also gets a new switch-device adapter.
 */
private final class CallefenLauncherSwitchDeviceSubComponentImpl implements CallefenLauncherSwitchDeviceSubComponent {
    private CallefenLauncherSwitchDeviceInteractor_Factory callefenLauncherSwitchDeviceInteractorProvider;

    private CallefenLauncherSwitchDevicePresenter_Factory callefenLauncherSwitchDevicePresenterProvider;

    private Provider<CallefenLauncherSwitchDeviceContract.Presenter> providePresenterProvider;
    private CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule;

    private CallefenLauncherSwitchDeviceSubComponentImpl(
                    CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule) {
      this.callefenLauncherSwitchDeviceModule = Preconditions.checkNotNull(callefenLauncherSwitchDeviceModule);
      initialize(callefenLauncherSwitchDeviceModule);
    }

    private SwitchDeviceAdapter getSwitchDeviceAdapter() {
      return new SwitchDeviceAdapter(provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule) {
      this.callefenLauncherSwitchDeviceInteractorProvider =
              CallefenLauncherSwitchDeviceInteractor_Factory.create(provideLauncherDataSourceProvider);

      this.callefenLauncherSwitchDevicePresenterProvider =
              CallefenLauncherSwitchDevicePresenter_Factory.create(
                      providesCalleFenSDKProvider, callefenLauncherSwitchDeviceInteractorProvider);

      this.providePresenterProvider =
              DoubleCheck.provider(
                      CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory.create(
                              callefenLauncherSwitchDeviceModule, callefenLauncherSwitchDevicePresenterProvider));
    }

    @Override
    public void inject(CallefenLauncherSwitchDeviceActivity callefenLauncherSwitchDeviceActivity) {
      injectCallefenLauncherSwitchDeviceActivity(callefenLauncherSwitchDeviceActivity);
    }

    private CallefenLauncherSwitchDeviceActivity injectCallefenLauncherSwitchDeviceActivity(CallefenLauncherSwitchDeviceActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      CallefenLauncherSwitchDeviceActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CallefenLauncherSwitchDeviceActivity_MembersInjector.injectAdapter(instance, getSwitchDeviceAdapter());
      return instance;
    }
  }


  /**
   * About subcomponent: interactor over the feature source, presenter over the interactor, cached
   * per subcomponent.
   */
  private final class AboutSubComponentImpl implements AboutSubComponent {
    private AboutModule aboutModule;

    private AboutInteractor_Factory aboutInteractorProvider;

    private AboutPresenter_Factory aboutPresenterProvider;

    private Provider<AboutContract.Presenter> providePresenterProvider;

    private AboutSubComponentImpl(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      initialize(aboutModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutModule aboutModule) {
      this.aboutInteractorProvider =
          AboutInteractor_Factory.create(providePremiumUserDataSourceProvider);

      this.aboutPresenterProvider = AboutPresenter_Factory.create(aboutInteractorProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              AboutModule_ProvidePresenterFactory.create(aboutModule, aboutPresenterProvider));
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      AboutFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The fragment also gets the bus through its own injector; it is the same cached instance as
      // the base one.
      AboutFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      return instance;
    }
  }


  /**
   * Settings subcomponent: the interactor reads settings and the turbine flag, and the activity
   * also gets the cached string formatter.
   */
  private final class SettingsSubComponentImpl implements SettingsSubComponent {
    private SettingsModule settingsModule;

    private SettingsInteractor_Factory settingsInteractorProvider;

    private SettingsPresenter_Factory settingsPresenterProvider;

    private Provider<SettingsContract.Presenter> providePresenterProvider;

    private SettingsSubComponentImpl(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      initialize(settingsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModule) {
      this.settingsInteractorProvider =
          SettingsInteractor_Factory.create(
              provideSettingsDataSourceProvider, provideIsTurbineEnabledProvider);

      this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsInteractorProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              SettingsModule_ProvidePresenterFactory.create(
                  settingsModule, settingsPresenterProvider));
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      SettingsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SettingsActivity_MembersInjector.injectStringFormatter(
          instance, providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * My account subcomponent: the interactor reads the user source, and the presenter adds
   * analytics.
   */
  private final class MyAccountSubComponentImpl implements MyAccountSubComponent {
    private MyAccountModule myAccountModule;

    private MyAccountInteractor_Factory myAccountInteractorProvider;

    private MyAccountPresenter_Factory myAccountPresenterProvider;

    private Provider<MyAccountContract.Presenter> providePresenterProvider;

    private MyAccountSubComponentImpl(MyAccountModule myAccountModule) {
      this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
      initialize(myAccountModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyAccountModule myAccountModule) {
      this.myAccountInteractorProvider =
          MyAccountInteractor_Factory.create(provideUserRepositortyProvider);

      this.myAccountPresenterProvider =
          MyAccountPresenter_Factory.create(myAccountInteractorProvider, sendAnalyticsProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              MyAccountModule_ProvidePresenterFactory.create(
                  myAccountModule, myAccountPresenterProvider));
    }

    @Override
    public void inject(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment(myAccountFragment);
    }

    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      MyAccountFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Create-profile symptoms subcomponent with no cached providers: each inject builds a new
   * adapter, interactor and presenter and passes them through the module's methods.
   */
  private final class CreateProfileSymptomsSubComponentImpl
          implements CreateProfileSymptomsSubComponent {
    private CreateProfileSymptomsModule createProfileSymptomsModule;

    private CreateProfileSymptomsSubComponentImpl(
        CreateProfileSymptomsModule createProfileSymptomsModule) {
      this.createProfileSymptomsModule = Preconditions.checkNotNull(createProfileSymptomsModule);
    }

    /**
     * Calls the module's adapter method directly with the current Context, so each call yields
     * whatever the module returns, with no caching in this component.
     */
    private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
      return CreateProfileSymptomsModule_ProvideAdapterFactory.proxyProvideAdapter(
          createProfileSymptomsModule, provideContextProvider.get());
    }

    /**
     * A new interactor per call, over the cached remote and local profile sources.
     */
    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
          provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileSymptomsPresenter getCreateProfileSymptomsPresenter() {
      return new CreateProfileSymptomsPresenter(getCreateProfileInteractor());
    }

    /**
     * Hands the new presenter to the module's presenter method and returns its result.
     */
    private CreateProfileSymptomsContract.Presenter getPresenter() {
      return CreateProfileSymptomsModule_ProvidePresenterFactory.proxyProvidePresenter(
          createProfileSymptomsModule, getCreateProfileSymptomsPresenter());
    }

    @Override
    public void inject(CreateProfileSymptomsFragment createProfileSymptomsFragment) {
      injectCreateProfileSymptomsFragment(createProfileSymptomsFragment);
    }

    private CreateProfileSymptomsFragment injectCreateProfileSymptomsFragment(
        CreateProfileSymptomsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      // The adapter is set through the base symptoms injector before the presenter through the
      // fragment's own injector.
      BaseSymptomsFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileSymptomsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Create-profile medications subcomponent, built like the symptoms one, with no cached presenter
   * or adapter.
   */
  private final class CreateProfileMedicationsSubComponentImpl
      implements CreateProfileMedicationsSubComponent {
    private CreateProfileMedicationsModule createProfileMedicationsModule;

    private CreateProfileMedicationsSubComponentImpl(
            CreateProfileMedicationsModule createProfileMedicationsModule) {
      this.createProfileMedicationsModule = Preconditions.checkNotNull(createProfileMedicationsModule);
    }

    private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
      return CreateProfileMedicationsModule_ProvideAdapterFactory.proxyProvideAdapter(
              createProfileMedicationsModule, provideContextProvider.get());
    }

    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
              provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileMedicationsPresenter getCreateProfileMedicationsPresenter() {
      return new CreateProfileMedicationsPresenter(getCreateProfileInteractor());
    }

    private CreateProfileMedicationsContract.Presenter getPresenter() {
      return CreateProfileMedicationsModule_ProvidePresenterFactory.proxyProvidePresenter(
              createProfileMedicationsModule, getCreateProfileMedicationsPresenter());
    }

    @Override
    public void inject(CreateProfileMedicationsFragment createProfileMedicationsFragment) {
      injectCreateProfileMedicationsFragment(createProfileMedicationsFragment);
    }

    private CreateProfileMedicationsFragment injectCreateProfileMedicationsFragment(
            CreateProfileMedicationsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseMedicationFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileMedicationsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  
  
/**
 * Create-profile diagnoses subcomponent, with the same uncached wiring as the symptoms and
 * medications ones.
 */
private final class CreateProfileDiagnosesSubComponentImpl
      implements CreateProfileDiagnosesSubComponent {
    private CreateProfileDiagnosesModule createProfileDiagnosesModule;

    private CreateProfileDiagnosesSubComponentImpl(
        CreateProfileDiagnosesModule createProfileDiagnosesModule) {
      this.createProfileDiagnosesModule = Preconditions.checkNotNull(createProfileDiagnosesModule);
    }

    private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
      return CreateProfileDiagnosesModule_ProvideAdapterFactory.proxyProvideAdapter(
          createProfileDiagnosesModule, provideContextProvider.get());
    }

    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
          provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileDiagnosesPresenter getCreateProfileDiagnosesPresenter() {
      return new CreateProfileDiagnosesPresenter(getCreateProfileInteractor());
    }

    private CreateProfileDiagnosesContract.Presenter getPresenter() {
      return CreateProfileDiagnosesModule_ProvidePresenterFactory.proxyProvidePresenter(
          createProfileDiagnosesModule, getCreateProfileDiagnosesPresenter());
    }

    @Override
    public void inject(CreateProfileDiagnosesFragment createProfileDiagnosesFragment) {
      injectCreateProfileDiagnosesFragment(createProfileDiagnosesFragment);
    }

    private CreateProfileDiagnosesFragment injectCreateProfileDiagnosesFragment(
        CreateProfileDiagnosesFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseDiagnosesFragment_MembersInjector.injectAdapter(
          instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileDiagnosesFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Launcher subcomponent: a cached PermissionUtil and an interactor over launcher data, launcher
   * measurement and settings feed the cached presenter.
   */
  private final class CallefenLauncherSubComponentImpl implements CallefenLauncherSubComponent {
    private CallefenLauncherModule callefenLauncherModule;

    private Provider<PermissionUtil> provideActivityProvider;

    private CallefenLauncherInteractor_Factory callefenLauncherInteractorProvider;

    private CallefenLauncherPresenter_Factory callefenLauncherPresenterProvider;

    private Provider<CallefenLauncherContract.Presenter> providePresenterProvider;

    private CallefenLauncherSubComponentImpl(CallefenLauncherModule callefenLauncherModule) {
      this.callefenLauncherModule = Preconditions.checkNotNull(callefenLauncherModule);
      initialize(callefenLauncherModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallefenLauncherModule callefenLauncherModule) {
      this.provideActivityProvider =
          DoubleCheck.provider(
              CallefenLauncherModule_ProvideActivityFactory.create(
                  callefenLauncherModule,
                  provideContextProvider,
                  providesCalleFenSDKProvider,
                  provideLocationManagerProvider));

      this.callefenLauncherInteractorProvider =
          CallefenLauncherInteractor_Factory.create(
              provideLauncherDataSourceProvider,
              provideLauncherMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider);

      this.callefenLauncherPresenterProvider =
          CallefenLauncherPresenter_Factory.create(
              provideActivityProvider, callefenLauncherInteractorProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              CallefenLauncherModule_ProvidePresenterFactory.create(
                  callefenLauncherModule, callefenLauncherPresenterProvider));
    }

    @Override
    public void inject(CallefenLauncherActivity callefenLauncherActivity) {
      injectCallefenLauncherActivity(callefenLauncherActivity);
    }

    private CallefenLauncherActivity injectCallefenLauncherActivity(CallefenLauncherActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      CallefenLauncherActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The launcher activity also receives the cached string formatter.
      CallefenLauncherActivity_MembersInjector.injectStringFormatter(instance, providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * Create-profile ethnicity subcomponent: each inject builds a new interactor and presenter, and
   * a new single-select adapter with no arguments.
   */
  private final class CreateProfileEthnicitySubComponentImpl
      implements CreateProfileEthnicitySubComponent {
    private CreateProfileEthnicityModule createProfileEthnicityModule;

    private CreateProfileEthnicitySubComponentImpl(CreateProfileEthnicityModule module) {
      this.createProfileEthnicityModule = Preconditions.checkNotNull(module);
    }

    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
          provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileEthnicityPresenter getCreateProfileEthnicityPresenter() {
      return new CreateProfileEthnicityPresenter(getCreateProfileInteractor());
    }

    private CreateProfileEthnicityContract.Presenter getPresenter() {
      return CreateProfileEthnicityModule_ProvidePresenterFactory.proxyProvidePresenter(
          createProfileEthnicityModule, getCreateProfileEthnicityPresenter());
    }

    @Override
    public void inject(CreateProfileEthnicityFragment createProfileEthnicityFragment) {
      injectCreateProfileEthnicityFragment(createProfileEthnicityFragment);
    }

    private CreateProfileEthnicityFragment injectCreateProfileEthnicityFragment(
        CreateProfileEthnicityFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseEthnicityFragment_MembersInjector.injectAdapter(instance, new RecyclerViewSingleSelectAdapter());
      // The SDK formatter is the cached one built from Resources, shared with the other profile
      // screens.
      BaseEthnicityFragment_MembersInjector.injectSDKFormatter(instance, providesEthnicityFormatter$app_prodReleaseProvider.get());
      CreateProfileEthnicityFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Smoking habits update subcomponent: the scheduler provider goes to both the interactor and the
   * presenter.
   */
  private final class UpdateProfileSmokingHabitsSubComponentImpl
      implements UpdateProfileSmokingHabitsSubComponent {
    private Provider<UpdateProfileSmokingHabitsContract.Presenter> providePresenterProvider;

    private UpdateProfileSmokingHabitsInteractor_Factory
        updateProfileSmokingHabitsInteractorProvider;

    private UpdateProfileSmokingHabitsPresenter_Factory
        updateProfileSmokingHabitsPresenterProvider;

    private UpdateProfileSmokingHabitsModule updateProfileSmokingHabitsModule;

    private UpdateProfileSmokingHabitsSubComponentImpl(UpdateProfileSmokingHabitsModule module) {

      this.updateProfileSmokingHabitsModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

    private void initialize(final UpdateProfileSmokingHabitsModule module) {
      this.updateProfileSmokingHabitsInteractorProvider =
          UpdateProfileSmokingHabitsInteractor_Factory.create(
              provideProfileDataSourceProvider,
              provideSettingsDataSourceProvider,
              provideSchedulerProvider);

      this.updateProfileSmokingHabitsPresenterProvider =
          UpdateProfileSmokingHabitsPresenter_Factory.create(
              updateProfileSmokingHabitsInteractorProvider, provideSchedulerProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              UpdateProfileSmokingHabitsModule_ProvidePresenterFactory.create(
                  updateProfileSmokingHabitsModule, updateProfileSmokingHabitsPresenterProvider));
    }

    @Override
    public void inject(
        UpdateProfileSmokingHabitsFragment updateProfileSmokingHabitsFragment) {
      injectUpdateProfileSmokingHabitsFragment(updateProfileSmokingHabitsFragment);
    }

    private UpdateProfileSmokingHabitsFragment
        injectUpdateProfileSmokingHabitsFragment(
            UpdateProfileSmokingHabitsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateProfileSmokingHabitsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      // Besides the presenter, the fragment receives the cached SDK formatter.
      UpdateProfileSmokingHabitsFragment_MembersInjector.injectSdkFormatter(instance, providesEthnicityFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * Base-URL settings subcomponent: the presenter takes the cached base URL provider and settings,
   * so it sees the value that Retrofit was built with.
   */
  private final class UpdateBaseUrlSubComponentImpl
      implements UpdateBaseUrlSubComponent {
    private Provider<UpdateBaseUrlContract.Presenter> providePresenterProvider;

    private UpdateBaseUrlPresenter_Factory updateBaseUrlPresenterProvider;

    private UpdateBaseUrlModule updateBaseUrlModule;

    private UpdateBaseUrlSubComponentImpl(UpdateBaseUrlModule module) {

      this.updateBaseUrlModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

    private void initialize(final UpdateBaseUrlModule module) {
      this.updateBaseUrlPresenterProvider =
          UpdateBaseUrlPresenter_Factory.create(
              provideBaseUrlProvider,
              provideSettingsDataSourceProvider);

      this.providePresenterProvider = DoubleCheck.provider(
          UpdateBaseUrlModule_ProvidePresenterFactory
              .create(updateBaseUrlModule, updateBaseUrlPresenterProvider));
    }

    @Override
    public void inject(UpdateBaseUrlFragment updateBaseUrlFragment) {
      injectUpdateBaseUrlFragment(updateBaseUrlFragment);
    }

    private UpdateBaseUrlFragment injectUpdateBaseUrlFragment(
        UpdateBaseUrlFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateBaseUrlFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Compatibility mode subcomponent: the presenter reads only settings and has no interactor.
   */
  private final class UpdateSettingsCompatibilitySubComponentImpl
      implements UpdateSettingsCompatibilitySubComponent {
    private Provider<UpdateSettingsCompatibilityModeContract.Presenter>
        providePresenterProvider;

    private UpdateSettingsCompatibilityModePresenter_Factory
        updateSettingsCompatibilityModePresenterProvider;

    private UpdateSettingsCompatibilityModeModule updateSettingsCompatibilityModeModule;

    private UpdateSettingsCompatibilitySubComponentImpl(
        UpdateSettingsCompatibilityModeModule module) {

      this.updateSettingsCompatibilityModeModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

    private void initialize(final UpdateSettingsCompatibilityModeModule module) {
      this.updateSettingsCompatibilityModePresenterProvider =
          UpdateSettingsCompatibilityModePresenter_Factory.create(
              provideSettingsDataSourceProvider);

      this.providePresenterProvider = DoubleCheck.provider(
          UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory
              .create(
                  updateSettingsCompatibilityModeModule,
                  updateSettingsCompatibilityModePresenterProvider));
    }

    @Override
    public void inject(
        UpdateSettingsCompatibilityModeFragment updateSettingsCompatibilityModeFragment) {
      injectUpdateSettingsCompatibilityModeFragment(updateSettingsCompatibilityModeFragment);
    }

    private UpdateSettingsCompatibilityModeFragment
        injectUpdateSettingsCompatibilityModeFragment(
            UpdateSettingsCompatibilityModeFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateSettingsCompatibilityModeFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Units settings subcomponent: like compatibility mode, the presenter reads only settings.
   */
  private final class UpdateSettingsSubComponentImpl implements UpdateSettingsSubComponent {
    private Provider<UpdateSettingsUnitsContract.Presenter> providePresenterProvider;

    private UpdateSettingsUnitsPresenter_Factory updateSettingsUnitsPresenterProvider;

    private UpdateSettingsUnitsModule updateSettingsUnitsModule;

    private UpdateSettingsSubComponentImpl(UpdateSettingsUnitsModule module) {

      this.updateSettingsUnitsModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

    private void initialize(final UpdateSettingsUnitsModule module) {
      this.updateSettingsUnitsPresenterProvider =
          UpdateSettingsUnitsPresenter_Factory.create(
              provideSettingsDataSourceProvider);

      this.providePresenterProvider = DoubleCheck.provider(
          UpdateSettingsUnitsModule_ProvidePresenterFactory
              .create(updateSettingsUnitsModule, updateSettingsUnitsPresenterProvider));
    }

    @Override
    public void inject(UpdateSettingsUnitsFragment updateSettingsUnitsFragment) {
      injectUpdateSettingsUnitsFragment(updateSettingsUnitsFragment);
    }

    private UpdateSettingsUnitsFragment injectUpdateSettingsUnitsFragment(
        UpdateSettingsUnitsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateSettingsUnitsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * User name update subcomponent: the interactor reads the user source, and the presenter adds
   * the validator.
   */
  private final class UpdateUserNameSubComponentImpl
      implements UpdateUserNameSubComponent {
    private Provider<UpdateUserNameContract.Presenter> providePresenterProvider;

    private UpdateUserNameInteractor_Factory updateUserNameInteractorProvider;

    private UpdateUserNamePresenter_Factory updateUserNamePresenterProvider;

    private UpdateUserNameModule updateUserNameModule;

    private UpdateUserNameSubComponentImpl(UpdateUserNameModule module) {

      this.updateUserNameModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

    private void initialize(final UpdateUserNameModule module) {
      this.updateUserNameInteractorProvider =
          UpdateUserNameInteractor_Factory.create(
              provideUserRepositortyProvider);

      this.updateUserNamePresenterProvider =
          UpdateUserNamePresenter_Factory.create(
              updateUserNameInteractorProvider,
              provideInputValidatorProvider);

      this.providePresenterProvider = DoubleCheck.provider(
          UpdateUserNameModule_ProvidePresenterFactory
              .create(updateUserNameModule, updateUserNamePresenterProvider));
    }

    @Override
    public void inject(UpdateUserNameFragment updateUserNameFragment) {
      injectUpdateUserNameFragment(updateUserNameFragment);
    }

    private UpdateUserNameFragment injectUpdateUserNameFragment(
        UpdateUserNameFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateUserNameFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  
    
/**
 * Ethnicity update subcomponent: the interactor reads profile, settings and scheduler; the
 * presenter adds the scheduler too.
 */
private final class UpdateProfileEthnicitySubComponentImpl
      implements UpdateProfileEthnicitySubComponent {
    private Provider<UpdateProfileEthnicityContract.Presenter> providePresenterProvider;

    private UpdateProfileEthnicityInteractor_Factory updateProfileEthnicityInteractorProvider;

    private UpdateProfileEthnicityPresenter_Factory updateProfileEthnicityPresenterProvider;

    private UpdateProfileEthnicityModule updateProfileEthnicityModule;

    private UpdateProfileEthnicitySubComponentImpl(UpdateProfileEthnicityModule module) {

      this.updateProfileEthnicityModule = Preconditions.checkNotNull(module);

      initialize(module);
    }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileEthnicityModule updateProfileEthnicityModuleParam) {
            this.updateProfileEthnicityInteractorProvider = UpdateProfileEthnicityInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileEthnicityPresenterProvider = UpdateProfileEthnicityPresenter_Factory.create(this.updateProfileEthnicityInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileEthnicityModule_ProvidePresenterFactory.create(this.updateProfileEthnicityModule, this.updateProfileEthnicityPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileEthnicityFragment updateProfileEthnicityFragment) {
            injectUpdateProfileEthnicityFragment(updateProfileEthnicityFragment);
        }

        private UpdateProfileEthnicityFragment injectUpdateProfileEthnicityFragment(UpdateProfileEthnicityFragment updateProfileEthnicityFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileEthnicityFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            // A new single-select adapter per fragment, along with the cached SDK formatter.
            BaseEthnicityFragment_MembersInjector.injectAdapter(updateProfileEthnicityFragmentParam, new RecyclerViewSingleSelectAdapter());
            BaseEthnicityFragment_MembersInjector.injectSDKFormatter(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
            UpdateProfileEthnicityFragment_MembersInjector.injectPresenter(updateProfileEthnicityFragmentParam, this.providePresenterProvider.get());
            return updateProfileEthnicityFragmentParam;
        }
  }


    /**
     * Diagnoses update subcomponent. Unlike the create-profile variant, its adapter provider is
     * cached, so fragments injected through one subcomponent share an adapter.
     */
    private final class UpdateProfileDiagnosesSubComponentImpl implements UpdateProfileDiagnosesSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileDiagnosesContract.Presenter> providePresenterProvider;
        private UpdateProfileDiagnosesInteractor_Factory updateProfileDiagnosesInteractorProvider;
        private UpdateProfileDiagnosesPresenter_Factory updateProfileDiagnosesPresenterProvider;
        private UpdateProfileDiagnosesModule updateProfileDiagnosesModule;

        private UpdateProfileDiagnosesSubComponentImpl(UpdateProfileDiagnosesModule updateProfileDiagnosesModuleParam) {
            this.updateProfileDiagnosesModule = Preconditions.checkNotNull(updateProfileDiagnosesModuleParam);
            initialize(updateProfileDiagnosesModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileDiagnosesModule updateProfileDiagnosesModuleParam) {
            // The adapter provider reads the module field and the outer Context provider.
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileDiagnosesModule_ProvideAdapterFactory.create(this.updateProfileDiagnosesModule, DaggerApplicationComponent.this.provideContextProvider));
            this.updateProfileDiagnosesInteractorProvider = UpdateProfileDiagnosesInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileDiagnosesPresenterProvider = UpdateProfileDiagnosesPresenter_Factory.create(this.updateProfileDiagnosesInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileDiagnosesModule_ProvidePresenterFactory.create(this.updateProfileDiagnosesModule, this.updateProfileDiagnosesPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileDiagnosesFragment updateProfileDiagnosesFragment) {
            injectUpdateProfileDiagnosesFragment(updateProfileDiagnosesFragment);
        }

        private UpdateProfileDiagnosesFragment injectUpdateProfileDiagnosesFragment(UpdateProfileDiagnosesFragment updateProfileDiagnosesFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileDiagnosesFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileDiagnosesFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileDiagnosesFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseDiagnosesFragment_MembersInjector.injectAdapter(updateProfileDiagnosesFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileDiagnosesFragment_MembersInjector.injectPresenter(updateProfileDiagnosesFragmentParam, this.providePresenterProvider.get());
            return updateProfileDiagnosesFragmentParam;
        }
    }


    
  
/**
 * Profile timeline subcomponent: the interactor reads history, profile and spirometry sources, and
 * the presenter adds Resources.
 */
private final class ProfileTimelineSubComponentImpl implements ProfileTimelineSubComponent {
        private ProfileTimelineInteractor_Factory profileTimelineInteractorProvider;
        private ProfileTimelinePresenter_Factory profileTimelinePresenterProvider;
        private Provider<ProfileTimelineContract.Presenter> providePresenterProvider;
        private ProfileTimelineModule profileTimelineModule;

        private ProfileTimelineSubComponentImpl(ProfileTimelineModule profileTimelineModuleParam) {
            this.profileTimelineModule = Preconditions.checkNotNull(profileTimelineModuleParam);
            initialize(profileTimelineModuleParam);
        }

        /**
         * Builds a new timeline adapter from the cached Context and Resources on every injection.
         */
        private ProfileTimelineAdapter getProfileTimelineAdapter() {
            return new ProfileTimelineAdapter((Context) DaggerApplicationComponent.this.provideContextProvider.get(), (Resources) DaggerApplicationComponent.this.provideResources$app_prodReleaseProvider.get());
        }

    private void initialize(final ProfileTimelineModule builder) {

      this.profileTimelineInteractorProvider = ProfileTimelineInteractor_Factory.create(
          DaggerApplicationComponent.this.provideHistorySessionDataSourceProvider,
          DaggerApplicationComponent.this.provideProfileDataSourceProvider, 
          DaggerApplicationComponent.this.provideSpirometryDataSourceProvider);

      this.profileTimelinePresenterProvider =
          ProfileTimelinePresenter_Factory.create(
              profileTimelineInteractorProvider, DaggerApplicationComponent.this.provideResources$app_prodReleaseProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileTimelineModule_ProvidePresenterFactory.create(
                  profileTimelineModule, profileTimelinePresenterProvider));
    }

    @Override
    public void inject(ProfileTimelineFragment profileTimelineFragment) {
      injectProfileTimelineFragment(profileTimelineFragment);
    }

    private ProfileTimelineFragment injectProfileTimelineFragment(
        ProfileTimelineFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      // The fragment gets the adapter, the presenter and the shared bus again through its own
      // injector.
      ProfileTimelineFragment_MembersInjector.injectAdapter(instance, getProfileTimelineAdapter());
      ProfileTimelineFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ProfileTimelineFragment_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      return instance;
    }
  }


    /**
     * Sex update subcomponent: the interactor reads profile, settings and scheduler, and the
     * fragment also gets the cached SDK formatter.
     */
    private final class UpdateProfileGenderSubComponentImpl implements UpdateProfileGenderSubComponent {
        private Provider<UpdateProfileSexContract.Presenter> providePresenterProvider;
        private UpdateProfileSexInteractor_Factory updateProfileSexInteractorProvider;
        private UpdateProfileSexPresenter_Factory updateProfileSexPresenterProvider;
        private UpdateProfileGenderModule updateProfileGenderModule;

        private UpdateProfileGenderSubComponentImpl(UpdateProfileGenderModule updateProfileGenderModuleParam) {
            this.updateProfileGenderModule = Preconditions.checkNotNull(updateProfileGenderModuleParam);
            initialize(updateProfileGenderModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileGenderModule updateProfileGenderModuleParam) {
            this.updateProfileSexInteractorProvider = UpdateProfileSexInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileSexPresenterProvider = UpdateProfileSexPresenter_Factory.create(this.updateProfileSexInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileGenderModule_ProvidePresenterFactory.create(this.updateProfileGenderModule, this.updateProfileSexPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileSexFragment updateProfileSexFragment) {
            injectUpdateProfileSexFragment(updateProfileSexFragment);
        }

        private UpdateProfileSexFragment injectUpdateProfileSexFragment(UpdateProfileSexFragment updateProfileSexFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileSexFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileSexFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileSexFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            UpdateProfileSexFragment_MembersInjector.injectPresenter(updateProfileSexFragmentParam, this.providePresenterProvider.get());
            UpdateProfileSexFragment_MembersInjector.injectSdkFormatter(updateProfileSexFragmentParam, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
            return updateProfileSexFragmentParam;
        }
    }


    /**
     * Profile name update subcomponent: the presenter takes the validator and the scheduler along
     * with the interactor.
     */
    private final class UpdateProfileNameSubComponentImpl implements UpdateProfileNameSubComponent {
        private Provider<UpdateProfileNameContract.Presenter> providePresenterProvider;
        private UpdateProfileNameInteractor_Factory updateProfileNameInteractorProvider;
        private UpdateProfileNamePresenter_Factory updateProfileNamePresenterProvider;
        private UpdateProfileNameModule updateProfileNameModule;

        private UpdateProfileNameSubComponentImpl(UpdateProfileNameModule updateProfileNameModuleParam) {
            this.updateProfileNameModule = Preconditions.checkNotNull(updateProfileNameModuleParam);
            initialize(updateProfileNameModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileNameModule updateProfileNameModuleParam) {
            this.updateProfileNameInteractorProvider = UpdateProfileNameInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileNamePresenterProvider = UpdateProfileNamePresenter_Factory.create(this.updateProfileNameInteractorProvider, DaggerApplicationComponent.this.provideInputValidatorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileNameModule_ProvidePresenterFactory.create(this.updateProfileNameModule, this.updateProfileNamePresenterProvider));
        }

        @Override
        public void inject(UpdateProfileNameFragment updateProfileNameFragment) {
            injectUpdateProfileNameFragment(updateProfileNameFragment);
        }

        private UpdateProfileNameFragment injectUpdateProfileNameFragment(UpdateProfileNameFragment updateProfileNameFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileNameFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileNameFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileNameFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            UpdateProfileNameFragment_MembersInjector.injectPresenter(updateProfileNameFragmentParam, this.providePresenterProvider.get());
            return updateProfileNameFragmentParam;
        }
    }


    /**
     * Symptoms update subcomponent with a cached adapter, so repeated injections through one
     * subcomponent share it.
     */
    private final class UpdateProfileSymptomsSubComponentImpl implements UpdateProfileSymptomsSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileSymptomsContract.Presenter> providePresenterProvider;
        private UpdateProfileSymptomsInteractor_Factory updateProfileSymptomsInteractorProvider;
        private UpdateProfileSymptomsPresenter_Factory updateProfileSymptomsPresenterProvider;
        private UpdateProfileSymptomsModule updateProfileSymptomsModule;

        private UpdateProfileSymptomsSubComponentImpl(UpdateProfileSymptomsModule updateProfileSymptomsModuleParam) {
            this.updateProfileSymptomsModule = Preconditions.checkNotNull(updateProfileSymptomsModuleParam);
            initialize(updateProfileSymptomsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileSymptomsModule updateProfileSymptomsModuleParam) {
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileSymptomsModule_ProvideAdapterFactory.create(this.updateProfileSymptomsModule, DaggerApplicationComponent.this.provideContextProvider));
            this.updateProfileSymptomsInteractorProvider = UpdateProfileSymptomsInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileSymptomsPresenterProvider = UpdateProfileSymptomsPresenter_Factory.create(this.updateProfileSymptomsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileSymptomsModule_ProvidePresenterFactory.create(this.updateProfileSymptomsModule, this.updateProfileSymptomsPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileSymptomsFragment updateProfileSymptomsFragment) {
            injectUpdateProfileSymptomsFragment(updateProfileSymptomsFragment);
        }

        private UpdateProfileSymptomsFragment injectUpdateProfileSymptomsFragment(UpdateProfileSymptomsFragment updateProfileSymptomsFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileSymptomsFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileSymptomsFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileSymptomsFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseSymptomsFragment_MembersInjector.injectAdapter(updateProfileSymptomsFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileSymptomsFragment_MembersInjector.injectPresenter(updateProfileSymptomsFragmentParam, this.providePresenterProvider.get());
            return updateProfileSymptomsFragmentParam;
        }
    }


    /**
     * Medications update subcomponent, wired like the symptoms and diagnoses update ones.
     */
    private final class UpdateProfileMedicationsSubComponentImpl implements UpdateProfileMedicationsSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileMedicationsContract.Presenter> providePresenterProvider;
        private UpdateProfileMedicationsInteractor_Factory updateProfileMedicationsInteractorProvider;
        private UpdateProfileMedicationsPresenter_Factory updateProfileMedicationsPresenterProvider;
        private UpdateProfileMedicationsModule updateProfileMedicationsModule;

        private UpdateProfileMedicationsSubComponentImpl(UpdateProfileMedicationsModule updateProfileMedicationsModuleParam) {
            this.updateProfileMedicationsModule = Preconditions.checkNotNull(updateProfileMedicationsModuleParam);
            initialize(updateProfileMedicationsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileMedicationsModule updateProfileMedicationsModuleParam) {
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileMedicationsModule_ProvideAdapterFactory.create(this.updateProfileMedicationsModule, DaggerApplicationComponent.this.provideContextProvider));
            this.updateProfileMedicationsInteractorProvider = UpdateProfileMedicationsInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileMedicationsPresenterProvider = UpdateProfileMedicationsPresenter_Factory.create(this.updateProfileMedicationsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileMedicationsModule_ProvidePresenterFactory.create(this.updateProfileMedicationsModule, this.updateProfileMedicationsPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileMedicationsFragment updateProfileMedicationsFragment) {
            injectUpdateProfileMedicationsFragment(updateProfileMedicationsFragment);
        }

        private UpdateProfileMedicationsFragment injectUpdateProfileMedicationsFragment(UpdateProfileMedicationsFragment updateProfileMedicationsFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileMedicationsFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileMedicationsFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileMedicationsFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseMedicationFragment_MembersInjector.injectAdapter(updateProfileMedicationsFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileMedicationsFragment_MembersInjector.injectPresenter(updateProfileMedicationsFragmentParam, this.providePresenterProvider.get());
            return updateProfileMedicationsFragmentParam;
        }
    }


  /**
   * Profile details subcomponent: the interactor reads profile, settings and scheduler, and the
   * fragment also gets the shared bus and the string formatter.
   */
  private final class ProfileDetailsSubComponentImpl implements ProfileDetailsSubComponent {
    private Provider<ProfileDetailsContract.Presenter> providePresenterProvider;

    private ProfileDetailsModule profileDetailsModule;

    private ProfileDetailsInteractor_Factory profileDetailsInteractorProvider;

    private ProfileDetailsPresenter_Factory profileDetailsPresenterProvider;

    private ProfileDetailsSubComponentImpl(ProfileDetailsModule builder) {
      this.profileDetailsModule = Preconditions.checkNotNull(builder);
      initialize(builder);
    }

    private void initialize(final ProfileDetailsModule builder) {

      this.profileDetailsInteractorProvider =
          ProfileDetailsInteractor_Factory.create(
              DaggerApplicationComponent.this.provideProfileDataSourceProvider,
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.provideSchedulerProvider);

      this.profileDetailsPresenterProvider =
          ProfileDetailsPresenter_Factory.create(profileDetailsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileDetailsModule_ProvidePresenterFactory.create(
                  profileDetailsModule, profileDetailsPresenterProvider));
    }

    @Override
    public void inject(ProfileDetailsFragment profileDetailsFragment) {
      injectProfileDetailsFragment(profileDetailsFragment);
    }

    private ProfileDetailsFragment injectProfileDetailsFragment(
        ProfileDetailsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      ProfileDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ProfileDetailsFragment_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      ProfileDetailsFragment_MembersInjector.injectStringFormatter(instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }


  /**
   * Profile subcomponent: the interactor reads feature, profile, settings and spirometry sources,
   * and the presenter adds analytics.
   */
  private final class ProfileSubComponentImpl implements ProfileSubComponent {
    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileModule profileModule;

    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfilePresenter_Factory profilePresenterProvider;

    private ProfileSubComponentImpl(ProfileModule builder) {
      this.profileModule = Preconditions.checkNotNull(builder);
      initialize(builder);
    }

    private void initialize(final ProfileModule builder) {

      this.profileInteractorProvider = ProfileInteractor_Factory.create(
          DaggerApplicationComponent.this.providePremiumUserDataSourceProvider,
          DaggerApplicationComponent.this.provideProfileDataSourceProvider,
          DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
          DaggerApplicationComponent.this.provideSpirometryDataSourceProvider);

      this.profilePresenterProvider =
          ProfilePresenter_Factory.create(
              profileInteractorProvider, 
              DaggerApplicationComponent.this.sendAnalyticsProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileModule_ProvidePresenterFactory.create(
                  profileModule, profilePresenterProvider));
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      ProfileActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ProfileActivity_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      return instance;
    }
  }


  /**
   * Online profile creation subcomponent: each inject builds a new interactor and a new presenter
   * with the validator, analytics and settings.
   */
  private final class CreateOnlineProfileSubComponentImpl implements CreateOnlineProfileSubComponent {
    private CreateOnlineProfileModule createOnlineProfileModule;

    private CreateOnlineProfileSubComponentImpl(CreateOnlineProfileModule builder) {
      this.createOnlineProfileModule = Preconditions.checkNotNull(builder);
    }

    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(DaggerApplicationComponent.this.provideProfileDataSourceProvider.get(), DaggerApplicationComponent.this.provideLocalProfileDataSourceProvider.get());
    }

    private CreateOnlineProfilePresenter getCreateOnlineProfilePresenter() {
      return new CreateOnlineProfilePresenter(getCreateProfileInteractor(), DaggerApplicationComponent.this.provideInputValidatorProvider.get(), DaggerApplicationComponent.this.sendAnalyticsProvider.get(), DaggerApplicationComponent.this.provideSettingsDataSourceProvider.get());
    }

    private CreateOnlineProfileContract.Presenter getPresenter() {
      return CreateOnlineProfileModule_ProvidePresenterFactory.proxyProvidePresenter(createOnlineProfileModule, getCreateOnlineProfilePresenter());
    }

    @Override
    public void inject(CreateOnlineProfileFragment createOnlineProfileFragment) {
      injectCreateOnlineProfileFragment(createOnlineProfileFragment);
    }

    private CreateOnlineProfileFragment injectCreateOnlineProfileFragment(
        CreateOnlineProfileFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      // The BaseCreateProfileFragment injector sets the shared bus, the string formatter and the
      // SDK formatter before the fragment's own presenter.
      BaseCreateProfileFragment_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseCreateProfileFragment_MembersInjector.injectStringFormatter(instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      BaseCreateProfileFragment_MembersInjector.injectSDKFormatter(instance, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
      CreateOnlineProfileFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Advanced PDF subcomponent with no cached providers: each inject builds a new interactor and
   * presenter.
   */
  private final class AdvancedPDFSubComponentImpl implements AdvancedPDFSubComponent {
    private PdfModule pdfModule;

    private AdvancedPDFSubComponentImpl(PdfModule builder) {
      this.pdfModule = Preconditions.checkNotNull(builder);
    }

    private PdfInteractor getPdfInteractor() {
      return new PdfInteractor(DaggerApplicationComponent.this.providePremiumUserDataSourceProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get());
    }

    private PdfPresenter getPdfPresenter() {
      // Gets the composite disposable by calling the application module's method directly through
      // the outer applicationModule field, not through the provider.
      return new PdfPresenter(getPdfInteractor(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
    }

    private PdfContract.Presenter getPresenter() {
      return PdfModule_ProvidePresenterFactory.proxyProvidePresenter(pdfModule, getPdfPresenter());
    }

    @Override
    public void inject(PdfActivity pdfActivity) {
      injectPdfActivity(pdfActivity);
    }

    private PdfActivity injectPdfActivity(PdfActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      PdfActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Export subcomponent, built like the PDF one: a new interactor over feature data and the
   * scheduler, and a new presenter per inject.
   */
  private final class ExportActivitySubComponentImpl implements ExportActivitySubComponent {
    private ExportActivityModule exportActivityModule;

    private ExportActivitySubComponentImpl(ExportActivityModule builder) {
      this.exportActivityModule = Preconditions.checkNotNull(builder);
    }

    private ExportInteractor getExportInteractor() {
      return new ExportInteractor(DaggerApplicationComponent.this.providePremiumUserDataSourceProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get());
    }

    private ExportPresenter getExportPresenter() {
      return new ExportPresenter(getExportInteractor(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
    }

    private ExportContract.Presenter getPresenter() {
      return ExportActivityModule_ProvidePresenterFactory.proxyProvidePresenter(exportActivityModule, getExportPresenter());
    }

    @Override
    public void inject(ExportActivity exportActivity) {
      injectExportActivity(exportActivity);
    }

    private ExportActivity injectExportActivity(ExportActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      ExportActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }


  /**
   * Profile list fragment subcomponent: an interactor over profile and user sources feeds the
   * presenter, and each fragment gets a new ProfileListAdapter.
   */
  private final class ProfileListViewSubComponentImpl implements ProfileListViewSubComponent {
    private Provider<ProfileListContract.Presenter> providePresenterProvider;

    private ProfileListViewModule profileListViewModule;

    private ProfileListInteractor_Factory profileListInteractorProvider;

    private ProfileListPresenter_Factory profileListPresenterProvider;

    private ProfileListViewSubComponentImpl(ProfileListViewModule builder) {
      this.profileListViewModule = Preconditions.checkNotNull(builder);
      initialize(builder);
    }

    private void initialize(final ProfileListViewModule builder) {

      this.profileListInteractorProvider =
          ProfileListInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideUserRepositortyProvider);

      this.profileListPresenterProvider =
          ProfileListPresenter_Factory.create(profileListInteractorProvider, DaggerApplicationComponent.this.sendAnalyticsProvider);

      // Passes the parameter instead of the field; both hold the same module.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileListViewModule_ProvidePresenterFactory.create(
                  builder, profileListPresenterProvider));
    }

    @Override
    public void inject(ProfileListFragment profileListFragment) {
      injectProfileListFragment(profileListFragment);
    }

    private ProfileListFragment injectProfileListFragment(ProfileListFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      ProfileListFragment_MembersInjector.injectAdapter(instance, new ProfileListAdapter());
      ProfileListFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Profile list activity subcomponent: the presenter takes the composite disposable factory, the
   * interactor, the scheduler and analytics.
   */
  private final class ProfileListActivitySubComponentImpl implements ProfileListActivitySubComponent {
    private Provider<ProfileListActivityContract.Presenter> providePresenterProvider;

    private ProfileListActivityModule profileListActivityModule;

    private ProfileListActivityInteractor_Factory profileListActivityInteractorProvider;

    private ProfileListActivityPresenter_Factory profileListActivityPresenterProvider;

    private ProfileListActivitySubComponentImpl(ProfileListActivityModule builder) {
      this.profileListActivityModule = Preconditions.checkNotNull(builder);
      initialize(builder);
    }

    private void initialize(final ProfileListActivityModule builder) {
      this.profileListActivityInteractorProvider = ProfileListActivityInteractor_Factory.create(DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

      this.profileListActivityPresenterProvider =
          ProfileListActivityPresenter_Factory.create(
              DaggerApplicationComponent.this.provideCompositeDisposableProvider,
              profileListActivityInteractorProvider, 
              DaggerApplicationComponent.this.provideSchedulerProvider, 
              DaggerApplicationComponent.this.sendAnalyticsProvider);

      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileListActivityModule_ProvidePresenterFactory.create(
                  builder, profileListActivityPresenterProvider));
    }

    @Override
    public void inject(ProfileListActivity profileListActivity) {
      injectProfileListActivity(profileListActivity);
    }

    private ProfileListActivity injectProfileListActivity(
            ProfileListActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
              instance, sendAnalyticsProvider.get());
      ProfileListActivity_MembersInjector.injectPresenter(
              instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Forgot password subcomponent: the interactor reads the user source, and the presenter adds the
   * validator and analytics.
   */
  private final class ForgotPasswordSubComponentImpl implements ForgotPasswordSubComponent {
    private ForgotPasswordModule forgotPasswordModule;

    private Provider<ForgotPasswordContract.Presenter> providePresenterProvider;

    private ForgotPasswordInteractor_Factory forgotPasswordInteractorProvider;

    private ForgotPasswordPresenter_Factory forgotPasswordPresenterProvider;

    private ForgotPasswordSubComponentImpl(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      initialize(forgotPasswordModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordInteractorProvider =
          ForgotPasswordInteractor_Factory.create(provideUserRepositortyProvider);
      this.forgotPasswordPresenterProvider =
          ForgotPasswordPresenter_Factory.create(
              forgotPasswordInteractorProvider,
              provideInputValidatorProvider,
              sendAnalyticsProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvidePresenterFactory.create(
                  this.forgotPasswordModule, forgotPasswordPresenterProvider));
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(
        ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      ForgotPasswordFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Account terms subcomponent: the interactor reads the terms source, and the presenter adds
   * analytics.
   */
  private final class CreateAccountTermsSubComponentImpl
      implements CreateAccountTermsSubComponent {
    private CreateAccountTermsModule createAccountTermsModule;

    private Provider<CreateAccountTermsContract.Presenter> providePresenterProvider;

    private TermsConditionsInteractor_Factory termsConditionsInteractorProvider;

    private CreateAccountTermsPresenter_Factory createAccountTermsPresenterProvider;

    private CreateAccountTermsSubComponentImpl(
        CreateAccountTermsModule createAccountTermsModule) {
      this.createAccountTermsModule = Preconditions.checkNotNull(createAccountTermsModule);
      initialize(createAccountTermsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CreateAccountTermsModule createAccountTermsModule) {
      this.termsConditionsInteractorProvider =
          TermsConditionsInteractor_Factory.create(provideTermsDataSourceProvider);
      this.createAccountTermsPresenterProvider =
          CreateAccountTermsPresenter_Factory.create(
              termsConditionsInteractorProvider, sendAnalyticsProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              CreateAccountTermsModule_ProvidePresenterFactory.create(
                  this.createAccountTermsModule, createAccountTermsPresenterProvider));
    }

    @Override
    public void inject(CreateAccountTermsFragment createAccountTermsFragment) {
      injectCreateAccountTermsFragment(createAccountTermsFragment);
    }

    private CreateAccountTermsFragment injectCreateAccountTermsFragment(
        CreateAccountTermsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      CreateAccountTermsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Account credentials subcomponent: the interactor reads the user and country sources, and the
   * presenter adds the validator and analytics.
   */
  private final class CreateAccountCredentialsSubComponentImpl
      implements CreateAccountCredentialsSubComponent {
    private CreateAccountCredentialsModule createAccountCredentialsModule;

    private Provider<CreateAccountCredentialsContract.Presenter> providePresenterProvider;

    private CreateAccountCredentialsInteractor_Factory createAccountCredentialsInteractorProvider;

    private CreateAccountCredentialsPresenter_Factory createAccountCredentialsPresenterProvider;

    private CreateAccountCredentialsSubComponentImpl(
        CreateAccountCredentialsModule createAccountCredentialsModule) {
      this.createAccountCredentialsModule = Preconditions.checkNotNull(createAccountCredentialsModule);
      initialize(createAccountCredentialsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CreateAccountCredentialsModule createAccountCredentialsModule) {
      this.createAccountCredentialsInteractorProvider =
          CreateAccountCredentialsInteractor_Factory.create(
              provideUserRepositortyProvider, provideCountryDataSourceProvider);
      this.createAccountCredentialsPresenterProvider =
          CreateAccountCredentialsPresenter_Factory.create(
              createAccountCredentialsInteractorProvider,
              provideInputValidatorProvider,
              sendAnalyticsProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              CreateAccountCredentialsModule_ProvidePresenterFactory.create(
                  this.createAccountCredentialsModule, createAccountCredentialsPresenterProvider));
    }

    @Override
    public void inject(CreateAccountCredentialsFragment createAccountCredentialsFragment) {
      injectCreateAccountCredentialsFragment(createAccountCredentialsFragment);
    }

    private CreateAccountCredentialsFragment injectCreateAccountCredentialsFragment(
        CreateAccountCredentialsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      CreateAccountCredentialsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      CreateAccountCredentialsFragment_MembersInjector.injectRxBus(
          instance, rxBusProvider.get());
      return instance;
    }
  }


  /**
   * Welcome page subcomponent: the presenter factory needs no inputs, and the module provider
   * caches the result.
   */
  private final class WelcomePageSubComponentImpl implements WelcomePageSubComponent {
    private WelcomePageModule welcomePageModule;

    private Provider<WelcomePageContract.Presenter> providePresenterProvider;

    private WelcomePageSubComponentImpl(WelcomePageModule welcomePageModule) {
      this.welcomePageModule = Preconditions.checkNotNull(welcomePageModule);
      initialize(welcomePageModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(WelcomePageModule welcomePageModule) {
      this.providePresenterProvider =
          DoubleCheck.provider(
              WelcomePageModule_ProvidePresenterFactory.create(
                  this.welcomePageModule, WelcomePagePresenter_Factory.create()));
    }

    @Override
    public void inject(WelcomePageFragment welcomePageFragment) {
      injectWelcomePageFragment(welcomePageFragment);
    }

    private WelcomePageFragment injectWelcomePageFragment(WelcomePageFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      WelcomePageFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Force upgrade subcomponent: the presenter takes only analytics.
   */
  private final class ForceUpgradeSubComponentImpl implements ForceUpgradeSubComponent {
    private ForceUpgradePresenter_Factory forceUpgradePresenterProvider;

    private ForceUpgradeModule forceUpgradeModule;

    private Provider<ForceUpgradeContract.Presenter> provideForceUpgradePresenterProvider;

    private ForceUpgradeSubComponentImpl(ForceUpgradeModule forceUpgradeModule) {
      this.forceUpgradeModule = Preconditions.checkNotNull(forceUpgradeModule);
      initialize(forceUpgradeModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForceUpgradeModule forceUpgradeModule) {
      this.forceUpgradePresenterProvider =
          ForceUpgradePresenter_Factory.create(sendAnalyticsProvider);
      this.provideForceUpgradePresenterProvider =
          DoubleCheck.provider(
              ForceUpgradeModule_ProvideForceUpgradePresenterFactory.create(
                  this.forceUpgradeModule, forceUpgradePresenterProvider));
    }

    @Override
    public void inject(ForceUpgradeActivity forceUpgradeActivity) {
      injectForceUpgradeActivity(forceUpgradeActivity);
    }

    private ForceUpgradeActivity injectForceUpgradeActivity(ForceUpgradeActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      ForceUpgradeActivity_MembersInjector.injectPresenter(
          instance, provideForceUpgradePresenterProvider.get());
      return instance;
    }
  }


  /**
   * Promote premium subcomponent: no presenter, only the base activity members.
   */
  private final class PromotePremiumSubComponentImpl implements PromotePremiumSubComponent {
    private PromotePremiumSubComponentImpl(PromotePremiumModule promotePremiumModule) {}

    @Override
    public void inject(PromotePremiumActivity promotePremiumActivity) {
      injectPromotePremiumActivity(promotePremiumActivity);
    }

    private PromotePremiumActivity injectPromotePremiumActivity(PromotePremiumActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      return instance;
    }
  }


  /**
   * Splash subcomponent: the interactor reads the user source and Context, and the presenter takes
   * the interactor.
   */
  private final class SplashSubComponentImpl implements SplashSubComponent {
    private SplashModule splashModule;

    private Provider<SplashContract.Presenter> provideSplashPresenterProvider;

    private SplashInteractor_Factory splashInteractorProvider;

    private SplashPresenter_Factory splashPresenterProvider;

    private SplashSubComponentImpl(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      initialize(splashModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SplashModule splashModule) {
      this.splashInteractorProvider =
          SplashInteractor_Factory.create(provideUserRepositortyProvider, provideContextProvider);
      this.splashPresenterProvider = SplashPresenter_Factory.create(splashInteractorProvider);
      this.provideSplashPresenterProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashPresenterFactory.create(
                  this.splashModule, splashPresenterProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      SplashActivity_MembersInjector.injectPresenter(
          instance, provideSplashPresenterProvider.get());
      return instance;
    }
  }


  /**
   * Login subcomponent: the interactor reads settings and the user source; the presenter takes the
   * validator, analytics and the interactor.
   */
  private final class LoginCredentialsSubComponentImpl implements LoginCredentialsSubComponent {
    private LoginCredentialsModule loginCredentialsModule;

    private Provider<LoginCredentialsContract.Presenter> providesLoginPresenterProvider;

    private LoginCredentialsInteractor_Factory loginCredentialsInteractorProvider;

    private LoginCredentialsPresenter_Factory loginCredentialsPresenterProvider;

    private LoginCredentialsSubComponentImpl(LoginCredentialsModule loginCredentialsModule) {
      this.loginCredentialsModule = Preconditions.checkNotNull(loginCredentialsModule);
      initialize(loginCredentialsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginCredentialsModule loginCredentialsModule) {
      this.loginCredentialsInteractorProvider = LoginCredentialsInteractor_Factory.create(
          provideSettingsDataSourceProvider,
          provideUserRepositortyProvider
      );

      this.loginCredentialsPresenterProvider =
          LoginCredentialsPresenter_Factory.create(
              provideInputValidatorProvider, sendAnalyticsProvider, loginCredentialsInteractorProvider);
      this.providesLoginPresenterProvider =
          DoubleCheck.provider(
              LoginCredentialsModule_ProvidesLoginPresenterFactory.create(
                  this.loginCredentialsModule, loginCredentialsPresenterProvider));
    }

    @Override
    public void inject(LoginCredentialsFragment loginCredentialsFragment) {
      injectLoginCredentialsFragment(loginCredentialsFragment);
    }

    private LoginCredentialsFragment injectLoginCredentialsFragment(
        LoginCredentialsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      LoginCredentialsFragment_MembersInjector.injectPresenter(
          instance, providesLoginPresenterProvider.get());
      LoginCredentialsFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      return instance;
    }
  }


  /**
   * Collects the module objects before the component is built; all setters reject null and return
   * this builder so calls chain.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ApplicationModule applicationModule;

    private ClientModule clientModule;

    private NetworkModule networkModule;

    private SpirometryModule spirometryModule;

    private Builder() {}

    /**
     * Fills in defaults for the analytics, network, spirometry and client modules, and requires
     * the application module; checkBuilderRequirement throws when it was never set. Calling build
     * twice gives two independent components that share the same module objects.
     */
    public ApplicationComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (spirometryModule == null) {
        this.spirometryModule = new SpirometryModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once, so a null module is rejected at the
      // setter and not later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    // The mapper module is no longer used; only the null check is kept.
    @Deprecated
    public Builder mapperModule(MapperModule mapperModule) {
      Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder spirometryModule(SpirometryModule spirometryModule) {
      this.spirometryModule = Preconditions.checkNotNull(spirometryModule);
      return this;
    }
  }
}
