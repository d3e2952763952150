/*
 * Builds CallefenLauncherResultsPresenter instances from an interactor provider and an
 * analytics-sender provider. get() delegates to provideInstance, which takes one value from each
 * provider and passes them to the constructor, interactor first and analytics second. As a result
 * every get() produces a new presenter. create wraps the providers in a factory, while
 * newCallefenLauncherResultsPresenter builds a presenter from dependencies the caller already
 * holds.
 */
package se.calvenex.air.ui.launcher.results;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CallefenLauncherResultsInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CallefenLauncherResultsPresenter_Factory implements Factory<CallefenLauncherResultsPresenter> {
  private final Provider<CallefenLauncherResultsInteractor> callefenLauncherResultsInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public CallefenLauncherResultsPresenter_Factory(
      Provider<CallefenLauncherResultsInteractor> callefenLauncherResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.callefenLauncherResultsInteractorProvider = callefenLauncherResultsInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public CallefenLauncherResultsPresenter get() {
    // Constructs a new presenter on every call; any sharing has to come from scoping applied
    // around this factory.
    return provideInstance(callefenLauncherResultsInteractorProvider, sendAnalyticsProvider);
  }

  public static CallefenLauncherResultsPresenter provideInstance(
      Provider<CallefenLauncherResultsInteractor> callefenLauncherResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    // Argument order must match the presenter constructor: the interactor first, then the
    // analytics sender.
    return new CallefenLauncherResultsPresenter(callefenLauncherResultsInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static CallefenLauncherResultsPresenter_Factory create(
      Provider<CallefenLauncherResultsInteractor> callefenLauncherResultsInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new CallefenLauncherResultsPresenter_Factory(callefenLauncherResultsInteractorProvider, sendAnalyticsProvider);
  }

  /**
   * Skips providers entirely, for callers that already have both dependencies in hand.
   */
  public static CallefenLauncherResultsPresenter newCallefenLauncherResultsPresenter(
      CallefenLauncherResultsInteractor callefenLauncherResultsInteractor,
      SendAnalytics sendAnalytics) {
    return new CallefenLauncherResultsPresenter(callefenLauncherResultsInteractor, sendAnalytics);
  }
}
