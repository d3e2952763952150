/*
 * Provides the profile timeline presenter contract: get takes a ProfileTimelinePresenter from the
 * injected provider and gives it to ProfileTimelineModule.providePresenter, returning that result
 * after a null check. The module and provider are final and set once, so the factory's behavior is
 * fixed at construction and each get repeats the same two calls.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract;
import se.calvenex.air.ui.profile.timeline.ProfileTimelinePresenter;

public final class ProfileTimelineModule_ProvidePresenterFactory implements Factory<ProfileTimelineContract.Presenter> {
  private final ProfileTimelineModule module;

  /**
   * Not queried by the constructor or create, only by provideInstance.
   */
  private final Provider<ProfileTimelinePresenter> presenterProvider;

  public ProfileTimelineModule_ProvidePresenterFactory(ProfileTimelineModule module,
      Provider<ProfileTimelinePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileTimelineContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileTimelineContract.Presenter provideInstance(ProfileTimelineModule module,
      Provider<ProfileTimelinePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ProfileTimelineModule_ProvidePresenterFactory create(ProfileTimelineModule module,
      Provider<ProfileTimelinePresenter> presenterProvider) {
    return new ProfileTimelineModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfileTimelineContract.Presenter proxyProvidePresenter(
      ProfileTimelineModule instance, ProfileTimelinePresenter presenter) {
    // A null return from the module surfaces as NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
