package se.calvenex.air.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.AnalyticsModule;
import se.calvenex.air.di.module.ApplicationModule;
import se.calvenex.air.di.module.ClientModule;
import se.calvenex.air.di.module.ForceUpgradeModule;
import se.calvenex.air.di.module.ForceUpgradeModule_ProvideForceUpgradePresenterFactory;
import se.calvenex.air.di.module.ForgotPasswordModule;
import se.calvenex.air.di.module.ForgotPasswordModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.LoginCredentialsModule;
import se.calvenex.air.di.module.LoginCredentialsModule_ProvidesLoginPresenterFactory;
import se.calvenex.air.di.module.MapperModule;
import se.calvenex.air.di.module.NetworkModule;
import se.calvenex.air.di.module.PromotePremiumModule;
import se.calvenex.air.di.module.SpirometryModule;
import se.calvenex.air.di.module.SplashModule;
import se.calvenex.air.di.module.SplashModule_ProvideSplashPresenterFactory;
import se.calvenex.air.di.module.WelcomePageModule;
import se.calvenex.air.di.module.WelcomePageModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsModule;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsSubComponent;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsContract;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsFragment_MembersInjector;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsPresenter_Factory;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsContract;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment_MembersInjector;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsPresenter_Factory;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsModule;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.createaccount.terms.di.CreateAccountTermsSubComponent;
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
import se.calvenex.air.ui.profilelist.ProfileListActivity;
import se.calvenex.air.ui.profilelist.ProfileListActivityContract;
import se.calvenex.air.ui.profilelist.ProfileListActivity_MembersInjector;
import se.calvenex.air.ui.splash.SplashActivity;
import se.calvenex.air.ui.splash.SplashActivity_MembersInjector;
import se.calvenex.air.ui.splash.SplashContract;
import se.calvenex.air.ui.splash.SplashPresenter_Factory;
import se.calvenex.air.ui.welcomepage.WelcomePageContract;
import se.calvenex.air.ui.welcomepage.WelcomePageFragment;
import se.calvenex.air.ui.welcomepage.WelcomePageFragment_MembersInjector;
import se.calvenex.air.ui.welcomepage.WelcomePagePresenter_Factory;
import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.CreateAccountCredentialsInteractor_Factory;
import se.calvenex.domain.interactor.v2.ForgotPasswordInteractor_Factory;
import se.calvenex.domain.interactor.v2.LoginCredentialsInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.SplashInteractor_Factory;
import se.calvenex.domain.interactor.v2.TermsConditionsInteractor_Factory;
import se.calvenex.domain.source.CountryDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.TermsDataSource;
import se.calvenex.domain.source.UserDataSource;

