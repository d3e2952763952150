package se.calvenex.air.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.CreateProfileEthnicityModule;
import se.calvenex.air.di.module.CreateProfileEthnicityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateBaseUrlModule;
import se.calvenex.air.di.module.UpdateBaseUrlModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileEthnicityModule;
import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule;
import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule;
import se.calvenex.air.di.module.UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateSettingsUnitsModule;
import se.calvenex.air.di.module.UpdateSettingsUnitsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.ui.base.BaseDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule;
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
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule;
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule_ProvidePresenterFactory;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameContract;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment;
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment_MembersInjector;
import se.calvenex.air.ui.updateuser.name.UpdateUserNamePresenter_Factory;
import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.CreateProfileInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.UpdateProfileEthnicityInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSmokingHabitsInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateUserNameInteractor_Factory;
import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.LocalProfileDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Root of the object graph for the fragments below. Each inner class is non-static, so it reads
 * the outer provider fields directly, and these fields must be assigned before any subcomponent is
 * built or injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Create-profile subcomponents read these fields at injection time. The other subcomponents copy
   * the references once in initialize, so a later reassignment reaches only the create-profile
   * ones.
   */
  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<InputValidator> provideInputValidatorProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> provideBaseUrlProvider;

  /**
   * Builds the diagnoses screen's objects on every inject call. Nothing is cached, so two
   * injections get two adapters, two interactors and two presenters.
   */
  private final class CreateProfileDiagnosesSubComponentImpl
      implements CreateProfileDiagnosesSubComponent {
    private CreateProfileDiagnosesModule createProfileDiagnosesModule;

    /**
     * The module builds a new multi-select adapter on each call, using the Context from the shared
     * provider.
     */
    private RecyclerViewMultiSelectAdapter getRecyclerViewMultiSelectAdapter() {
      return CreateProfileDiagnosesModule_ProvideAdapterFactory.proxyProvideAdapter(
          createProfileDiagnosesModule, provideContextProvider.get());
    }

    /**
     * Both data sources are fetched when this method runs rather than captured earlier, and each
     * presenter gets its own interactor.
     */
    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(
          provideProfileDataSourceProvider.get(), provideLocalProfileDataSourceProvider.get());
    }

    private CreateProfileDiagnosesPresenter getCreateProfileDiagnosesPresenter() {
      return new CreateProfileDiagnosesPresenter(getCreateProfileInteractor());
    }

    /**
     * The module receives the concrete presenter and hands it back as the contract type, which is
     * all the fragment sees.
     */
    private CreateProfileDiagnosesContract.Presenter getPresenter() {
      return CreateProfileDiagnosesModule_ProvidePresenterFactory.proxyProvidePresenter(
          createProfileDiagnosesModule, getCreateProfileDiagnosesPresenter());
    }

    @Override
    public void inject(CreateProfileDiagnosesFragment createProfileDiagnosesFragment) {
      injectCreateProfileDiagnosesFragment(createProfileDiagnosesFragment);
    }

    /**
     * Members are set in class-hierarchy order: base fragment first, then the diagnoses base, then
     * the screen's own presenter. All of them are set before the instance is returned.
     */
    private CreateProfileDiagnosesFragment injectCreateProfileDiagnosesFragment(
        CreateProfileDiagnosesFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      // Navigator is constructed directly, so each fragment gets its own instance rather than a
      // shared one.
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      BaseDiagnosesFragment_MembersInjector.injectAdapter(
          instance, getRecyclerViewMultiSelectAdapter());
      CreateProfileDiagnosesFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Same pattern as the diagnoses subcomponent. A fresh interactor and presenter are built per
   * inject call, with no caching.
   */
  private final class CreateProfileEthnicitySubComponentImpl
      implements CreateProfileEthnicitySubComponent {
    private CreateProfileEthnicityModule createProfileEthnicityModule;

    private CreateProfileEthnicitySubComponentImpl(CreateProfileEthnicityModule module) {
      // A null module fails here with NullPointerException rather than later, when the presenter
      // is first built.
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
      // The single-select adapter is created with new on each injection and takes no Context,
      // unlike the diagnoses adapter.
      BaseEthnicityFragment_MembersInjector.injectAdapter(instance, new RecyclerViewSingleSelectAdapter());
      // The formatter comes from the outer component's provider, the same one the smoking-habits
      // screen uses.
      BaseEthnicityFragment_MembersInjector.injectSDKFormatter(instance, providesEthnicityFormatter$app_prodReleaseProvider.get());
      CreateProfileEthnicityFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Providers are wired once at construction, and the presenter is memoized per subcomponent
   * instance rather than rebuilt per injection.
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

    /**
     * Order matters. Each factory captures the field assigned above it, so moving the presenter
     * line above the interactor line would hand the presenter factory a null provider. The outer
     * providers are captured by reference here.
     */
    private void initialize(final UpdateProfileSmokingHabitsModule module) {
      this.updateProfileSmokingHabitsInteractorProvider =
          UpdateProfileSmokingHabitsInteractor_Factory.create(
              provideProfileDataSourceProvider,
              provideSettingsDataSourceProvider,
              provideSchedulerProvider);

      this.updateProfileSmokingHabitsPresenterProvider =
          UpdateProfileSmokingHabitsPresenter_Factory.create(
              updateProfileSmokingHabitsInteractorProvider, provideSchedulerProvider);

      // DoubleCheck caches the first presenter this subcomponent produces and returns it on every
      // later get(), with locking so that concurrent callers see one instance. A new subcomponent
      // starts its own cache.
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

    /**
     * Because the presenter provider is memoized, every fragment injected through the same
     * subcomponent instance receives the same presenter object.
     */
    private UpdateProfileSmokingHabitsFragment
        injectUpdateProfileSmokingHabitsFragment(
            UpdateProfileSmokingHabitsFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
      UpdateProfileSmokingHabitsFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      // This screen's formatter comes from the provider named for ethnicity.
      UpdateProfileSmokingHabitsFragment_MembersInjector.injectSdkFormatter(instance, providesEthnicityFormatter$app_prodReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The presenter is built from the base URL string and the settings source, and is memoized once
   * per subcomponent instance.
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

    /**
     * The presenter factory holds the outer providers themselves. The base URL string is therefore
     * read when the presenter is first created, not when this method runs.
     */
    private void initialize(final UpdateBaseUrlModule module) {
      this.updateBaseUrlPresenterProvider =
          UpdateBaseUrlPresenter_Factory.create(
              provideBaseUrlProvider,
              provideSettingsDataSourceProvider);

      // Wrapping in DoubleCheck means a base URL change after the first get() is not seen by this
      // subcomponent's presenter.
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
   * The presenter depends only on the settings source and is memoized per subcomponent instance.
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

    /**
     * There is no interactor layer here. The presenter factory takes the settings source directly.
     */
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
   * This subcomponent serves the units screen and follows the same one-presenter-per-instance rule
   * as the other update subcomponents.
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

      // Without DoubleCheck, each get() would produce a new presenter through the module.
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
   * The interactor wraps the user data source, and the presenter combines it with the shared input
   * validator. Both are wired once at construction.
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

      // This line reads the interactor factory assigned just above, so the two assignments cannot
      // swap places.
      this.updateUserNamePresenterProvider =
          UpdateUserNamePresenter_Factory.create(
              updateUserNameInteractorProvider,
              provideInputValidatorProvider);

      // The module sees the presenter factory, not a presenter. Caching happens around the
      // module's result, so the module method runs at most once per subcomponent instance.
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
   * Holds the ethnicity-update module, checked non-null on construction.
   */
  private final class UpdateProfileEthnicitySubComponentImpl
      implements UpdateProfileEthnicitySubComponent {
    private Provider<UpdateProfileEthnicityContract.Presenter> providePresenterProvider;

    private UpdateProfileEthnicityInteractor_Factory updateProfileEthnicityInteractorProvider;

    private UpdateProfileEthnicityPresenter_Factory updateProfileEthnicityPresenterProvider;

    private UpdateProfileEthnicityModule updateProfileEthnicityModule;

    /**
     * The module is stored before initialize runs, so initialize can read the field as well as its
     * parameter.
     */
    private UpdateProfileEthnicitySubComponentImpl(UpdateProfileEthnicityModule module) {

      this.updateProfileEthnicityModule = Preconditions.checkNotNull(module);

      initialize(module);
    }
  }
}
