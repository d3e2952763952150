/*
 * Declares the application's root Dagger graph. The six modules named in the component annotation
 * supply bindings; the inject methods push those bindings into objects Dagger does not construct
 * itself, such as activities, fragments, dialogs and views; and the plus methods open a child
 * subcomponent for a single screen or flow. A caller holding a built component either calls inject
 * on an object it already has or calls plus with that screen's module and works through the
 * returned subcomponent. Children see every binding here, so a @Singleton object is the same
 * instance in every child of one component instance.
 */
package se.calvenex.air.di.component;

import dagger.Component;

import javax.inject.Singleton;

import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.di.module.AboutModule;
import se.calvenex.air.di.module.AnalyticsModule;
import se.calvenex.air.di.module.ApplicationModule;
import se.calvenex.air.di.module.ClientModule;
import se.calvenex.air.di.module.CreateOnlineProfileModule;
import se.calvenex.air.di.module.CreateProfileEthnicityModule;
import se.calvenex.air.di.module.DeviceDetailsModule;
import se.calvenex.air.di.module.ExportActivityModule;
import se.calvenex.air.di.module.ForceUpgradeModule;
import se.calvenex.air.di.module.ForgotPasswordModule;
import se.calvenex.air.di.module.LoginCredentialsModule;
import se.calvenex.air.di.module.MapperModule;
import se.calvenex.air.di.module.MeasurementInitModule;
import se.calvenex.air.di.module.MeasurementPerformFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementPerformRegularTestModule;
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule;
import se.calvenex.air.di.module.MeasurementResultsRegularTestModule;
import se.calvenex.air.di.module.MicrophonePermissionModule;
import se.calvenex.air.di.module.MyAccountModule;
import se.calvenex.air.di.module.NetworkModule;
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
import se.calvenex.air.di.module.SpirometryModule;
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
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.base.BaseEditFragment;
import se.calvenex.air.ui.base.BaseMedicationFragment;
import se.calvenex.air.ui.base.BaseSymptomsFragment;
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
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog;
import se.calvenex.air.widgets.graphs.ResultsGraph;
import se.calvenex.air.widgets.heightpicker.HeightPickerDialog;
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout;
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout;
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog;
import se.calvenex.air.widgets.weightpicker.WeightPickerDialog;

