package se.calvenex.air.di.component;

import android.content.Context;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.MicrophonePermissionModule;
import se.calvenex.air.di.module.MicrophonePermissionModule_ProvideActivityFactory;
import se.calvenex.air.di.module.MicrophonePermissionModule_ProvidePresenterFactory;
import se.calvenex.air.ui.base.BaseEditActivity;
import se.calvenex.air.ui.base.BaseEditFragment;
import se.calvenex.air.ui.createprofile.base.BaseCreateProfileActivity;
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity;
import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateActivity_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsContract;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsPresenter_Factory;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsModule;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.firmwareupdate.instructions.di.FirmwareUpdateInstructionsSubComponent;
import se.calvenex.air.ui.firmwareupdate.updatecompleted.FirmwareUpdateCompletedFragment;
import se.calvenex.air.ui.firmwareupdate.updatecompleted.FirmwareUpdateCompletedFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.updatefailed.FirmwareUpdateFailedFragment;
import se.calvenex.air.ui.firmwareupdate.updatefailed.FirmwareUpdateFailedFragment_MembersInjector;
import se.calvenex.air.ui.firmwareupdate.updateneeded.FirmwareUpdateNeededFragment;
import se.calvenex.air.ui.firmwareupdate.updateneeded.FirmwareUpdateNeededFragment_MembersInjector;
import se.calvenex.air.ui.myaccount.MyAccountActivity;
import se.calvenex.air.ui.myaccount.MyAccountActivity_MembersInjector;
import se.calvenex.air.ui.permissions.PermissionActivity;
import se.calvenex.air.ui.permissions.PermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.PermissionsContract;
import se.calvenex.air.ui.permissions.PermissionsPresenter_Factory;
import se.calvenex.air.ui.permissions.di.PermissionsModule;
import se.calvenex.air.ui.permissions.di.PermissionsModule_ProvideActivityFactory;
import se.calvenex.air.ui.permissions.di.PermissionsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.permissions.di.PermissionsSubComponent;
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity;
import se.calvenex.air.ui.permissions.location.LocationPermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.location.LocationPermissionContract;
import se.calvenex.air.ui.permissions.location.LocationPermissionPresenter_Factory;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule_ProvideActivityFactory;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionModule_ProvidePresenterFactory;
import se.calvenex.air.ui.permissions.location.di.LocationPermissionSubComponent;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity_MembersInjector;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionContract;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionPresenter_Factory;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothPresenter_Factory;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothModule;
import se.calvenex.air.ui.permissions.turnonbluetooth.di.TurnOnBluetoothSubComponent;
import se.calvenex.air.ui.removeheadphones.RemoveHeadphonesActivity;
import se.calvenex.air.ui.shareprofile.ShareProfileActivity;
import se.calvenex.air.ui.shareprofile.ShareProfileActivity_MembersInjector;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.widgets.cigsperdaypicker.CigsPerDayPickerDialog;
import se.calvenex.air.widgets.graphs.ResultsGraph;
import se.calvenex.air.widgets.heightpicker.HeightPickerDialog;
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout;
import se.calvenex.air.widgets.inputs.EditTextHeightUnitInputLayout_MembersInjector;
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout;
import se.calvenex.air.widgets.inputs.EditTextWeightUnitInputLayout_MembersInjector;
import se.calvenex.air.widgets.smokedyearspicker.SmokedYearsPickerDialog;
import se.calvenex.air.widgets.weightpicker.WeightPickerDialog;
import se.calvenex.domain.interactor.v2.LocationPermissionInteractor_Factory;
import se.calvenex.domain.interactor.v2.MicrophonePermissionInteractor_Factory;
import se.calvenex.domain.interactor.v2.PermissionsInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.TurnOnBluetoothInteractor_Factory;
import se.calvenex.domain.source.AuthDataSource;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Application-wide object graph. Holds the shared providers that the nested subcomponents below
 * read through DaggerApplicationComponent.this, so every subcomponent draws on the same
 * application-level bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RxBus> rxBusProvider;

  private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<AuthDataSource> provideAuthDataSourceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Base-class members are set first, then the subclass's own. RxBus is fetched separately for the
   * base field and the MyAccountActivity field, so the two fields hold the same object only if
   * rxBusProvider hands out a shared instance. Returns the same instance it was given.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    // A fresh Navigator is built for every injected target, so no two screens share one.
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    MyAccountActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Sets only the members declared on the base fragment; BaseEditFragment adds none of its own
   * here.
   */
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

  /**
   * This view gets only the settings source and none of the base activity or fragment members.
   */
  private EditTextHeightUnitInputLayout injectEditTextHeightUnitInputLayout(
      EditTextHeightUnitInputLayout instance) {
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

  /**
   * After the base members, ShareProfileActivity also receives the auth source and the OkHttp
   * client.
   */
  private ShareProfileActivity injectShareProfileActivity(ShareProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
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

  /**
   * Like MyAccountActivity, the activity's own RxBus field is filled by a second get(), separate
   * from the base-class one.
   */
  private FirmwareUpdateActivity injectFirmwareUpdateActivity(FirmwareUpdateActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    FirmwareUpdateActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * The firmware-update fragments follow one pattern: the base fragment members come first, then a
   * second RxBus for the fragment's own field.
   */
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
   * The picker dialogs and ResultsGraph have nothing to inject here. These methods do nothing, but
   * the ApplicationComponent interface declares them, so callers can still call inject on them.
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
   * Inner (non-static) class, so it can only be created from a component instance. It reads the
   * settings, RxBus and SDK providers straight from that outer component.
   */
  private final class FirmwareUpdateInstructionsSubComponentImpl
      implements FirmwareUpdateInstructionsSubComponent {
    private FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule;

    private FirmwareUpdateInstructionsPresenter_Factory firmwareUpdateInstructionsPresenterProvider;

    private Provider<FirmwareUpdateInstructionsContract.Presenter> providePresenterProvider;

    /**
     * A null module fails here with a NullPointerException, before initialize runs, so a
     * subcomponent is never left half-built.
     */
    private FirmwareUpdateInstructionsSubComponentImpl(
        FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule) {
      this.firmwareUpdateInstructionsModule =
          Preconditions.checkNotNull(firmwareUpdateInstructionsModule);
      initialize(firmwareUpdateInstructionsModule);
    }

    /**
     * Order matters: the presenter factory must be assigned before it is passed to the module's
     * provide factory. Passing the field while it is still unassigned would capture null.
     */
    private void initialize(FirmwareUpdateInstructionsModule firmwareUpdateInstructionsModule) {
      this.firmwareUpdateInstructionsPresenterProvider =
          FirmwareUpdateInstructionsPresenter_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.rxBusProvider,
              DaggerApplicationComponent.this.providesCalleFenSDKProvider);

      // DoubleCheck memoizes the first result. Each subcomponent instance therefore creates one
      // presenter and returns it on every later inject call.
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

    /**
     * Base fragment members first, then the presenter. The presenter comes from the memoized
     * provider, so injecting twice through the same subcomponent hands over the same presenter.
     */
    private FirmwareInstructionsFragment injectFirmwareInstructionsFragment(
        FirmwareInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(
          instance, DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      FirmwareInstructionsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the permissions screen graph. PermissionUtil and the presenter are each created once
   * per subcomponent instance.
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

    /**
     * Each factory receives the providers assigned just above it, so the assignments must stay in
     * this order: interactor, PermissionUtil, presenter factory, then the memoized presenter.
     */
    private void initialize(PermissionsModule permissionsModule) {
      this.permissionsInteractorProvider =
          PermissionsInteractor_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

      // Memoized, so the PermissionUtil passed to the presenter is the only one this subcomponent
      // creates.
      this.provideActivityProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvideActivityFactory.create(
                  this.permissionsModule,
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideLocationManagerProvider,
                  DaggerApplicationComponent.this.providesCalleFenSDKProvider));

      this.permissionsPresenterProvider =
          PermissionsPresenter_Factory.create(
              permissionsInteractorProvider, provideActivityProvider);

      // The module's provide method gets the presenter factory, not a built presenter.
      // Construction happens on the first get() and is then cached.
      this.providePresenterProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvidePresenterFactory.create(
                  this.permissionsModule, permissionsPresenterProvider));
    }

    @Override
    public void inject(PermissionActivity permissionActivity) {
      injectPermissionActivity(permissionActivity);
    }

    /**
     * Base activity members first, then the presenter.
     */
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
   * Same layout as PermissionsSubComponentImpl, except that the interactor depends only on the
   * settings source.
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

      // Here the SDK provider comes before the location-manager provider. This factory's create
      // signature takes them in that order, unlike the permissions and location factories, so
      // swapping them would pass the wrong provider.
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

      // One presenter per subcomponent instance, reused across inject calls.
      this.providePresenterProvider =
          DoubleCheck.provider(
              MicrophonePermissionModule_ProvidePresenterFactory.create(
                  this.microphonePermissionModule, microphonePermissionPresenterProvider));
    }

    @Override
    public void inject(MicrophonePermissionActivity microphonePermissionActivity) {
      injectMicrophonePermissionActivity(microphonePermissionActivity);
    }

    /**
     * Base activity members first, then the microphone presenter.
     */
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
   * Same layout as the microphone subcomponent, but the PermissionUtil factory takes the location
   * manager before the SDK.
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

    /**
     * The interactor and the PermissionUtil provider must exist before the presenter factory that
     * captures them.
     */
    private void initialize(LocationPermissionModule locationPermissionModule) {
      this.locationPermissionInteractorProvider =
          LocationPermissionInteractor_Factory.create(
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider);

      // Memoized, so the presenter and any later lookups within this subcomponent share one
      // PermissionUtil.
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

    /**
     * Base activity members first, then the location presenter.
     */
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
   * A null module is rejected by checkNotNull before initialize is called.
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
  }
}
