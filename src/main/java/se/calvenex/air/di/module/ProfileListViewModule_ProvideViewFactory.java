/*
 * Supplies the profile list view contract through ProfileListViewModule.provideView; each get goes
 * straight to the module, and a null result raises NullPointerException.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.profilelist.ProfileListContract;

public final class ProfileListViewModule_ProvideViewFactory implements Factory<ProfileListContract.View> {
  private final ProfileListViewModule module;

  public ProfileListViewModule_ProvideViewFactory(ProfileListViewModule module) {
    this.module = module;
  }

  @Override
  public ProfileListContract.View get() {
    return provideInstance(module);
  }

  public static ProfileListContract.View provideInstance(ProfileListViewModule module) {
    // Static and stateless, so any caller with a module reaches the same result as get.
    return proxyProvideView(module);
  }

  public static ProfileListViewModule_ProvideViewFactory create(ProfileListViewModule module) {
    return new ProfileListViewModule_ProvideViewFactory(module);
  }

  public static ProfileListContract.View proxyProvideView(ProfileListViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