/**
 * Top-level application dagger component.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        ClientModule.class,
        NetworkModule.class,
        AnalyticsModule.class,
        MapperModule.class,
        SpirometryModule.class
})
public interface ApplicationComponent {

    // Members injection fills only the @Inject fields and methods declared in BaseActivity and its
    // supertypes; fields that a subclass adds are left untouched by this overload, so such a
    // subclass needs its own inject method.
    void inject(BaseActivity baseActivity);
    // Java chooses among these inject overloads by the argument's compile-time type, so an object
    // referenced through a base-class variable gets the base overload even if a more specific one
    // is declared.
    void inject(BaseEditActivity baseEditActivity);
    // Injection here draws only on this root graph; bindings that live in a screen subcomponent
    // are not visible, since a parent cannot read its children's bindings.
    void inject(BaseEditFragment baseEditFragment);
    // The diagnoses, symptoms and medication base fragments each need a separate overload, because
    // Dagger generates one members injector per declared parameter type and never dispatches on
    // the runtime class.
    void inject(BaseDiagnosesFragment baseDiagnosesFragment);
    void inject(BaseSymptomsFragment baseSymptomsFragment);
    void inject(BaseMedicationFragment baseSymptomsFragment);
    // The create-profile activity takes root bindings here, while the create-profile fragments are
    // injected through the CreateProfileScope subcomponents returned by the plus methods further
    // down.
    void inject(BaseCreateProfileActivity baseCreateProfileActivity);
    // LoginActivity is injected from the root graph; its credentials fragment instead goes through
    // LoginCredentialsSubComponent, which adds LoginCredentialsModule bindings under LoginScope.
    void inject(LoginActivity loginActivity);
    void inject(WelcomePageActivity welcomePageActivity);
    void inject(MyAccountActivity myAccountActivity);
    void inject(ShareProfileActivity shareProfileActivity);
    // The firmware update activity and its completed, failed and needed fragments use root
    // bindings only; the instructions screen is the one firmware step given its own subcomponent.
    void inject(FirmwareUpdateActivity firmwareUpdateActivity);
    void inject(RemoveHeadphonesActivity removeHeadphonesActivity);
    void inject(IntroFragment introFragment);
    void inject(FirmwareUpdateCompletedFragment firmwareUpdateCompletedFragment);
    void inject(FirmwareUpdateFailedFragment firmwareUpdateFailedFragment);
    void inject(FirmwareUpdateNeededFragment firmwareUpdateNeededFragment);
    void inject(InformationEthnicityFragment informationEthnicityFragment);
    // Objects that Dagger does not construct, like this graph view, the picker dialogs and the
    // unit input layouts, receive bindings only through an explicit inject call; until that call
    // runs, their @Inject fields keep default values such as null.
    void inject(ResultsGraph resultsGraph);
    void inject(WeightPickerDialog weightPickerDialog);
    void inject(HeightPickerDialog heightPickerDialog);
    void inject(SmokedYearsPickerDialog smokedYearsPickerDialog);
    void inject(CigsPerDayPickerDialog cigsPerDayPickerDialog);
    void inject(EditTextHeightUnitInputLayout editTextHeightUnitInputLayout);
    void inject(EditTextWeightUnitInputLayout editTextWeightUnitInputLayout);

    // Each plus call returns a new subcomponent instance, so objects scoped inside it live as long
    // as the caller keeps that instance, and a second call for the same screen yields fresh scoped
    // objects.
    ProfileListViewSubComponent plus(ProfileListViewModule module);
    // Taking the module as an argument lets the caller hand in a module instance carrying its own
    // constructor state, which Dagger would otherwise have to create itself.
    ProfileListActivitySubComponent plus(ProfileListActivityModule module);
    // Dagger rejects a subcomponent that reuses an ancestor's scope, so screen subcomponents such
    // as this one carry their own annotation, ProfileScope here, rather than @Singleton.
    ProfileDetailsSubComponent plus(ProfileDetailsModule module);
    // Each profile field editor gets its own subcomponent; scoped objects created for one edit
    // screen are never shared with another editor's graph.
    UpdateProfileGenderSubComponent plus(UpdateProfileGenderModule module);
    UpdateProfileEthnicitySubComponent plus(UpdateProfileEthnicityModule module);
    UpdateProfileSmokingHabitsSubComponent plus(UpdateProfileSmokingHabitsModule module);
    UpdateProfileMedicationsSubComponent plus(UpdateProfileMedicationsModule module);
    UpdateProfileDiagnosesSubComponent plus(UpdateProfileDiagnosesModule module);
    UpdateProfileSymptomsSubComponent plus(UpdateProfileSymptomsModule module);
    UpdateProfileNameSubComponent plus(UpdateProfileNameModule module);
    UpdateUserNameSubComponent plus(UpdateUserNameModule module);
    ProfileTimelineSubComponent plus(ProfileTimelineModule module);
    MyAccountSubComponent plus(MyAccountModule myAccountModule);
    AboutSubComponent plus(AboutModule module);
    SettingsSubComponent plus(SettingsModule module);
    UpdateSettingsCompatibilitySubComponent plus(UpdateSettingsCompatibilityModeModule module);
    SplashSubComponent plus(SplashModule module);
    // These five create-profile subcomponents share CreateProfileScope, which Dagger allows
    // because siblings are not ancestors of each other; each instance still keeps its own scoped
    // objects.
    CreateOnlineProfileSubComponent plus(CreateOnlineProfileModule module);
    CreateProfileEthnicitySubComponent plus(CreateProfileEthnicityModule module);
    CreateProfileSymptomsSubComponent plus(CreateProfileSymptomsModule module);
    CreateProfileDiagnosesSubComponent plus(CreateProfileDiagnosesModule module);
    CreateProfileMedicationsSubComponent plus(CreateProfileMedicationsModule module);
    WelcomePageSubComponent plus(WelcomePageModule module);
    LoginCredentialsSubComponent plus(LoginCredentialsModule module);
    AdvancedPDFSubComponent plus(PdfModule module);
    ExportActivitySubComponent plus(ExportActivityModule module);
    ForgotPasswordSubComponent plus(ForgotPasswordModule module);
    TurbineSettingsSubComponent plus(TurbineSettingsModule module);
    MicrophonePermissionSubComponent plus(MicrophonePermissionModule module);
    // Regular and full-loop tests each get separate perform and results subcomponents, so objects
    // scoped to performing a test are not carried into its results graph unless they are root
    // bindings.
    MeasurementInitSubComponent plus(MeasurementInitModule module);
    MeasurementPerformRegularTestSubComponent plus(MeasurementPerformRegularTestModule module);
    MeasurementResultsRegularTestSubComponent plus(MeasurementResultsRegularTestModule module);
    MeasurementPerformFullLoopTestSubComponent plus(MeasurementPerformFullLoopTestModule module);
    MeasurementResultsFullLoopTestSubComponent plus(MeasurementResultsFullLoopTestModule module);
    CallefenLauncherSubComponent plus(CallefenLauncherModule module);
    CallefenLauncherPerformMeasurementSubComponent plus(CallefenLauncherPerformMeasurementModule module);
    CallefenLauncherResultsSubComponent plus(CallefenLauncherResultsModule module);
    DeviceDetailsSubComponent plus(DeviceDetailsModule module);
    NextDeviceDetailsSubComponent plus(NextDeviceDetailsModule module);
    SmartDeviceDetailsSubComponent plus(SmartDeviceDetailsModule module);
    CallefenLauncherSwitchDeviceSubComponent plus(CallefenLauncherSwitchDeviceModule module);
    UpdateBaseUrlSubComponent plus(UpdateBaseUrlModule module);
    CreateAccountCredentialsSubComponent plus(CreateAccountCredentialsModule module);
    CreateAccountTermsSubComponent plus(CreateAccountTermsModule module);
    ProfileSubComponent plus(ProfileModule module);
    PromotePremiumSubComponent plus(PromotePremiumModule module);
    // Dagger requires a factory method's module parameters to belong to the returned subcomponent,
    // so UpdateSettingsUnitsModule must stay in UpdateSettingsSubComponent's module list.
    UpdateSettingsSubComponent plus(UpdateSettingsUnitsModule module);
    FirmwareUpdateInstructionsSubComponent plus(FirmwareUpdateInstructionsModule module);
    // The permission, location and Bluetooth screens each build separate child graphs, so nothing
    // scoped inside one of them is visible to the others.
    PermissionsSubComponent plus(PermissionsModule module);
    LocationPermissionSubComponent plus(LocationPermissionModule module);
    TurnOnBluetoothSubComponent plus(TurnOnBluetoothModule module);
    ForceUpgradeSubComponent plus(ForceUpgradeModule module);
    SwitchDeviceSubComponent plus(SwitchDeviceModule module);

    // The result-history subcomponents inherit SpirometryModule from this root graph, so its
    // bindings reach them without being declared again in their own modules.
    SpirometryHistorySessionFullLoopResultSubComponent plus(SpirometryHistorySessionFullLoopResultModule module);
    SpirometryHistorySessionResultSubComponent plus(SpirometryHistorySessionResultModule module);
    PrePostResultSubComponent plus(PrePostResultModule module);
}
