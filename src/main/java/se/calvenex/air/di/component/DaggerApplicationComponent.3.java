package se.calvenex.air.di.component;

import javax.inject.Provider;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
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
import se.calvenex.domain.interactor.v2.SendAnalytics;

/**
 * Application-wide ApplicationComponent: each inject overload fills the fields of an object it
 * does not create, and each plus overload wraps the given module in a new child component. Because
 * both method families are overloaded, Java picks the target by the argument's declared type at
 * compile time, not by the runtime class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read through get() once per field in each injection. Whether every caller sees the same bus
   * depends on how this provider is bound, not on anything in this class.
   */
  private Provider<RxBus> rxBusProvider;

  /**
   * Like rxBusProvider, queried afresh for each injected object.
   */
  private Provider<SendAnalytics> sendAnalyticsProvider;

  /**
   * Sets only the fields that BaseActivity declares. A subclass passed through a
   * BaseActivity-typed reference lands here and misses its own fields, e.g. the extra bus field of
   * WelcomePageActivity.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Declared type must be WelcomePageActivity for its own bus field to be set; see the
   * BaseActivity overload.
   */
  @Override
  public void inject(WelcomePageActivity activity) {
    injectWelcomePageActivity(activity);
  }

  /**
   * LoginActivity gets only the BaseActivity fields; no LoginActivity-specific field is set here.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * The three list fragments (diagnoses, symptoms, medication) each get the base fragment fields
   * plus an adapter. The other fragments handled here get only the base fields.
   */
  @Override
  public void inject(BaseDiagnosesFragment fragment) {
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

  /**
   * The edit base types are matched by declared type too, so a subclass only reaches this path
   * when referenced as BaseEditFragment or BaseEditActivity.
   */
  @Override
  public void inject(BaseEditFragment fragment) {
    injectBaseEditFragment(fragment);
  }

  @Override
  public void inject(BaseEditActivity activity) {
    injectBaseEditActivity(activity);
  }

  /**
   * The two unit input layouts are views, not activities or fragments, yet are injected through
   * the same component.
   */
  @Override
  public void inject(EditTextHeightUnitInputLayout layout) {
    injectEditTextHeightUnitInputLayout(layout);
  }

  @Override
  public void inject(EditTextWeightUnitInputLayout layout) {
    injectEditTextWeightUnitInputLayout(layout);
  }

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
   * Every plus call constructs a fresh child component around the module passed in. Nothing is
   * cached, so two calls with the same module yield two independent children.
   */
  @Override
  public PromotePremiumSubComponent plus(PromotePremiumModule module) {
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
   * The module type is PdfModule but the child component is AdvancedPDFSubComponent; the names do
   * not line up, so search by module type when tracing this binding.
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
   * UpdateSettingsUnitsModule maps to the generically named UpdateSettingsSubComponent, while the
   * compatibility-mode module has its own child type.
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
   * Sets the three BaseActivity fields in a fixed order: bus, navigator, analytics. The instance
   * is returned only to allow chaining; the inject overloads discard it.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    // A new Navigator is built for every injected object, so no two activities or fragments ever
    // share one.
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }

  /**
   * Base-class fields come first, then the field WelcomePageActivity adds, following the class
   * hierarchy from supertype to subtype.
   */
  private WelcomePageActivity injectWelcomePageActivity(WelcomePageActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // This is a second, separate get() call, distinct from the one that filled the base bus field.
    // The two fields hold the same bus only if the provider hands out one instance.
    WelcomePageActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Same steps as injectBaseActivity. Any field that LoginActivity declares beyond its base class
   * is left untouched.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fragment variant: the same three fields as activities, but set through
   * BaseFragment_MembersInjector. The adapter is added afterwards.
   */
  private BaseDiagnosesFragment injectBaseDiagnosesFragment(BaseDiagnosesFragment instance) {
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // getRecyclerViewMultiSelectAdapter is called once per injected fragment. Whether those calls
    // return distinct adapters is decided inside that method.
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

  /**
   * Only the base fragment fields are set; this fragment takes no adapter.
   */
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
}
