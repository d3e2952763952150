/*
 * Produces the UpdateProfileNameContract.Presenter binding. get() forwards the module and
 * presenter provider to provideInstance. That method obtains an UpdateProfileNamePresenter and
 * hands it to proxyProvidePresenter, which returns the module's providePresenter result and
 * rejects null. The factory keeps no presenter, so each get() repeats these steps.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameContract;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNamePresenter;

public final class UpdateProfileNameModule_ProvidePresenterFactory
    implements Factory<UpdateProfileNameContract.Presenter> {
  private final UpdateProfileNameModule module;

  /**
   * Asked once per get(). Reuse of a single presenter depends on this provider, not the factory.
   */
  private final Provider<UpdateProfileNamePresenter> presenterProvider;

  public UpdateProfileNameModule_ProvidePresenterFactory(UpdateProfileNameModule module,
      Provider<UpdateProfileNamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileNameContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateProfileNameContract.Presenter provideInstance(UpdateProfileNameModule module,
      Provider<UpdateProfileNamePresenter> presenterProvider) {
    // The presenter is resolved first because it is the module method's argument.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileNameModule_ProvidePresenterFactory create(
      UpdateProfileNameModule module, Provider<UpdateProfileNamePresenter> presenterProvider) {
    return new UpdateProfileNameModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateProfileNameContract.Presenter proxyProvidePresenter(
      UpdateProfileNameModule instance, UpdateProfileNamePresenter presenter) {
    // A null from providePresenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
