/*
 * Supplies the profile timeline view contract by asking ProfileTimelineModule.provideView on each
 * get and rejecting null with NullPointerException. create and the constructor are interchangeable
 * ways to build the factory.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract;

public final class ProfileTimelineModule_ProvideViewFactory implements Factory<ProfileTimelineContract.View> {
  private final ProfileTimelineModule module;

  public ProfileTimelineModule_ProvideViewFactory(ProfileTimelineModule module) {
    this.module = module;
  }

  @Override
  public ProfileTimelineContract.View get() {
    return provideInstance(module);
  }

  public static ProfileTimelineContract.View provideInstance(ProfileTimelineModule module) {
    return proxyProvideView(module);
  }

  public static ProfileTimelineModule_ProvideViewFactory create(ProfileTimelineModule module) {
    return new ProfileTimelineModule_ProvideViewFactory(module);
  }

  public static ProfileTimelineContract.View proxyProvideView(ProfileTimelineModule instance) {
    // The check runs on every call, since no earlier result is kept.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
