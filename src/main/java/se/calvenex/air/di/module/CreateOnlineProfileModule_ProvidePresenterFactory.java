/*
 * Binds CreateOnlineProfileContract.Presenter to the concrete CreateOnlineProfilePresenter. The
 * provider supplies the concrete presenter, and CreateOnlineProfileModule.providePresenter returns
 * it as the contract type. Each get() resolves presenterProvider again and repeats the module
 * call, so whether callers share one presenter depends on what presenterProvider returns.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileContract;
import se.calvenex.air.ui.createprofile.online.CreateOnlineProfilePresenter;

public final class CreateOnlineProfileModule_ProvidePresenterFactory
    implements Factory<CreateOnlineProfileContract.Presenter> {
  private final CreateOnlineProfileModule module;

  /**
   * Kept as a Provider so that the concrete presenter and its dependencies are obtained on get(),
   * not when this factory is built.
   */
  private final Provider<CreateOnlineProfilePresenter> presenterProvider;

  public CreateOnlineProfileModule_ProvidePresenterFactory(
      CreateOnlineProfileModule module,
      Provider<CreateOnlineProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateOnlineProfileContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateOnlineProfileContract.Presenter provideInstance(
      CreateOnlineProfileModule module,
      Provider<CreateOnlineProfilePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateOnlineProfileModule_ProvidePresenterFactory create(
      CreateOnlineProfileModule module,
      Provider<CreateOnlineProfilePresenter> presenterProvider) {
    return new CreateOnlineProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A null returned by providePresenter becomes a NullPointerException with the message below.
   */
  public static CreateOnlineProfileContract.Presenter proxyProvidePresenter(
      CreateOnlineProfileModule instance, CreateOnlineProfilePresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
