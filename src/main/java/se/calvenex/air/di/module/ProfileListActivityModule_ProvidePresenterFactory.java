/*
 * Provides the profile list activity's presenter contract: get pulls a
 * ProfileListActivityPresenter from the injected provider and passes it to the module's
 * providePresenter, whose result is returned after a null check. The factory holds only the module
 * and the provider, so it keeps no state between calls, and each get can yield a different
 * presenter if the provider does.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.profilelist.ProfileListActivityContract;
import se.calvenex.air.ui.profilelist.ProfileListActivityPresenter;

public final class ProfileListActivityModule_ProvidePresenterFactory implements Factory<ProfileListActivityContract.Presenter> {
  private final ProfileListActivityModule module;

  /**
   * Its get is deferred until this factory's own get is called.
   */
  private final Provider<ProfileListActivityPresenter> presenterProvider;

  public ProfileListActivityModule_ProvidePresenterFactory(ProfileListActivityModule module,
      Provider<ProfileListActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileListActivityContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileListActivityContract.Presenter provideInstance(ProfileListActivityModule module,
      Provider<ProfileListActivityPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ProfileListActivityModule_ProvidePresenterFactory create(
      ProfileListActivityModule module,
      Provider<ProfileListActivityPresenter> presenterProvider) {
    return new ProfileListActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfileListActivityContract.Presenter proxyProvidePresenter(
      ProfileListActivityModule instance,
      ProfileListActivityPresenter presenter) {
    // Stops a null return with NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
