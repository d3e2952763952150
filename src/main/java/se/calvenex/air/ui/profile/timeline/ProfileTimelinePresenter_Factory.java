/*
 * Builds ProfileTimelinePresenter instances from a ProfileTimelineInteractor provider and an
 * Android Resources provider. get() forwards to provideInstance, which draws one value from each
 * provider and passes them to the constructor in that order. No instance is kept, so every get()
 * makes a new presenter.
 */
package se.calvenex.air.ui.profile.timeline;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ProfileTimelineInteractor;

public final class ProfileTimelinePresenter_Factory
    implements Factory<ProfileTimelinePresenter> {
  private final Provider<ProfileTimelineInteractor> profileTimelineInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  public ProfileTimelinePresenter_Factory(
      Provider<ProfileTimelineInteractor> profileTimelineInteractorProvider,
      Provider<Resources> resourcesProvider) {
    this.profileTimelineInteractorProvider = profileTimelineInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileTimelinePresenter get() {
    return provideInstance(profileTimelineInteractorProvider, resourcesProvider);
  }

  public static ProfileTimelinePresenter provideInstance(
      Provider<ProfileTimelineInteractor> profileTimelineInteractorProvider,
      Provider<Resources> resourcesProvider) {
    return new ProfileTimelinePresenter(
        profileTimelineInteractorProvider.get(), resourcesProvider.get());
  }

  /**
   * Stores the providers only; construction waits until get() is called.
   */
  public static ProfileTimelinePresenter_Factory create(
      Provider<ProfileTimelineInteractor> profileTimelineInteractorProvider,
      Provider<Resources> resourcesProvider) {
    return new ProfileTimelinePresenter_Factory(
        profileTimelineInteractorProvider, resourcesProvider);
  }

  /**
   * Builds a presenter straight from an interactor and Resources already in hand, with no
   * providers involved.
   */
  public static ProfileTimelinePresenter newProfileTimelinePresenter(
      ProfileTimelineInteractor profileTimelineInteractor, Resources resources) {
    return new ProfileTimelinePresenter(profileTimelineInteractor, resources);
  }
}
