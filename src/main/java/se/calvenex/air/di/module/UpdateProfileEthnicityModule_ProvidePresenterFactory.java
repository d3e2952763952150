/*
 * Produces the UpdateProfileEthnicityContract.Presenter binding. get() forwards the module and
 * presenter provider to provideInstance. That method fetches an UpdateProfileEthnicityPresenter
 * from the provider and passes it to proxyProvidePresenter, which returns the module's
 * providePresenter result and rejects null. The factory holds no presenter, so every get() repeats
 * these steps.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityContract;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityPresenter;

public final class UpdateProfileEthnicityModule_ProvidePresenterFactory
    implements Factory<UpdateProfileEthnicityContract.Presenter> {
  private final UpdateProfileEthnicityModule module;

  /**
   * Asked once per get(). Any reuse of a single presenter comes from this provider, not from the
   * factory.
   */
  private final Provider<UpdateProfileEthnicityPresenter> presenterProvider;

  public UpdateProfileEthnicityModule_ProvidePresenterFactory(UpdateProfileEthnicityModule module,
      Provider<UpdateProfileEthnicityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileEthnicityContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateProfileEthnicityContract.Presenter provideInstance(
      UpdateProfileEthnicityModule module,
      Provider<UpdateProfileEthnicityPresenter> presenterProvider) {
    // The presenter is resolved before the module call because providePresenter requires it as
    // input.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileEthnicityModule_ProvidePresenterFactory create(
      UpdateProfileEthnicityModule module,
      Provider<UpdateProfileEthnicityPresenter> presenterProvider) {
    return new UpdateProfileEthnicityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateProfileEthnicityContract.Presenter proxyProvidePresenter(
      UpdateProfileEthnicityModule instance, UpdateProfileEthnicityPresenter presenter) {
    // checkNotNull throws NullPointerException with this message when providePresenter returns
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
