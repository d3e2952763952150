/*
 * Builds CreateAccountTermsPresenter instances from a terms-and-conditions interactor and an
 * analytics sender. get delegates to provideInstance, which pulls one value from each stored
 * provider and passes them to the constructor in that order. create wraps providers in a new
 * factory, and newCreateAccountTermsPresenter skips providers entirely when the caller already
 * holds both values.
 */
package se.calvenex.air.ui.createaccount.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.TermsConditionsInteractor;

public final class CreateAccountTermsPresenter_Factory implements Factory<CreateAccountTermsPresenter> {
  private final Provider<TermsConditionsInteractor> termsConditionsInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public CreateAccountTermsPresenter_Factory(
      Provider<TermsConditionsInteractor> termsConditionsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.termsConditionsInteractorProvider = termsConditionsInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  /**
   * Nothing is cached here: every get call constructs a new presenter and asks both providers
   * again.
   */
  @Override
  public CreateAccountTermsPresenter get() {
    return provideInstance(termsConditionsInteractorProvider, sendAnalyticsProvider);
  }

  public static CreateAccountTermsPresenter provideInstance(
      Provider<TermsConditionsInteractor> termsConditionsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new CreateAccountTermsPresenter(termsConditionsInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static CreateAccountTermsPresenter_Factory create(
      Provider<TermsConditionsInteractor> termsConditionsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new CreateAccountTermsPresenter_Factory(termsConditionsInteractorProvider, sendAnalyticsProvider);
  }

  /**
   * Same construction as provideInstance but with values already resolved, so no provider is
   * consulted.
   */
  public static CreateAccountTermsPresenter newCreateAccountTermsPresenter(
      TermsConditionsInteractor termsConditionsInteractor, SendAnalytics sendAnalytics) {
    return new CreateAccountTermsPresenter(termsConditionsInteractor, sendAnalytics);
  }
}
