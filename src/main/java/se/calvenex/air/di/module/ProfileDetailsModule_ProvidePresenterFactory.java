/*
 * Provides the profile details presenter contract by routing a ProfileDetailsPresenter from its
 * provider through the module's providePresenter. The module and provider are fixed at
 * construction, and every get repeats the provider lookup, the module call and the null check, in
 * that order.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.profile.details.ProfileDetailsContract;
import se.calvenex.air.ui.profile.details.ProfileDetailsPresenter;

public final class ProfileDetailsModule_ProvidePresenterFactory implements Factory<ProfileDetailsContract.Presenter> {
  private final ProfileDetailsModule module;

  /**
   * Not touched during construction, so creating the factory builds no presenter.
   */
  private final Provider<ProfileDetailsPresenter> presenterProvider;

  public ProfileDetailsModule_ProvidePresenterFactory(ProfileDetailsModule module,
      Provider<ProfileDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileDetailsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileDetailsContract.Presenter provideInstance(ProfileDetailsModule module,
      Provider<ProfileDetailsPresenter> presenterProvider) {
    // The provider lookup happens before the module call, so a failure while building the
    // presenter surfaces here, before providePresenter runs.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ProfileDetailsModule_ProvidePresenterFactory create(ProfileDetailsModule module,
      Provider<ProfileDetailsPresenter> presenterProvider) {
    return new ProfileDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfileDetailsContract.Presenter proxyProvidePresenter(ProfileDetailsModule instance,
      ProfileDetailsPresenter presenter) {
    // Converts a null module result into NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
