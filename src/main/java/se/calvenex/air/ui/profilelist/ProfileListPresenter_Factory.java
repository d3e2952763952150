/*
 * Builds ProfileListPresenter objects from a ProfileListInteractor provider and a SendAnalytics
 * provider. get goes through provideInstance, which reads both providers and constructs a new
 * presenter each time. newProfileListPresenter takes already resolved values.
 */
package se.calvenex.air.ui.profilelist;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ProfileListInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfileListPresenter_Factory implements Factory<ProfileListPresenter> {
  private final Provider<ProfileListInteractor> profileListInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public ProfileListPresenter_Factory(
      Provider<ProfileListInteractor> profileListInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.profileListInteractorProvider = profileListInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public ProfileListPresenter get() {
    // Shares provideInstance with static callers, so both paths build the presenter the same way.
    return provideInstance(profileListInteractorProvider, sendAnalyticsProvider);
  }

  public static ProfileListPresenter provideInstance(
      Provider<ProfileListInteractor> profileListInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    // Interactor first, then analytics: the provider reads follow the constructor's parameter
    // order. Each call creates a separate presenter.
    return new ProfileListPresenter(profileListInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static ProfileListPresenter_Factory create(
      Provider<ProfileListInteractor> profileListInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ProfileListPresenter_Factory(profileListInteractorProvider, sendAnalyticsProvider);
  }

  /**
   * Skips the providers entirely; useful where both dependencies are already in hand.
   */
  public static ProfileListPresenter newProfileListPresenter(
      ProfileListInteractor profileListInteractor, SendAnalytics sendAnalytics) {
    return new ProfileListPresenter(profileListInteractor, sendAnalytics);
  }
}
