/*
 * Returns the profile details view contract by calling ProfileDetailsModule.provideView on each
 * get and checking the result for null. The static create and provideInstance let callers use the
 * same path with or without a factory object.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.profile.details.ProfileDetailsContract;

public final class ProfileDetailsModule_ProvideViewFactory implements Factory<ProfileDetailsContract.View> {
  private final ProfileDetailsModule module;

  public ProfileDetailsModule_ProvideViewFactory(ProfileDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProfileDetailsContract.View get() {
    return provideInstance(module);
  }

  public static ProfileDetailsContract.View provideInstance(ProfileDetailsModule module) {
    return proxyProvideView(module);
  }

  public static ProfileDetailsModule_ProvideViewFactory create(ProfileDetailsModule module) {
    return new ProfileDetailsModule_ProvideViewFactory(module);
  }

  public static ProfileDetailsContract.View proxyProvideView(ProfileDetailsModule instance) {
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
