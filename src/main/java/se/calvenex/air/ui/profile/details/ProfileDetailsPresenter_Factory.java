/*
 * Builds ProfileDetailsPresenter instances from a ProfileDetailsInteractor provider and a
 * SchedulerProvider provider. get() forwards to provideInstance, which pulls one value from each
 * provider and passes them to the constructor, interactor first. Nothing is cached here, so each
 * get() yields a new presenter.
 */
package se.calvenex.air.ui.profile.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ProfileDetailsInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class ProfileDetailsPresenter_Factory implements Factory<ProfileDetailsPresenter> {
  private final Provider<ProfileDetailsInteractor> profileDetailsInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileDetailsPresenter_Factory(
      Provider<ProfileDetailsInteractor> profileDetailsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileDetailsInteractorProvider = profileDetailsInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    return provideInstance(profileDetailsInteractorProvider, schedulerProvider);
  }

  /**
   * Static so a caller holding the providers can build a presenter without a factory object; each
   * call draws a fresh value from both providers.
   */
  public static ProfileDetailsPresenter provideInstance(
      Provider<ProfileDetailsInteractor> profileDetailsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileDetailsPresenter(
        profileDetailsInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get() is called.
   */
  public static ProfileDetailsPresenter_Factory create(
      Provider<ProfileDetailsInteractor> profileDetailsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileDetailsPresenter_Factory(
        profileDetailsInteractorProvider, schedulerProvider);
  }

  /**
   * Builds a presenter from values already in hand, skipping the providers entirely.
   */
  public static ProfileDetailsPresenter newProfileDetailsPresenter(
      ProfileDetailsInteractor profileDetailsInteractor, SchedulerProvider schedulerProvider) {
    return new ProfileDetailsPresenter(profileDetailsInteractor, schedulerProvider);
  }
}