/**
 * Root component. Every subcomponent below reads these application-wide providers straight from
 * the enclosing instance, so they must be assigned before any subcomponent is created; a
 * subcomponent built earlier would capture null providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SendAnalytics> sendAnalyticsProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<TermsDataSource> provideTermsDataSourceProvider;

  private Provider<UserDataSource> provideUserRepositortyProvider;

  private Provider<CountryDataSource> provideCountryDataSourceProvider;

  private Provider<InputValidator> provideInputValidatorProvider;

  private Provider<SettingsDataSource> provideSettingsDataSourceProvider;

  private Provider<Context> provideContextProvider;

  private ApplicationModule applicationModule;

  /**
   * Scope for the forgot-password fragment. Its presenter lives as long as this subcomponent
   * instance.
   */
  private final class ForgotPasswordSubComponentImpl implements ForgotPasswordSubComponent {
    private ForgotPasswordModule forgotPasswordModule;

    private Provider<ForgotPasswordContract.Presenter> providePresenterProvider;

    private ForgotPasswordInteractor_Factory forgotPasswordInteractorProvider;

    private ForgotPasswordPresenter_Factory forgotPasswordPresenterProvider;

    /**
     * The module is null-checked before initialize runs. Initialize then reads the stored field,
     * not its parameter, so both refer to the same checked module.
     */
    private ForgotPasswordSubComponentImpl(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      initialize(forgotPasswordModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordModule forgotPasswordModule) {
      // The steps run in dependency order. Each factory takes the one built just before it, so
      // moving a line above its input would pass a null provider.
      this.forgotPasswordInteractorProvider =
          ForgotPasswordInteractor_Factory.create(provideUserRepositortyProvider);
      // Providers, not instances, are passed in. The user source, validator and analytics are
      // resolved only when the presenter is first requested, not when this subcomponent is built.
      this.forgotPasswordPresenterProvider =
          ForgotPasswordPresenter_Factory.create(
              forgotPasswordInteractorProvider,
              provideInputValidatorProvider,
              sendAnalyticsProvider);
      // DoubleCheck keeps the first presenter this provider returns. Every fragment injected
      // through this subcomponent instance therefore shares one presenter, and a new subcomponent
      // instance starts a fresh one. The plain factories above create a new object on each call,
      // but through this chain they are called only once.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvidePresenterFactory.create(
                  this.forgotPasswordModule, forgotPasswordPresenterProvider));
    }

    /**
     * The returned instance is discarded here. Injection only mutates the fragment passed in.
     */
    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(
        ForgotPasswordFragment instance) {
      // Base-class members are set first and the screen's own members after them. The same order
      // is used in every inject method in this class.
      BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      // A new Navigator is built on every injection, so no two injected screens share one.
      BaseFragment_MembersInjector.injectNavigator(instance, new Navigator());
      BaseFragment_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      ForgotPasswordFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the terms fragment during account creation. Its presenter lives as long as this
   * subcomponent instance.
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
      // Terms are loaded through the terms data source, and the presenter also reports to
      // analytics.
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
   * Scope for the credentials fragment during account creation. Unlike most screens, this fragment
   * also receives its own reference to the bus.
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
      // Account creation needs both the user source and the country source.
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
      // The bus is injected twice: once into the base fragment field and once into this subclass
      // field. Each injection is a separate get() on rxBusProvider, so whether both fields hold
      // the same bus depends on how that provider is scoped.
      CreateAccountCredentialsFragment_MembersInjector.injectRxBus(
          instance, rxBusProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the welcome page fragment.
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
      // The welcome page presenter factory takes no dependencies. The module's provide method
      // therefore receives only a bare factory, and DoubleCheck still limits it to one presenter
      // per subcomponent instance.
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

  private final class ProfileListActivitySubComponentImpl implements ProfileListActivitySubComponent {
    private Provider<ProfileListActivityContract.Presenter> providePresenterProvider;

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
   * Scope for the force-upgrade activity. Its presenter is cached per subcomponent instance.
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
      // The force-upgrade presenter depends only on analytics.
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

  private final class PromotePremiumSubComponentImpl implements PromotePremiumSubComponent {
    private PromotePremiumSubComponentImpl(PromotePremiumModule promotePremiumModule) {}

    @Override
    public void inject(PromotePremiumActivity promotePremiumActivity) {
      injectPromotePremiumActivity(promotePremiumActivity);
    }

    /**
     * Only the base activity members are set. This screen gets no presenter from this
     * subcomponent.
     */
    private PromotePremiumActivity injectPromotePremiumActivity(PromotePremiumActivity instance) {
      BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectSendAnalytics(
          instance, sendAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the splash activity. Its presenter is cached per subcomponent instance.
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
      // The splash interactor takes the application Context provider along with the user source,
      // so provideContextProvider must be set before this subcomponent is created.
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
   * Scope for the login fragment. Like account creation, it receives the bus a second time through
   * its own field.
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
      // Login needs the settings source as well as the user source. Both come from the enclosing
      // component.
      this.loginCredentialsInteractorProvider = LoginCredentialsInteractor_Factory.create(
          provideSettingsDataSourceProvider,
          provideUserRepositortyProvider
      );

      // Arguments follow the parameter order of this factory's create method. Here the interactor
      // comes last, unlike the other presenter factories, where it comes first.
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
      // As with the credentials screen, the bus goes into both the base field and this fragment's
      // own field through two separate get() calls.
      LoginCredentialsFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
      return instance;
    }
  }

  /**
   * The constructor is private, so a Builder can only be obtained from inside this class.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ApplicationModule applicationModule;

    private ClientModule clientModule;

    private NetworkModule networkModule;

    private SpirometryModule spirometryModule;

    private Builder() {}

    /**
     * applicationModule has no default and must be set before build. checkBuilderRequirement
     * throws IllegalStateException if it is missing. Every other module falls back to a new
     * instance made with its no-argument constructor.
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

    /**
     * The setters reject null with NullPointerException instead of falling back to the defaults in
     * build; to get a default, skip the call. A second call replaces the earlier module, and each
     * setter returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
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
      // Null is still rejected, so callers passing null fail as they do for the other setters.
      Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder spirometryModule(SpirometryModule spirometryModule) {
      this.spirometryModule = Preconditions.checkNotNull(spirometryModule);
      return this;
    }
  }

}
