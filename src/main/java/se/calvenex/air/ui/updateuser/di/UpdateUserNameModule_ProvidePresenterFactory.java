/*
 * Supplies the contract presenter for name updates by passing a concrete presenter through the
 * module. get fetches the concrete presenter from its provider, hands it to the module's
 * providePresenter, and checks the result. If the module returns null, a NullPointerException is
 * thrown instead of a null being injected.
 */
package se.calvenex.air.ui.updateuser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateuser.name.UpdateUserNameContract;
import se.calvenex.air.ui.updateuser.name.UpdateUserNamePresenter;

public final class UpdateUserNameModule_ProvidePresenterFactory implements Factory<UpdateUserNameContract.Presenter> {
  private final UpdateUserNameModule module;

  private final Provider<UpdateUserNamePresenter> presenterProvider;

  public UpdateUserNameModule_ProvidePresenterFactory(UpdateUserNameModule module,
      Provider<UpdateUserNamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateUserNameContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateUserNameContract.Presenter provideInstance(UpdateUserNameModule module,
      Provider<UpdateUserNamePresenter> presenterProvider) {
    // The provider is asked once per call, so the module gets a new or a shared instance depending
    // on how that provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateUserNameModule_ProvidePresenterFactory create(UpdateUserNameModule module,
      Provider<UpdateUserNamePresenter> presenterProvider) {
    return new UpdateUserNameModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateUserNameContract.Presenter proxyProvidePresenter(UpdateUserNameModule instance,
      UpdateUserNamePresenter presenter) {
    // A module that returns null fails here with this message, so a null never reaches the field
    // that receives the presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
