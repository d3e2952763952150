/*
 * Supplies ForgotPasswordPresenter instances to Dagger from three dependencies: the
 * forgot-password interactor, an input validator and the analytics sender. get() delegates to
 * provideInstance, which draws one value from each provider and calls the constructor, so every
 * get() yields a new presenter. create wraps the providers in a factory, and
 * newForgotPasswordPresenter builds one directly from instances already held.
 */
package se.calvenex.air.ui.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.ForgotPasswordInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return provideInstance(
        forgotPasswordInteractorProvider, inputValidatorProvider, sendAnalyticsProvider);
  }

  /**
   * Argument order must match the presenter constructor: interactor, validator, then analytics.
   * The providers are resolved in that order, so if one of them throws, the later ones are never
   * asked.
   */
  public static ForgotPasswordPresenter provideInstance(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ForgotPasswordPresenter(
        forgotPasswordInteractorProvider.get(),
        inputValidatorProvider.get(),
        sendAnalyticsProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ForgotPasswordPresenter_Factory(
        forgotPasswordInteractorProvider, inputValidatorProvider, sendAnalyticsProvider);
  }

  /**
   * No provider is touched here, so a caller holding the three objects can build a presenter
   * without the dependency graph.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(
      ForgotPasswordInteractor forgotPasswordInteractor,
      InputValidator inputValidator,
      SendAnalytics sendAnalytics) {
    return new ForgotPasswordPresenter(forgotPasswordInteractor, inputValidator, sendAnalytics);
  }
}
