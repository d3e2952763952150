package se.calvenex.air.di.component;

import android.content.Context;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.AboutModule;
import se.calvenex.air.di.module.AboutModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ApplicationModule_ProvideLocationManagerFactory;
import se.calvenex.air.di.module.MyAccountModule;
import se.calvenex.air.di.module.MyAccountModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherModule;
import se.calvenex.air.di.module.CallefenLauncherModule_ProvideActivityFactory;
import se.calvenex.air.di.module.CallefenLauncherModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule;
import se.calvenex.air.di.module.CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.SettingsModule;
import se.calvenex.air.di.module.SettingsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.about.AboutContract;
import se.calvenex.air.ui.about.AboutFragment;
import se.calvenex.air.ui.about.AboutFragment_MembersInjector;
import se.calvenex.air.ui.about.AboutPresenter_Factory;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseMedicationFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule_ProvideAdapterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule;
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
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceContract;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDevicePresenter_Factory;
import se.calvenex.air.ui.myaccount.MyAccountContract;
import se.calvenex.air.ui.myaccount.MyAccountFragment;
import se.calvenex.air.ui.myaccount.MyAccountFragment_MembersInjector;
import se.calvenex.air.ui.myaccount.MyAccountPresenter_Factory;
import se.calvenex.air.ui.settings.SettingsActivity;
import se.calvenex.air.ui.settings.SettingsActivity_MembersInjector;
import se.calvenex.air.ui.settings.SettingsContract;
import se.calvenex.air.ui.settings.SettingsPresenter_Factory;
import se.calvenex.air.ui.switchdevice.adapter.SwitchDeviceAdapter;
import se.calvenex.air.util.PermissionUtil;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.AboutInteractor_Factory;
import se.calvenex.domain.interactor.v2.CreateProfileInteractor;
import se.calvenex.domain.interactor.v2.MyAccountInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherInteractor_Factory;
import se.calvenex.domain.interactor.v2.CallefenLauncherSwitchDeviceInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.SettingsInteractor_Factory;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.LocalProfileDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Root object graph for the app. Each subcomponent below is an inner, non-static class, so it
 * reads these application-level providers directly and is tied to the component instance that
 * created it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private ApplicationModule_ProvideLocationManagerFactory provideLocationManagerProvider;

  private Provider<CalleFenSDK> providesCalleFenSDKProvider;

  private Provider<LauncherDataSource> provideLauncherDataSourceProvider;

  private Provider<LauncherMeasurementDataSource> provideLauncherMeasurmentDataSourceProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<Boolean> provideIsTurbineEnabledProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;

  /**
   * Graph for the about screen. One instance can inject any number of fragments, and they all
   * share one cached presenter.
   */
  private final class AboutSubComponentImpl implements AboutSubComponent {
    private AboutModule aboutModule;

    private AboutInteractor_Factory aboutInteractorProvider;

    private AboutPresenter_Factory aboutPresenterProvider;

    private Provider<AboutContract.Presenter> providePresenterProvider;

    private AboutSubComponentImpl(AboutModule aboutModule) {
      // A null module fails here with NullPointerException, before any provider is built from it.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      initialize(aboutModule);
    }

    /**
     * Builds the provider chain once per subcomponent. Each step passes a field assigned just
     * before it, and create() captures the value it is given at call time. Moving a step above the
     * one that fills its input would capture null instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AboutModule aboutModule) {
      // This factory is not cached. That does not lead to many interactors, because the presenter
      // built from it is cached below, so it runs at most once per subcomponent.
      this.aboutInteractorProvider =
          AboutInteractor_Factory.create(providePremiumUserDataSourceProvider);

      this.aboutPresenterProvider = AboutPresenter_Factory.create(aboutInteractorProvider);

      // DoubleCheck keeps the first presenter it creates. Every fragment injected through this
      // subcomponent gets that same presenter, and only a new subcomponent gives a new one.
      this.providePresenterProvider =
          DoubleCheck.provider(
              AboutModule_ProvidePresenterFactory.create(aboutModule, aboutPresenterProvider));
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    /**
     * Base-class fields are set before the screen's own fields. Navigator does not come from any
     * provider: every injection gets its own new instance.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      AboutFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // This is a second get() call. It yields the same bus as the base field only if
      // rxBusProvider returns a single instance.
      AboutFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the settings screen, wired the same way as the about screen: one cached presenter
   * per subcomponent.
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
      // The interactor needs both the settings source and the turbine flag. It is rebuilt only
      // when the cached presenter below is first created.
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

    /**
     * Base-class fields come first. The string formatter is taken from the outer component on
     * every injection.
     */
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
   * Graph for the account screen, with one cached presenter per subcomponent.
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

      // Analytics is handed over as a provider rather than a value, so the presenter factory
      // decides when to call get().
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
   * Nothing here is cached, unlike the subcomponents above. Every inject call builds a new
   * adapter, interactor and presenter, so two fragments never share a presenter.
   */
  private final class CreateProfileSymptomsSubComponentImpl
          implements CreateProfileSymptomsSubComponent {
    private CreateProfileSymptomsModule createProfileSymptomsModule;

    private CreateProfileSymptomsSubComponentImpl(
        CreateProfileSymptomsModule createProfileSymptomsModule) {
      this.createProfileSymptomsModule = Preconditions.checkNotNull(createProfileSymptomsModule);
    }

    private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
      // The adapter is built with the context from the outer component, not with the fragment.
      return CreateProfileSymptomsModule_ProvideAdapterFactory.proxyProvideAdapter(
          createProfileSymptomsModule, provideContextProvider.get());
    }

    /**
     * Both profile sources come from the outer component; only the interactor that wraps them is
     * new.
     */
    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
          provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileSymptomsPresenter getCreateProfileSymptomsPresenter() {
      return new CreateProfileSymptomsPresenter(getCreateProfileInteractor());
    }

    private CreateProfileSymptomsContract.Presenter getPresenter() {
      return CreateProfileSymptomsModule_ProvidePresenterFactory.proxyProvidePresenter(
          createProfileSymptomsModule, getCreateProfileSymptomsPresenter());
    }

    @Override
    public void inject(CreateProfileSymptomsFragment createProfileSymptomsFragment) {
      injectCreateProfileSymptomsFragment(createProfileSymptomsFragment);
    }

    /**
     * The adapter is injected before the presenter. Injecting the same fragment twice replaces
     * both with fresh objects.
     */
    private CreateProfileSymptomsFragment injectCreateProfileSymptomsFragment(
        CreateProfileSymptomsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseSymptomsFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileSymptomsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Same uncached wiring as the symptoms graph, using the medications module and adapter: each
   * injection gets a new adapter, interactor and presenter.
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
      // Base-class fields first, then the medication adapter, then the presenter.
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseMedicationFragment_MembersInjector.injectAdapter(instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileMedicationsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  private final class CreateProfileDiagnosesSubComponentImpl
      implements CreateProfileDiagnosesSubComponent {
    private CreateProfileDiagnosesModule createProfileDiagnosesModule;

    private CreateProfileDiagnosesSubComponentImpl(
        CreateProfileDiagnosesModule createProfileDiagnosesModule) {
      this.createProfileDiagnosesModule = Preconditions.checkNotNull(createProfileDiagnosesModule);
    }
  }

  /**
   * Graph for the launcher activity. Both the PermissionUtil and the presenter are cached per
   * subcomponent.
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
      // PermissionUtil is built from context, SDK and location manager on first use and then
      // reused by this subcomponent.
      this.provideActivityProvider =
          DoubleCheck.provider(
              CallefenLauncherModule_ProvideActivityFactory.create(
                  callefenLauncherModule,
                  provideContextProvider,
                  providesCalleFenSDKProvider,
                  provideLocationManagerProvider));

      // The interactor reads the launcher, measurement and settings sources. Like the presenter
      // factory below, it runs at most once, because the presenter that consumes it is cached.
      this.callefenLauncherInteractorProvider =
          CallefenLauncherInteractor_Factory.create(
              provideLauncherDataSourceProvider,
              provideLauncherMeasurmentDataSourceProvider,
              provideSettingsDataSourceProvider);

      // The presenter receives the cached PermissionUtil provider. It therefore sees the same
      // PermissionUtil that any other user of provideActivityProvider in this subcomponent sees.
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

    /**
     * Base-class fields first, then the cached presenter and the formatter from the outer
     * component.
     */
    private CallefenLauncherActivity injectCallefenLauncherActivity(CallefenLauncherActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      CallefenLauncherActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CallefenLauncherActivity_MembersInjector.injectStringFormatter(instance, providesStringFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Graph for the device-switch activity. The presenter is cached per subcomponent, but the
   * adapter is not: each injection gets a new SwitchDeviceAdapter.
   */
  private final class CallefenLauncherSwitchDeviceSubComponentImpl
      implements CallefenLauncherSwitchDeviceSubComponent {
    private CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule;

    private CallefenLauncherSwitchDeviceInteractor_Factory callefenLauncherSwitchDeviceInteractorProvider;

    private CallefenLauncherSwitchDevicePresenter_Factory callefenLauncherSwitchDevicePresenterProvider;

    private Provider<CallefenLauncherSwitchDeviceContract.Presenter> providePresenterProvider;

    private CallefenLauncherSwitchDeviceSubComponentImpl(
                    CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule) {
      this.callefenLauncherSwitchDeviceModule = Preconditions.checkNotNull(callefenLauncherSwitchDeviceModule);
      initialize(callefenLauncherSwitchDeviceModule);
    }

    /**
     * The adapter is built with the context from the outer component, and a new one is made on
     * every call.
     */
    private SwitchDeviceAdapter getSwitchDeviceAdapter() {
      return new SwitchDeviceAdapter(provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallefenLauncherSwitchDeviceModule callefenLauncherSwitchDeviceModule) {
      this.callefenLauncherSwitchDeviceInteractorProvider =
              CallefenLauncherSwitchDeviceInteractor_Factory.create(provideLauncherDataSourceProvider);

      // The presenter takes the SDK provider directly, alongside the interactor, rather than
      // reaching the SDK through the interactor.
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
      // The presenter is set before the adapter. Injecting the same activity twice keeps the
      // presenter but swaps in a new adapter.
      CallefenLauncherSwitchDeviceActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CallefenLauncherSwitchDeviceActivity_MembersInjector.injectAdapter(instance, getSwitchDeviceAdapter());
      return instance;
    }
  }
}
