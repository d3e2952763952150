/*
 * Produces the profile list activity's view contract from ProfileListActivityModule.provideView,
 * checked for null. The chain of get, provideInstance and proxyProvideView adds no logic of its
 * own, so the module alone decides which view object comes back.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.profilelist.ProfileListActivityContract;

public final class ProfileListActivityModule_ProvideViewFactory implements Factory<ProfileListActivityContract.View> {
  private final ProfileListActivityModule module;

  public ProfileListActivityModule_ProvideViewFactory(ProfileListActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfileListActivityContract.View get() {
    return provideInstance(module);
  }

  public static ProfileListActivityContract.View provideInstance(ProfileListActivityModule module) {
    return proxyProvideView(module);
  }

  public static ProfileListActivityModule_ProvideViewFactory create(
      ProfileListActivityModule module) {
    return new ProfileListActivityModule_ProvideViewFactory(module);
  }

  public static ProfileListActivityContract.View proxyProvideView(
      ProfileListActivityModule instance) {
    // A null view leads to NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
