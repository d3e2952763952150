/*
 * Binds the profile screen's presenter contract by passing a ProfilePresenter from its provider
 * through ProfileModule.providePresenter. get, provideInstance and proxyProvidePresenter run in
 * sequence, taking the presenter first and returning the module's result last.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.profile.ProfileContract;
import se.calvenex.air.ui.profile.ProfilePresenter;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final ProfileModule module;

  /**
   * Asked once per get call; this factory does not hold on to the presenter.
   */
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileContract.Presenter provideInstance(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfileContract.Presenter proxyProvidePresenter(ProfileModule instance,
      ProfilePresenter presenter) {
    // Throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
