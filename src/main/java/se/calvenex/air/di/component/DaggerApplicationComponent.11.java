package se.calvenex.air.di.component;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ApplicationModule;
import se.calvenex.air.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import se.calvenex.air.di.module.CreateOnlineProfileModule;
import se.calvenex.air.di.module.CreateOnlineProfileModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ExportActivityModule;
import se.calvenex.air.di.module.ExportActivityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.PdfModule;
import se.calvenex.air.di.module.PdfModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileDetailsModule;
import se.calvenex.air.di.module.ProfileDetailsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileListActivityModule;
import se.calvenex.air.di.module.ProfileListActivityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileListViewModule;
import se.calvenex.air.di.module.ProfileListViewModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileModule;
import se.calvenex.air.di.module.ProfileModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.ProfileTimelineModule;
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
import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineFragment_MembersInjector;
import se.calvenex.air.ui.profile.timeline.ProfileTimelinePresenter_Factory;
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivityContract;
import se.calvenex.air.ui.profilelist.ProfileListActivityPresenter_Factory;
import se.calvenex.air.ui.profilelist.ProfileListContract;
import se.calvenex.air.ui.profilelist.ProfileListFragment;
import se.calvenex.air.ui.profilelist.ProfileListFragment_MembersInjector;
import se.calvenex.air.ui.profilelist.ProfileListPresenter_Factory;
import se.calvenex.air.ui.profilelist.adapter.ProfileListAdapter;
import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.air.util.StringFormatter;
import se.calvenex.domain.interactor.v2.CreateProfileInteractor;
import se.calvenex.domain.interactor.v2.ExportInteractor;
import se.calvenex.domain.interactor.v2.PdfInteractor;
import se.calvenex.domain.interactor.v2.ProfileDetailsInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileListActivityInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileListInteractor_Factory;
import se.calvenex.domain.interactor.v2.ProfileTimelineInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.HistorySessionDataSource;
import se.calvenex.domain.source.LocalProfileDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometryDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Root injector for ApplicationComponent. It holds the app-wide providers, and the subcomponents
 * are inner classes so they can read these fields through DaggerApplicationComponent.this. Each
 * field must be assigned before any subcomponent is built, because a subcomponent copies the
 * provider reference at that point and would keep a null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalProfileDataSource> provideLocalProfileDataSourceProvider;


  private ApplicationModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  private Provider<HistorySessionDataSource> provideHistorySessionDataSourceProvider;

  private Provider<InputValidator> provideInputValidatorProvider;

  private Provider<FeatureDataSource> providePremiumUserDataSourceProvider;

  private Provider<ProfileDataSource> provideProfileDataSourceProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<SpirometryDataSource> provideSpirometryDataSourceProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;

  private Provider<StringFormatter> providesStringFormatter$app_prodReleaseProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SendAnalytics> sendAnalyticsProvider;


  /**
   * Scope for ProfileTimelineFragment. Its presenter is memoised, so every fragment injected
   * through one instance of this subcomponent shares a single presenter.
   */
  private final class ProfileTimelineSubComponentImpl implements ProfileTimelineSubComponent {
    private Provider<ProfileTimelineContract.Presenter> providePresenterProvider;

    private ProfileTimelineModule profileTimelineModule;

    private ProfileTimelineInteractor_Factory profileTimelineInteractorProvider;

    private ProfileTimelinePresenter_Factory profileTimelinePresenterProvider;

    /**
     * The order matters: each factory wraps the one built before it. Building the presenter
     * factory before the interactor factory would hand it a null field.
     */
    private void initialize(final ProfileTimelineModule builder) {

      this.profileTimelineInteractorProvider = ProfileTimelineInteractor_Factory.create(
          DaggerApplicationComponent.this.provideHistorySessionDataSourceProvider,
          DaggerApplicationComponent.this.provideProfileDataSourceProvider, 
          DaggerApplicationComponent.this.provideSpirometryDataSourceProvider);

      this.profileTimelinePresenterProvider =
          ProfileTimelinePresenter_Factory.create(
              profileTimelineInteractorProvider, DaggerApplicationComponent.this.provideResources$app_prodReleaseProvider);

      // DoubleCheck.provider caches the first result and returns it on every later get(), and does
      // so thread-safely. Building a new subcomponent is the only way to get a new presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileTimelineModule_ProvidePresenterFactory.create(
                  profileTimelineModule, profileTimelinePresenterProvider));
    }

    @Override
    public void inject(ProfileTimelineFragment profileTimelineFragment) {
      injectProfileTimelineFragment(profileTimelineFragment);
    }

    /**
     * Base-class members go in before fragment members. rxBusProvider.get() is called twice, so
     * the two bus fields hold the same object only if that provider returns a single shared
     * instance.
     */
    private ProfileTimelineFragment injectProfileTimelineFragment(
        ProfileTimelineFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      // A new Navigator is built for every injection and is never shared.
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      ProfileTimelineFragment_MembersInjector.injectAdapter(instance, getProfileTimelineAdapter());
      ProfileTimelineFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ProfileTimelineFragment_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      return instance;
    }
  }

  /**
   * Scope for ProfileDetailsFragment, with one cached presenter per instance of this subcomponent.
   */
  private final class ProfileDetailsSubComponentImpl implements ProfileDetailsSubComponent {
    private Provider<ProfileDetailsContract.Presenter> providePresenterProvider;

    private ProfileDetailsModule profileDetailsModule;

    private ProfileDetailsInteractor_Factory profileDetailsInteractorProvider;

    private ProfileDetailsPresenter_Factory profileDetailsPresenterProvider;

    private ProfileDetailsSubComponentImpl(ProfileDetailsModule builder) {
      // A null module fails here with a NullPointerException, before initialize() runs.
      this.profileDetailsModule = Preconditions.checkNotNull(builder);
      initialize(builder);
    }

    /**
     * The scheduler provider goes to both the interactor and the presenter factory, so both get
     * their scheduler from the same source.
     */
    private void initialize(final ProfileDetailsModule builder) {

      this.profileDetailsInteractorProvider =
          ProfileDetailsInteractor_Factory.create(
              DaggerApplicationComponent.this.provideProfileDataSourceProvider,
              DaggerApplicationComponent.this.provideSettingsDataSourceProvider,
              DaggerApplicationComponent.this.provideSchedulerProvider);

      this.profileDetailsPresenterProvider =
          ProfileDetailsPresenter_Factory.create(profileDetailsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);

      // The module's presenter method runs at most once per subcomponent. Later inject calls reuse
      // that result.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileDetailsModule_ProvidePresenterFactory.create(
                  profileDetailsModule, profileDetailsPresenterProvider));
    }

    @Override
    public void inject(ProfileDetailsFragment profileDetailsFragment) {
      injectProfileDetailsFragment(profileDetailsFragment);
    }

    /**
     * The string formatter is injected last. Nothing earlier in this method depends on it.
     */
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
   * Scope for ProfileActivity. The interactor reads four data sources, and the presenter also gets
   * analytics.
   */
  private final class ProfileSubComponentImpl implements ProfileSubComponent {
    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileModule profileModule;

    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfilePresenter_Factory profilePresenterProvider;

    /**
     * The module must be stored before initialize(), because initialize() reads the profileModule
     * field rather than its parameter.
     */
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

      // The presenter is cached per subcomponent instance. Re-injecting the same activity through
      // this instance gives back the same presenter.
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
   * Scope for CreateOnlineProfileFragment. Nothing is cached here: every getPresenter() call
   * builds a new interactor and a new presenter.
   */
  private final class CreateOnlineProfileSubComponentImpl implements CreateOnlineProfileSubComponent {
    private CreateOnlineProfileModule createOnlineProfileModule;

    private CreateOnlineProfileSubComponentImpl(CreateOnlineProfileModule builder) {
      this.createOnlineProfileModule = Preconditions.checkNotNull(builder);
    }

    /**
     * Each call fetches both profile data sources from the outer providers again.
     */
    private CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractor(DaggerApplicationComponent.this.provideProfileDataSourceProvider.get(), DaggerApplicationComponent.this.provideLocalProfileDataSourceProvider.get());
    }

    private CreateOnlineProfilePresenter getCreateOnlineProfilePresenter() {
      return new CreateOnlineProfilePresenter(getCreateProfileInteractor(), DaggerApplicationComponent.this.provideInputValidatorProvider.get(), DaggerApplicationComponent.this.sendAnalyticsProvider.get(), DaggerApplicationComponent.this.provideSettingsDataSourceProvider.get());
    }

    /**
     * The module method is called directly on each call, not through a caching provider. Two
     * inject calls therefore give two different presenters.
     */
    private CreateOnlineProfileContract.Presenter getPresenter() {
      return CreateOnlineProfileModule_ProvidePresenterFactory.proxyProvidePresenter(createOnlineProfileModule, getCreateOnlineProfilePresenter());
    }

    @Override
    public void inject(CreateOnlineProfileFragment createOnlineProfileFragment) {
      injectCreateOnlineProfileFragment(createOnlineProfileFragment);
    }

    /**
     * The creation-form base members (bus, string formatter, SDK formatter) are set before the
     * presenter is injected.
     */
    private CreateOnlineProfileFragment injectCreateOnlineProfileFragment(
        CreateOnlineProfileFragment instance) {
      BaseFragment_MembersInjector.injectRxBusBase(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(instance,
          DaggerApplicationComponent.this.sendAnalyticsProvider.get());
      BaseCreateProfileFragment_MembersInjector.injectRxBus(instance,
          DaggerApplicationComponent.this.rxBusProvider.get());
      BaseCreateProfileFragment_MembersInjector.injectStringFormatter(instance, DaggerApplicationComponent.this.providesStringFormatter$app_prodReleaseProvider.get());
      BaseCreateProfileFragment_MembersInjector.injectSDKFormatter(instance, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
      CreateOnlineProfileFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Scope for PdfActivity. The presenter, the interactor and the module result are all rebuilt on
   * each injection.
   */
  private final class AdvancedPDFSubComponentImpl implements AdvancedPDFSubComponent {
    private PdfModule pdfModule;

    private AdvancedPDFSubComponentImpl(PdfModule builder) {
      this.pdfModule = Preconditions.checkNotNull(builder);
    }

    private PdfInteractor getPdfInteractor() {
      // Premium-user data and schedulers come from the outer component, so any scoping they have
      // is decided there.
      return new PdfInteractor(DaggerApplicationComponent.this.providePremiumUserDataSourceProvider.get(), DaggerApplicationComponent.this.provideSchedulerProvider.get());
    }

    private PdfPresenter getPdfPresenter() {
      // The module method is called directly for each new presenter, so no two presenters built
      // here share a cached result through this path.
      return new PdfPresenter(getPdfInteractor(), ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(applicationModule));
    }

    private PdfContract.Presenter getPresenter() {
      return PdfModule_ProvidePresenterFactory.proxyProvidePresenter(pdfModule, getPdfPresenter());
    }

    @Override
    public void inject(PdfActivity pdfActivity) {
      injectPdfActivity(pdfActivity);
    }

    /**
     * Only base activity members and the presenter are set. PdfActivity gets no second bus field.
     */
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
   * Scope for ExportActivity. It mirrors the PDF scope: one fresh presenter and interactor per
   * injection, with nothing cached.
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
      // Each presenter gets its own call to the module's composite-disposable method instead of a
      // shared provider.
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
   * Scope for ProfileListFragment, with one cached presenter per instance of this subcomponent.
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

      // The builder parameter is passed here rather than the field. Both are the same object
      // because the constructor stores it before calling initialize().
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileListViewModule_ProvidePresenterFactory.create(
                  builder, profileListPresenterProvider));
    }

    @Override
    public void inject(ProfileListFragment profileListFragment) {
      injectProfileListFragment(profileListFragment);
    }

    /**
     * The list adapter is a new object on every injection. Only the presenter is shared across
     * injections through this subcomponent.
     */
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
   * Scope for ProfileListActivity. Its presenter takes the composite-disposable provider from the
   * outer component rather than calling the module method itself.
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
      // Premium-user data is the interactor's only input.
      this.profileListActivityInteractorProvider = ProfileListActivityInteractor_Factory.create(DaggerApplicationComponent.this.providePremiumUserDataSourceProvider);

      // The argument order must match the presenter factory's parameter order: disposables,
      // interactor, schedulers, then analytics.
      this.profileListActivityPresenterProvider =
          ProfileListActivityPresenter_Factory.create(
              DaggerApplicationComponent.this.provideCompositeDisposableProvider,
              profileListActivityInteractorProvider, 
              DaggerApplicationComponent.this.provideSchedulerProvider, 
              DaggerApplicationComponent.this.sendAnalyticsProvider);

      // The presenter is cached per instance of this subcomponent, so repeated inject calls on it
      // reuse one presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileListActivityModule_ProvidePresenterFactory.create(
                  builder, profileListActivityPresenterProvider));
    }

    @Override
    public void inject(ProfileListActivity profileListActivity) {
      injectProfileListActivity(profileListActivity);
    }
  }

}
