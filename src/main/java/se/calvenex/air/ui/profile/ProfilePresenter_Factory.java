/*
 * Produces ProfilePresenter objects from a ProfileInteractor and a SendAnalytics. get() forwards
 * to provideInstance, which reads both providers and calls the constructor, giving a new presenter
 * on every call. create wraps the providers, and newProfilePresenter builds a presenter from ready
 * values without any providers.
 */
package se.calvenex.air.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ProfileInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public ProfilePresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(profileInteractorProvider, sendAnalyticsProvider);
  }

  public static ProfilePresenter provideInstance(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    // The interactor is fetched before the analytics object, following the constructor's argument
    // order, since Java evaluates arguments left to right.
    return new ProfilePresenter(profileInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ProfilePresenter_Factory(profileInteractorProvider, sendAnalyticsProvider);
  }

  public static ProfilePresenter newProfilePresenter(ProfileInteractor profileInteractor,
      SendAnalytics sendAnalytics) {
    return new ProfilePresenter(profileInteractor, sendAnalytics);
  }
}
