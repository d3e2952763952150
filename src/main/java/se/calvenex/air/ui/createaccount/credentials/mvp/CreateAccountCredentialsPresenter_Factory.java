/*
 * Builds a CreateAccountCredentialsPresenter through its constructor, pulling the interactor,
 * input validator and analytics from three providers. get delegates to provideInstance, which
 * resolves all three providers and calls the constructor. newCreateAccountCredentialsPresenter
 * does the same with values already in hand, and create wraps the providers in a factory.
 */
package se.calvenex.air.ui.createaccount.credentials.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.CreateAccountCredentialsInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateAccountCredentialsPresenter_Factory implements Factory<CreateAccountCredentialsPresenter> {
  /**
   * Kept as providers, so the dependencies are resolved once per presenter built.
   */
  private final Provider<CreateAccountCredentialsInteractor> createAccountCredentialsInteractorProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public CreateAccountCredentialsPresenter_Factory(
      Provider<CreateAccountCredentialsInteractor> createAccountCredentialsInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.createAccountCredentialsInteractorProvider = createAccountCredentialsInteractorProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public CreateAccountCredentialsPresenter get() {
    // Nothing is cached here, so each get constructs a new presenter.
    return provideInstance(createAccountCredentialsInteractorProvider, inputValidatorProvider, sendAnalyticsProvider);
  }

  public static CreateAccountCredentialsPresenter provideInstance(
      Provider<CreateAccountCredentialsInteractor> createAccountCredentialsInteractorProvider, Provider<InputValidator> inputValidatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    // The providers are read in constructor-argument order: interactor, validator, analytics. Any
    // creation work they do happens at this point.
    return new CreateAccountCredentialsPresenter(createAccountCredentialsInteractorProvider.get(), inputValidatorProvider.get(), sendAnalyticsProvider.get());
  }

  public static CreateAccountCredentialsPresenter_Factory create(
      Provider<CreateAccountCredentialsInteractor> createAccountCredentialsInteractorProvider, Provider<InputValidator> inputValidatorProvider, Provider<SendAnalytics> sendAnalyticsProvider) {
    return new CreateAccountCredentialsPresenter_Factory(createAccountCredentialsInteractorProvider, inputValidatorProvider, sendAnalyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that build the presenter without
   * providers; the arguments are passed through unchecked.
   */
  public static CreateAccountCredentialsPresenter newCreateAccountCredentialsPresenter(
      CreateAccountCredentialsInteractor createAccountCredentialsInteractor, InputValidator inputValidator, SendAnalytics sendAnalytics) {
    return new CreateAccountCredentialsPresenter(createAccountCredentialsInteractor, inputValidator, sendAnalytics);
  }
}
