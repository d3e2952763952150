/*
 * Supplies the smoking-habits screen's presenter contract by taking a concrete presenter from its
 * provider and passing it through the module's providePresenter. The instance path (get) and the
 * static paths (provideInstance, proxyProvidePresenter) end in the same null check. If the module
 * method returns null, the call throws a NullPointerException with the fixed message, so null
 * never reaches an injection site.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsContract;
import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsPresenter;

public final class UpdateProfileSmokingHabitsModule_ProvidePresenterFactory implements Factory<UpdateProfileSmokingHabitsContract.Presenter> {
  private final UpdateProfileSmokingHabitsModule module;

  private final Provider<UpdateProfileSmokingHabitsPresenter> presenterProvider;

  public UpdateProfileSmokingHabitsModule_ProvidePresenterFactory(UpdateProfileSmokingHabitsModule module, Provider<UpdateProfileSmokingHabitsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileSmokingHabitsContract.Presenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // that provider's scoping, not on this factory.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of get for callers that hold the module and provider but no factory instance; it
   * resolves the provider once and then goes through proxyProvidePresenter.
   */
  public static UpdateProfileSmokingHabitsContract.Presenter provideInstance(UpdateProfileSmokingHabitsModule module, Provider<UpdateProfileSmokingHabitsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileSmokingHabitsModule_ProvidePresenterFactory create(UpdateProfileSmokingHabitsModule module, Provider<UpdateProfileSmokingHabitsPresenter> presenterProvider) {
    return new UpdateProfileSmokingHabitsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * For callers that already hold a presenter, so the provider is not used at all.
   */
  public static UpdateProfileSmokingHabitsContract.Presenter proxyProvidePresenter(UpdateProfileSmokingHabitsModule module, UpdateProfileSmokingHabitsPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
