/*
 * Provides the profile screen's view contract from ProfileModule.provideView on every get, with no
 * caching.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.profile.ProfileContract;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileContract.View> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileContract.View get() {
    return provideInstance(module);
  }

  public static ProfileContract.View provideInstance(ProfileModule module) {
    return proxyProvideView(module);
  }

  public static ProfileModule_ProvideViewFactory create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  public static ProfileContract.View proxyProvideView(ProfileModule instance) {
    // A null from the module raises NullPointerException here, so no null is ever injected.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
