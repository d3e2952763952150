/*
 * Produces LoginCredentialsPresenter instances from three providers: an input validator, an
 * analytics sender and a login credentials interactor. get() delegates to provideInstance, which
 * takes one value from each provider. It calls the constructor with the validator first, then
 * analytics, then the interactor, so each get() builds a new presenter. create wraps the providers
 * in a factory, while newLoginCredentialsPresenter builds from dependencies the caller already
 * holds.
 */
package se.calvenex.air.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.LoginCredentialsInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class LoginCredentialsPresenter_Factory implements Factory<LoginCredentialsPresenter> {
  private final Provider<InputValidator> inputValidatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<LoginCredentialsInteractor> loginCredentialsInteractorProvider;

  /**
   * Keeps the three providers without asking any of them for a value.
   */
  public LoginCredentialsPresenter_Factory(Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LoginCredentialsInteractor> loginCredentialsInteractorProvider) {
    this.inputValidatorProvider = inputValidatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.loginCredentialsInteractorProvider = loginCredentialsInteractorProvider;
  }

  @Override
  public LoginCredentialsPresenter get() {
    // Each call yields a new presenter; any reuse depends on scoping outside this factory.
    return provideInstance(inputValidatorProvider, sendAnalyticsProvider, loginCredentialsInteractorProvider);
  }

  public static LoginCredentialsPresenter provideInstance(
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LoginCredentialsInteractor> loginCredentialsInteractorProvider) {
    // Arguments follow the presenter constructor order: validator, analytics sender, interactor.
    return new LoginCredentialsPresenter(inputValidatorProvider.get(), sendAnalyticsProvider.get(), loginCredentialsInteractorProvider.get());
  }

  public static LoginCredentialsPresenter_Factory create(
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<LoginCredentialsInteractor> loginCredentialsInteractorProvider) {
    return new LoginCredentialsPresenter_Factory(inputValidatorProvider, sendAnalyticsProvider, loginCredentialsInteractorProvider);
  }

  /**
   * Constructs directly from ready dependencies, with no providers involved.
   */
  public static LoginCredentialsPresenter newLoginCredentialsPresenter(
      InputValidator inputValidator, SendAnalytics sendAnalytics,
      LoginCredentialsInteractor loginCredentialsInteractor) {
    return new LoginCredentialsPresenter(inputValidator, sendAnalytics, loginCredentialsInteractor);
  }
}
